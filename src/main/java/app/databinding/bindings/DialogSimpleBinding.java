/*
 * Declares a simple dialog binding with four text views (title, subtitle, message and footer) and
 * a String setter for each. The implementation hides title, subtitle and footer when their string
 * is null.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSimpleBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView messageView;

    public final TextView footerView;

    /**
     * These four fields hold the last value given to each setter and are read together at the
     * start of every executeBindings pass.
     */
    public String mFooter;

    public String mMessage;

    public String mSubtitle;

    public String mTitle;

    public DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView messageView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    public abstract void setFooter(String footer);

    public abstract void setMessage(String message);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
