/*
 * Base binding for the ad banner layout. The FrameLayout passed in is not kept, so the binding
 * exposes no views of its own.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdBannerViewBinding extends ViewDataBinding {
    public AdBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adBannerViewMainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
