/*
 * Declares the RAM selection screen's binding, which keeps only the ad banner. The RecyclerView
 * passed to the constructor is not stored in a field.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmemex.downloadmoreramsimulator.views.AdBannerView;

public abstract class ActivitySelectRamBinding extends ViewDataBinding {
    public final AdBannerView adBanner;

    public ActivitySelectRamBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBanner, RecyclerView selectRamRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
    }
}
