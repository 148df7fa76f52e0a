/*
 * Binds the progress screen: the progress Integer is formatted through the downloading string
 * resource into progressText, and a banner ad is loaded on full invalidation. setProgress sets bit
 * 1 and invalidateAll sets bit 2. executeBindings takes and clears both bits under the lock and
 * updates only what they cover.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renmemex.downloadmoreramsimulator.R;
import com.renmemex.downloadmoreramsimulator.views.AdBannerView;
import com.github.jlmd.animatedcircleloadingview.AnimatedCircleLoadingView;

public class ActivityProgressBindingImpl extends ActivityProgressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_progress_loading_view, 3);
        sViewsWithIds.put(R.id.activity_progress_tv, 4);
        sViewsWithIds.put(R.id.activity_progress_cancel, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ActivityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (AdBannerView) bindings[2], (Button) bindings[5], (TextView) bindings[1], (AnimatedCircleLoadingView) bindings[3], (TextView) bindings[4]);
        this.adBanner.setTag(null);
        this.progressText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit. It is part of mask 3 for the text and is tested on
            // its own for the ad.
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
    public void setProgress(Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            // Bit 1 covers the text only, so a progress update never reloads the ad.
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
            // Snapshots the bits and clears them under the lock, so a setProgress call made during
            // this pass triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String progressTextAndroidStringDownloading = null;
        java.lang.Integer progressUnboxed = mProgress;

        // Example: setProgress(40) leaves the flags at 1. 1&3 is nonzero, so the text is
        // reformatted with 40; 1&2 is 0, so the ad is not rebound.
        long dirtyFlagsAndInt2 = (dirtyFlags & 3L);
        if (dirtyFlagsAndInt2 != 0) {

                    // read progressText.getResources().getString(R.string.downloading, progress)
                    progressTextAndroidStringDownloading = progressText.getResources().getString(R.string.downloading, progressUnboxed);
        }
        if ((dirtyFlags & 2L) != 0) {
            // Uses the progress screen's own ad unit id resource.
            String adUnitId = this.adBanner.getResources().getString(R.string.ad_unit_id_progress_screen);
            AdBannerView.Companion.bindAd(this.adBanner, "BANNER", adUnitId);
        }
        if (dirtyFlagsAndInt2 != 0) {
            TextViewBindingAdapter.setText(this.progressText, progressTextAndroidStringDownloading);
        }
    }
}
