/*
 * Declares the progress screen binding's banner and progress text fields, and the setter for the
 * Integer that the implementation formats into the text.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renmemex.downloadmoreramsimulator.views.AdBannerView;
import com.github.jlmd.animatedcircleloadingview.AnimatedCircleLoadingView;

public abstract class ActivityProgressBinding extends ViewDataBinding {
    public final AdBannerView adBanner;

    public final TextView progressText;

    /**
     * Holds the last value given to setProgress. It is passed unchanged as the format argument of
     * the downloading string, so it may be null.
     */
    public Integer mProgress;

    public ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBanner, Button activityProgressCancel, TextView progressText, AnimatedCircleLoadingView activityProgressLoadingView, TextView activityProgressTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.progressText = progressText;
    }

    public abstract void setProgress(Integer progress);
}
