/* Stand-in for Google Mobile Ads (not served here): the outcome of a rewarded ad's load. */
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the library's onRewardedAdLoaded, as no load succeeds here.
 */
public abstract class RewardedAdLoadCallback {
    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
