/*
 * Drives Principal through Robolectric and checks it only by what it leaves behind: values in the
 * MisPreferencias file, toasts, dialogs and started intents. Each test seeds counters, starts a
 * fresh Principal with start(), taps views with click() or answers the latest dialog with
 * answer(), and then reads the values back. Robolectric gives each test a fresh application, so
 * preferences start empty, but within one test they carry over from one start() to the next.
 */
package free.platinum.puma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.adtapsy.sdk.AdTapsy;
import com.adtapsy.sdk.AdTapsyDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
    @Before
    public void lottieInline() {
        // AsyncTask work runs inline on the calling thread, so work started during setup, such as
        // loading the compositions that startShowsCounterAndAnimations checks, is done before
        // setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the three animations loop for ever: their frames run only when a test moves the clock
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Uses the same file name and mode as the activities, so a test can seed values before start()
     * and read them afterwards.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
    }

    /**
     * Writes serial before building, so the new activity sees it during setup; setup runs create,
     * start and resume and makes the window visible.
     */
    private static Principal start(int serial) {
        prefs().edit().putInt("serial", serial).commit();
        return Robolectric.buildActivity(Principal.class).setup().get();
    }

    /**
     * Idling the main looper for 100 ms runs what the click posted, including messages delayed up
     * to that long, before the test asserts.
     */
    private static void click(Principal principal, int id) {
        principal.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * The latest dialog must be an AppCompat AlertDialog or the cast throws; button is a
     * DialogInterface constant such as BUTTON_POSITIVE.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static String counter(Principal principal) {
        return ((TextView) principal.findViewById(R.id.conteo)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call moves on to the next one;
     * null means nothing else was started.
     */
    private static String next(Principal principal) {
        Intent intent = shadowOf(principal).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // state null: the device has no network of this type
    private static void network(int type, NetworkInfo.State state) {
        ConnectivityManager connect = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connect).setNetworkInfo(type, state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state));
    }

    @Test
    public void startShowsCounterAndAnimations() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        assertEquals("199999", counter(principal));
        assertNotNull(((LottieAnimationView) principal.findViewById(R.id.compartir)).getComposition());
        assertNotNull(((LottieAnimationView) principal.findViewById(R.id.boton_pago)).getComposition());
        assertNotNull(((LottieAnimationView) principal.findViewById(R.id.refresh)).getComposition());
    }

    @Test
    public void noConnectionAtStartAndOnTapOpensNoInternet() {
        // Connectivity is checked during setup, before any tap, while mobile is disconnected.
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        Principal principal = start(200000);
        assertEquals(principal.getString(R.string.Nointernet), ShadowToast.getTextOfLatestToast());
        assertEquals(NoInternet.class.getName(), next(principal));
        assertTrue(principal.isFinishing());

        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        principal = start(200000);
        // Connected at start and cut afterwards: the tap is caught before it counts, as the
        // unchanged serial of 200000 below shows.
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        click(principal, R.id.toques);
        assertEquals(NoInternet.class.getName(), next(principal));
        assertTrue(principal.isFinishing());
        assertEquals(200000, prefs().getInt("serial", 0));

        // a device without a mobile radio, such as a wifi-only tablet, with its Wi-Fi down
        network(ConnectivityManager.TYPE_MOBILE, null);
        principal = start(200000);
        assertEquals(NoInternet.class.getName(), next(principal));

        // With mobile still absent from the step above, losing Wi-Fi after start is also caught on
        // a tap.
        network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        principal = start(200000);
        network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        click(principal, R.id.toques);
        assertEquals(NoInternet.class.getName(), next(principal));
    }

    @Test
    public void tapCountsDownAndStoresSerial() {
        Principal principal = start(200000);
        click(principal, R.id.toques);
        // Seeded 200000, stored 199999 after one tap, shown 199998: the displayed counter is one
        // below the stored serial.
        assertEquals("199998", counter(principal));
        assertEquals(199999, prefs().getInt("serial", 0));
        assertEquals(1, prefs().getInt("cliks", 1));
    }

    @Test
    public void tapShowsAdBelow195400AndStopsAtOne() {
        click(start(195401), R.id.toques);
        assertEquals(195400, prefs().getInt("serial", 0));
        assertEquals(1, prefs().getInt("cliks", 1));

        click(start(195400), R.id.toques);
        // AdTapsy's interstitial was shown: one more ad seen, 50 off the counter
        assertEquals(2, prefs().getInt("cliks", 1));
        // The tap takes 195400 down to 195399, which is below the limit, and the ad then takes it
        // to 195349.
        assertEquals(195399 - 50, prefs().getInt("serial", 0));

        // Preferences carry over within a test, so cliks is set back to 1 before the last case.
        prefs().edit().putInt("cliks", 1).commit();
        Principal principal = start(1);
        click(principal, R.id.toques);
        // the tap keeps 1, then one ad shows and takes 50
        assertEquals(2, prefs().getInt("cliks", 1));
        // 1 - 50 = -49, so the stored serial is allowed to fall below zero.
        assertEquals(1 - 50, prefs().getInt("serial", 0));
    }

    @Test
    public void viewadsOpensAdScreensAndResetsAt400() {
        // Each case seeds viewads before a fresh start: 21 opens ver_ads_bryan, 61 and 399 open
        // VerAds, 62 opens nothing, and 399 also resets the count to 0.
        prefs().edit().putInt("viewads", 21).commit();
        Principal principal = start(200000);
        click(principal, R.id.toques);
        assertEquals(ver_ads_bryan.class.getName(), next(principal));

        prefs().edit().putInt("viewads", 61).commit();
        principal = start(200000);
        click(principal, R.id.toques);
        assertEquals(VerAds.class.getName(), next(principal));

        prefs().edit().putInt("viewads", 62).commit();
        principal = start(200000);
        click(principal, R.id.toques);
        assertEquals(null, next(principal));

        prefs().edit().putInt("viewads", 399).commit();
        principal = start(200000);
        click(principal, R.id.toques);
        assertEquals(VerAds.class.getName(), next(principal));
        assertEquals(0, prefs().getInt("viewads", -1));
    }

    @Test
    public void menos500ShowsAdsByTurns() {
        Principal principal = start(200000);
        click(principal, R.id.menos500);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, prefs().getInt("viewvideo", 1));

        // turn 1: AdTapsy's rewarded video, seen without taking 50 off
        click(principal, R.id.menos500);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, prefs().getInt("viewvideo", 0));
        // The rewarded video counts in cliks but leaves serial at 200000, unlike the interstitial
        // in the next turn, which takes 50 off.
        assertEquals(2, prefs().getInt("cliks", 1));
        assertEquals(200000, prefs().getInt("serial", 0));

        // turn 2: AdMob's first interstitial, then Principal starts again
        principal = start(200000);
        click(principal, R.id.menos500);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, prefs().getInt("viewvideo", 0));
        assertEquals(3, prefs().getInt("cliks", 1));
        assertEquals(199950, prefs().getInt("serial", 0));
        assertEquals(Principal.class.getName(), next(principal));

        // turn 3: the rewarded video again
        principal = start(200000);
        click(principal, R.id.menos500);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, prefs().getInt("viewvideo", 0));
        assertEquals(4, prefs().getInt("cliks", 1));
        assertEquals(200000, prefs().getInt("serial", 0));
    }

    @Test
    public void playvideoDialogShowsFirstInterstitial() {
        Principal principal = start(200000);
        click(principal, R.id.playvideo);
        answer(DialogInterface.BUTTON_POSITIVE);
        // 200000 - 50 = 199950; after the ad, Principal is started again and the old instance
        // finishes.
        assertEquals(2, prefs().getInt("cliks", 1));
        assertEquals(199950, prefs().getInt("serial", 0));
        assertEquals(Principal.class.getName(), next(principal));
        assertTrue(principal.isFinishing());
    }

    @Test
    public void claimOpensCorreoOnlyWhenGoalIsMet() {
        // With cliks 2500 and serial 1 but totalads only 799, the claim shows a dialog and starts
        // nothing.
        prefs().edit().putInt("cliks", 2500).putInt("totalads", 799).commit();
        Principal principal = start(1);
        click(principal, R.id.boton_pago);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, next(principal));

        // Here serial 199000 and totalads 799 both fall short, and the toast is what appears, so
        // the counter is checked before the ad total.
        principal = start(199000);
        click(principal, R.id.boton_pago);
        assertEquals("Tienes que llegar a 0, para obtener tu recompensa", ShadowToast.getTextOfLatestToast());

        // With totalads at 800 and cliks still 2500, the claim passes; the asserts below show
        // serial, cliks and totalads reset for a new round.
        prefs().edit().putInt("totalads", 800).commit();
        principal = start(1);
        click(principal, R.id.boton_pago);
        assertEquals(correo.class.getName(), next(principal));
        assertTrue(principal.isFinishing());
        assertEquals(200000, prefs().getInt("serial", 0));
        assertEquals(1, prefs().getInt("cliks", 0));
        assertEquals(1, prefs().getInt("totalads", 0));
    }

    @Test
    public void refreshOpensTienda() {
        Principal principal = start(200000);
        click(principal, R.id.refresh);
        assertEquals(Tienda.class.getName(), next(principal));
    }

    @Test
    public void rateOpensStorePageOnce() {
        Principal principal = start(200000);
        click(principal, R.id.compartir);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent rate = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=free.platinum.puma", rate.getDataString());
        assertTrue(principal.isFinishing());

        // A new instance hides both the rate button and its label, so the choice outlives the
        // activity that made it.
        principal = start(200000);
        assertEquals(View.INVISIBLE, principal.findViewById(R.id.compartir).getVisibility());
        assertEquals(View.INVISIBLE, principal.findViewById(R.id.txtCompartir).getVisibility());
    }

    @Test
    public void backShowsAd() {
        start(200000).onBackPressed();
        assertEquals(2, prefs().getInt("cliks", 1));
        assertEquals(199950, prefs().getInt("serial", 0));
    }

    @Test
    public void adEventsCountTowardTheGoal() {
        Principal principal = start(200000);
        // Reads by reflection the listener that Principal set on its mInterstitialAd2 field, so
        // the test can fire the callback itself.
        AdListener interstitial = ReflectionHelpers.getField(ReflectionHelpers.getField(principal, "mInterstitialAd2"), "listener");
        interstitial.onAdClicked();
        assertEquals(2, prefs().getInt("totalads", 1));

        // AdTapsy keeps its delegate in a static field, set during setup, so callbacks for either
        // zone can be fired directly.
        AdTapsyDelegate adTapsy = ReflectionHelpers.getStaticField(AdTapsy.class, "delegate");
        adTapsy.onAdClicked(0);
        adTapsy.onAdClicked(1);
        assertEquals(4, prefs().getInt("totalads", 1));
        adTapsy.onAdShown(1);
        assertEquals(2, prefs().getInt("cliks", 1));
        // onAdShown for zone 1 counts in cliks but takes nothing off serial; onRewarded below
        // takes off the 50.
        assertEquals(200000, prefs().getInt("serial", 0));

        principal.onRewarded(null);
        assertEquals(3, prefs().getInt("cliks", 1));
        assertEquals(199950, prefs().getInt("serial", 0));
        principal.onRewardedVideoAdClosed();
        assertEquals(Principal.class.getName(), next(principal));
        assertTrue(principal.isFinishing());
    }
}
