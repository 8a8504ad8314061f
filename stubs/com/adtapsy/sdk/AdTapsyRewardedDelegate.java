// Stand-in for the AdTapsy SDK (no ad network can be reached here): only the members this app calls.
package com.adtapsy.sdk;

public interface AdTapsyRewardedDelegate {
    void onRewardEarned(int quantity);
}
