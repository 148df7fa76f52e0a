/*
 * Binds the download-complete dialog by filling downloadedText from the you_downloaded_d_gb_ram
 * string, with ramSize as its argument. setRamSize sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings reformats the text when either is pending. The layout has no ad and no observed
 * fields.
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

import com.renmemex.downloadmoreramsimulator.R;

public class DialogDownloadCompleteBindingImpl extends DialogDownloadCompleteBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 hold the three images, the fixed text and the OK button, all found by id.
        // Slot 1 is downloadedText and slot 0 the root.
        sViewsWithIds.put(R.id.dl_down_imv_1, 2);
        sViewsWithIds.put(R.id.dl_down_imv_2, 3);
        sViewsWithIds.put(R.id.dl_down_imv_3, 4);
        sViewsWithIds.put(R.id.dl_down_tv_1, 5);
        sViewsWithIds.put(R.id.dl_down_btn_ok, 6);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public DialogDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private DialogDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        this.downloadedText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes mask 3, so a full invalidate redraws the text.
            dirtyFlags = 2;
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
    public void setRamSize(Integer ramSize) {
        this.mRamSize = ramSize;
        synchronized (this) {
            // Bit 1 marks only the ramSize text for the next pass.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            // Snapshots the bits and clears them under the lock, so a setRamSize made during this
            // pass is kept for another rebind.
            this.dirtyFlags = 0;
        }
        java.lang.String downloadedTextAndroidStringYouDownloadedDGbRam = null;
        java.lang.Integer ramSizeUnboxed = mRamSize;

        // Example: setRamSize(8) sets bit 1, and 1&3 is nonzero, so the string is formatted with 8
        // and set on downloadedText.
        long dirtyFlagsAndInt2 = (dirtyFlags & 3L);
        if (dirtyFlagsAndInt2 != 0) {

                    // read downloadedText.getResources().getString(R.string.you_downloaded_d_gb_ram, ramSize)
                    downloadedTextAndroidStringYouDownloadedDGbRam = downloadedText.getResources().getString(R.string.you_downloaded_d_gb_ram, ramSizeUnboxed);
        }
        // The same mask guards both formatting and setText, so the text view never receives the
        // null default on a pass that skipped formatting.
        if (dirtyFlagsAndInt2 != 0) {
            TextViewBindingAdapter.setText(this.downloadedText, downloadedTextAndroidStringYouDownloadedDGbRam);
        }
    }
}
