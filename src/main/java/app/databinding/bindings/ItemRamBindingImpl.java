/*
 * Binds one RAM row: an amount shown as text through a string resource, and a selected flag
 * applied to the row layout. Each setter records a dirty bit under the object's lock and then asks
 * for a rebind. executeBindings takes and clears the bits in one locked step, then updates only
 * the views whose bits are set. The constructor maps the inflated tree into slots, hands the views
 * to the superclass and runs a first full rebind.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renmemex.downloadmoreramsimulator.R;

/**
 * Dirty bits: 1 means the amount changed, 2 means the selection changed, 4 means a full rebind.
 */
public class ItemRamBindingImpl extends ItemRamBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon is found by its id rather than by a binding tag, so mapBindings puts it in slot
        // 3.
        sViewsWithIds.put(R.id.item_ram_icon, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 4 before the first
     * rebind.
     */
    public long dirtyFlags = -1;

    public ItemRamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 is the root, 1 the row, 2 the amount text and 3 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ItemRamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        // Clears the tags that mapBindings read, then tags the root with this binding so the
        // binding can be found from the view.
        root.setTag(null);
        this.rootLayout.setTag(null);
        this.ramText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The base requestRebind runs the bindings at once, so the full rebind happens here,
        // before any amount is set, and the text is first built from a null amount.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
    public void setRamAmount(Integer ramAmount) {
        this.mRamAmount = ramAmount;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        // Rebinds at once. Example: after setRamAmount(8) the bits are 1, so 1 & 5 updates the
        // text and 1 & 6 leaves the selection alone.
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together, so a setter that runs meanwhile sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer ramAmount = mRamAmount;
        java.lang.Boolean selected = mSelected;

        // Mask 5 takes bits 1 and 4: an amount change or a full rebind.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.ramText, ramText.getResources().getString(R.string.ram_d_gb, ramAmount));
        }
        // Mask 6 takes bits 2 and 4: a selection change or a full rebind.
        if ((dirtyFlags & 6L) != 0) {
            // A missing value shows the row as not selected.
            this.rootLayout.setSelected(selected != null && selected);
        }
    }
}
