/*
 * Declares the fields and setter of the main screen's binding: the ad banner, the RAM text view,
 * and the RamViewModel whose ram value the implementation formats into ramText.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.RamViewModel;

import com.renmemex.downloadmoreramsimulator.views.AdBannerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final AdBannerView adBanner;

    public final TextView ramText;

    /**
     * Holds the last model passed to setViewModel. It may be null, in which case the
     * implementation formats 0.0.
     */
    public RamViewModel mViewModel;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBanner, Button mainDownRam, ConstraintLayout mainPanel, ImageView mainSettings, TextView mainTv1, TextView ramText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.ramText = ramText;
    }

    public abstract void setViewModel(RamViewModel viewModel);
}
