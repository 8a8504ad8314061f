/*
 * Loads one AdMob interstitial for the unit id from adUnitId() and shows it as soon as it loads.
 * The activity finishes when the ad fails to load or is closed, so it stays open only as long as
 * the ad.
 */
package free.platinum.puma;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class VerAds extends Activity {
    private InterstitialAd mInterstitialAd;

    /**
     * Subclasses override this to pick another ad unit. It is read once in onCreate, before the
     * load starts, so it must not depend on state set later.
     */
    protected String adUnitId() {
        return "YOUR_ADMOB_VERADS_UNIT_ID";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(adUnitId());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
