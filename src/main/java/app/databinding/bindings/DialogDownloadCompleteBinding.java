/*
 * Declares the download-complete dialog's binding. It keeps the text view that reports the
 * downloaded amount and the ramSize setter that supplies its value.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDownloadCompleteBinding extends ViewDataBinding {
    public final TextView downloadedText;

    /**
     * Holds the last value from setRamSize, used as the format argument of the
     * you_downloaded_d_gb_ram string. It may be null.
     */
    public Integer mRamSize;

    public DialogDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dlDownBtnOk, ImageView dlDownImv1, ImageView dlDownImv2, ImageView dlDownImv3, TextView dlDownTv1, TextView downloadedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadedText = downloadedText;
    }

    public abstract void setRamSize(Integer ramSize);
}
