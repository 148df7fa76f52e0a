/*
 * Binds the main screen: it shows the view model's ram LiveData as formatted text and loads a
 * banner ad on full invalidation. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates just the views they cover. Bit 1 means the ram value changed, bit 2 that the view model
 * was replaced, and bit 4 a full invalidate, which is the only bit that rebinds the ad.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.main.RamViewModel;
import app.util.FormatUtils;

import com.renmemex.downloadmoreramsimulator.R;
import com.renmemex.downloadmoreramsimulator.views.AdBannerView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slots 3 to 6 are views found by id, while
     * slot 0 is the root and slots 1 and 2 are the bound views found through their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_panel, 3);
        sViewsWithIds.put(R.id.main_tv_1, 4);
        sViewsWithIds.put(R.id.main_settings, 5);
        sViewsWithIds.put(R.id.main_down_ram, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Holds pending-change bits, guarded by synchronized(this). The start value of -1 is
     * overwritten with 4 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the banner and slot 1 the ram text. The field count of 1 reserves the single
        // observed slot, which executeBindings uses for the ram LiveData.
        super(bindingComponent, root, 1, (AdBannerView) bindings[2], (Button) bindings[6], (ConstraintLayout) bindings[3], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        // Clears the tags used to find these views while mapping, so they no longer hold layout
        // markers.
        this.adBanner.setTag(null);
        this.ramText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root under the dataBinding id, so the library can later
        // recover it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. That is enough, because both masks tested in
            // executeBindings (7 and 4) contain bit 4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RamViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read ram from the new model and re-point the observer,
            // without reloading the ad.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ram LiveData registered in executeBindings. No other field
                // is observed, so every other id returns false and requests no rebind.
                return onChangeViewModelRam(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRam(int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // A ram update sets bit 1, which redraws only the text.
                    dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String formattedRam = null;
        RamViewModel viewModel = mViewModel;
        LiveData viewModelRam = null;
        Float viewModelRamValue = null;
        // Mask 7 covers all three bits. Example: after a LiveData update the flags are 1, and 1&7
        // is nonzero, so the text is redone; 1&4 is 0, so the ad is left alone.
        long dirtyFlagsAndInt2 = (dirtyFlags & 7L);
        if (dirtyFlagsAndInt2 != 0) {


                if (viewModel != null) {
                    // read viewModel.ram
                    viewModelRam = viewModel.getRam();
                }
                // (re)register the live data observer on local field 0
                mInLiveDataRegisterObserver = true;
                try {
                    ViewDataBinding.CreateWeakListener liveDataListenerCreator = ViewDataBinding.CREATE_LIVE_DATA_LISTENER;
                    // Keeps the observer in step with the current LiveData. It is dropped when
                    // there is none, registered when the slot is empty, and swapped when the model
                    // now returns a different instance. It is left in place when the instance is
                    // unchanged, so no second listener is added.
                    if (viewModelRam == null) {
                        unregisterFrom(0);
                    } else {
                        ViewDataBinding.WeakListener listener = mLocalFieldObservers[0];
                        if (listener == null) {
                            registerTo(0, viewModelRam, liveDataListenerCreator);
                        } else if (listener.getTarget() != viewModelRam) {
                            unregisterFrom(0);
                            registerTo(0, viewModelRam, liveDataListenerCreator);
                        }
                    }
                } finally {
                    // The finally block resets the flag even if registering throws.
                    mInLiveDataRegisterObserver = false;
                }

            if (viewModelRam != null) {
                // read viewModel.ram value
                viewModelRamValue = (Float) viewModelRam.getValue();
            }


            // A null model, a null LiveData and an unset value all become 0.0 before formatting.
            float ramValue = viewModelRamValue == null ? 0.0F : viewModelRamValue.floatValue();


            formattedRam = FormatUtils.Companion.formatGb(ramValue);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Runs only when bit 4 is set, so the ad is requested once per invalidateAll rather
            // than on every ram change.
            String adUnitId = this.adBanner.getResources().getString(R.string.ad_unit_id_main_screen);
            AdBannerView.Companion.bindAd(this.adBanner, "BANNER", adUnitId);
        }
        if (dirtyFlagsAndInt2 != 0) {
            TextViewBindingAdapter.setText(this.ramText, formattedRam);
        }
    }
}
