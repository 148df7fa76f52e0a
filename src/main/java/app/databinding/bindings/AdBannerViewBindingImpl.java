/*
 * Binding for the ad banner layout, which has no variables or expressions. The constructor maps
 * the root and the FrameLayout, registers the binding on the root and invalidates. executeBindings
 * then only clears the pending bit, so hasPendingBindings turns false after the first pass.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renmemex.downloadmoreramsimulator.R;

public class AdBannerViewBindingImpl extends AdBannerViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The FrameLayout is found by id into slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.ad_banner_view_main_layout, 1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public AdBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private AdBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields, matching an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit, and nothing reads it except hasPendingBindings.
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
        // Clearing the flags makes hasPendingBindings() report no pending changes after the first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
