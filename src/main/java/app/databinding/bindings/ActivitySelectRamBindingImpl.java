/*
 * Binds the RAM selection screen, whose only bound work is loading a banner ad with that screen's
 * ad unit id. There are no variables or observed fields, so the single dirty bit, 1, is set only
 * by invalidateAll. executeBindings clears that bit and binds the ad once per invalidation.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmemex.downloadmoreramsimulator.R;
import com.renmemex.downloadmoreramsimulator.views.AdBannerView;

public class ActivitySelectRamBindingImpl extends ActivitySelectRamBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is in slot 2. Slot 0 is the root and slot 1 the banner, found through
        // its tag, which the constructor clears.
        sViewsWithIds.put(R.id.select_ram_rv, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivitySelectRamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ActivitySelectRamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, so onFieldChange returns false for every
        // field.
        super(bindingComponent, root, 0, (AdBannerView) bindings[1], (RecyclerView) bindings[2]);
        this.adBanner.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots the bits and clears them under the lock, so hasPendingBindings reports
            // false once the ad is bound.
            this.dirtyFlags = 0;
        }
        // With no setters, this branch runs only after the constructor's invalidateAll or a later
        // call to it.
        if ((dirtyFlags & 1L) != 0) {
            String adUnitId = this.adBanner.getResources().getString(R.string.ad_unit_id_ram_screen);
            AdBannerView.Companion.bindAd(this.adBanner, "BANNER", adUnitId);
        }
    }
}
