package com.renmemex.downloadmoreramsimulator.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.bindings.AdBannerViewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.renmemex.downloadmoreramsimulator.R

/**
 * The slot of a banner ad; the screen's binding puts the ad in through [bindAd].
 */
class AdBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // Attaching to this view makes the inflated layout its child, so bindAd can find the slot
        // through findViewById.
        DataBindingUtil.inflate<AdBannerViewBinding>(LayoutInflater.from(context), R.layout.ad_banner_view, this, true)
    }

    companion object {
        /**
         * Puts an ad of [size] from [adUnitId] into the slot of [view] and loads it.
         */
        fun bindAd(view: AdBannerView, size: String, adUnitId: String) {
            val adView = AdView(view.context)
            // Only the name BANNER is known; any other size string throws IllegalArgumentException
            // when the screen binds.
            adView.setAdSize(when (size) {
                "BANNER" -> AdSize.BANNER
                else -> throw IllegalArgumentException("Unknown ad size: $size")
            })
            adView.setAdUnitId(adUnitId)
            view.findViewById<FrameLayout>(R.id.ad_banner_view_main_layout).addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}
