/* Stand-in for Google Mobile Ads (not served here): a reward the user earned. */
package com.google.android.gms.ads.rewarded;

/**
 * Has no getType or getAmount, unlike the library's interface.
 */
public interface RewardItem {
}
