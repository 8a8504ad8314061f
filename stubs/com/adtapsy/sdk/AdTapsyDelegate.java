// Stand-in for the AdTapsy SDK (no ad network can be reached here): only the members this app calls.
package com.adtapsy.sdk;

public interface AdTapsyDelegate {
    void onAdCached(int zone);

    void onAdClicked(int zoneType);

    void onAdFailToShow(int zoneType);

    void onAdShown(int zoneType);

    void onAdSkipped(int zoneType);
}
