/* Stand-in for Google Mobile Ads (play-services-ads is not served, and no ad service is reached here). */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error every load reports here: no ad to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
