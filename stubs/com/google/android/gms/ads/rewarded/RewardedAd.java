/* Stand-in for Google Mobile Ads (not served here): no rewarded ad ever fills, so each load fails. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RewardedAd(Context context, String adUnitId) {
    }

    /** Reports the failure on the main thread, after this call returns. */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        mainHandler.post(() -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /**
     * Always false, unlike the library once a load succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded, so the ad fails to show. */
    public void show(Activity activity, RewardedAdCallback callback) {
        mainHandler.post(() -> callback.onRewardedAdFailedToShow(AdRequest.ERROR_CODE_NO_FILL));
    }
}
