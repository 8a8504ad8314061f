// Stand-in for the AdTapsy SDK (no ad network can be reached here): only the members this app calls.
// A session caches one ad in zone 0 (interstitial) and one in zone 1 (rewarded video); a show uses it up.
package com.adtapsy.sdk;

import android.app.Activity;

public class AdTapsy {
    private static final boolean[] cached = new boolean[2];
    private static AdTapsyDelegate delegate;
    private static AdTapsyRewardedDelegate rewardedDelegate;

    public static void setUserSubjectToGdpr(boolean subject) {
    }

    public static void setConsentGrantedGdpr(boolean granted) {
    }

    public static void startSession(Activity activity, String appId) {
        cached[0] = true;
        cached[1] = true;
    }

    public static void setDelegate(AdTapsyDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static void setRewardedDelegate(AdTapsyRewardedDelegate newDelegate) {
        rewardedDelegate = newDelegate;
    }

    public static boolean isInterstitialReadyToShow() {
        return cached[0];
    }

    public static boolean isRewardedVideoReadyToShow() {
        return cached[1];
    }

    public static void showInterstitial(Activity activity) {
        show(0);
    }

    public static void showRewardedVideo(Activity activity) {
        if (show(1)) {
            rewardedDelegate.onRewardEarned(1);
        }
    }

    private static boolean show(int zone) {
        if (!cached[zone]) {
            delegate.onAdFailToShow(zone);
            return false;
        }
        cached[zone] = false;
        delegate.onAdShown(zone);
        return true;
    }
}
