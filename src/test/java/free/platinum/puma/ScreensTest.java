/*
 * Checks the four small screens one at a time. It covers correo refusing empty input and storing
 * the email, the store intent Tienda starts before finishing, the NoInternet text, and that both
 * ad screens finish during setup. Each test builds its activity through the full lifecycle and
 * inspects the toasts, preferences and started intents it leaves.
 */
package free.platinum.puma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void correoRefusesEmptyAndStoresEmail() {
        correo pantalla = Robolectric.buildActivity(correo.class).setup().get();
        pantalla.findViewById(R.id.enviar).performClick();
        assertEquals("Escribe tu correo", ShadowToast.getTextOfLatestToast());
        // Empty input returns before any preference write or navigation, so the activity stays
        // open.
        assertFalse(pantalla.isFinishing());

        ((EditText) pantalla.findViewById(R.id.email)).setText("ana@correo.com");
        pantalla.findViewById(R.id.enviar).performClick();
        assertEquals("ana@correo.com", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getString("email", null));
        assertEquals(Principal.class.getName(), shadowOf(pantalla).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pantalla.isFinishing());
    }

    @Test
    public void tiendaOpensStorePage() {
        Tienda tienda = Robolectric.buildActivity(Tienda.class).setup().get();
        Intent store = shadowOf(tienda).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=free.platinum.puma", store.getDataString());
        assertTrue(tienda.isFinishing());
    }

    @Test
    public void noInternetSaysSo() {
        NoInternet pantalla = Robolectric.buildActivity(NoInternet.class).setup().get();
        // NoInternet sets a bare TextView as its content view, so it is the first child of
        // android.R.id.content.
        TextView aviso = (TextView) ((ViewGroup) pantalla.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(pantalla.getString(R.string.Nointernet), aviso.getText().toString());
    }

    @Test
    public void adScreensShowTheirAdAndFinish() {
        // Both finish during setup because the InterstitialAd used here calls onAdLoaded from
        // loadAd, and show() calls onAdClosed right away, which runs finish.
        assertTrue(Robolectric.buildActivity(VerAds.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(ver_ads_bryan.class).setup().get().isFinishing());
    }
}
