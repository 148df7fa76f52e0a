/*
 * Binds a four-text dialog. Each setter stores its string, sets its own dirty bit (title 1,
 * message 2, subtitle 4, footer 8) and requests a rebind. invalidateAll sets bit 16, which every
 * mask in executeBindings includes and which also attaches the root click listener. For title,
 * subtitle and footer, a null string makes the view GONE and any other string makes it VISIBLE;
 * the message view only gets its text.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.click.ClickHandler;

public class DialogSimpleBindingImpl extends DialogSimpleBinding implements ClickHandler.ClickCallback {

    /**
     * Null because no views are looked up by id, so every slot comes from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor with id 1 and this binding as the callback, so clicks on the
     * root reach handleClick.
     */
    public final android.view.View.OnClickListener onClickListener;

    public long dirtyFlags = -1;

    public DialogSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private DialogSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title, 4 the subtitle, 3 the message and 1 the footer. The argument order
        // follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.messageView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-invalidate bit. It also gates setting the click listener, so the
            // listener is attached only on invalidation.
            dirtyFlags = 16;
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFooter(String footer) {
        this.mFooter = footer;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a setter called during this pass
        // sets new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;
        java.lang.String subtitle = mSubtitle;
        java.lang.String footer = mFooter;
        int titleViewVisibility = 0;
        boolean mTitleNull = false;
        boolean mSubtitleNull = false;
        boolean mFooterNull = false;
        int subtitleViewVisibility = 0;
        int footerViewVisibility = 0;

        // Mask 17 is title bit 1 plus bit 16. Example: setTitle(null) leaves the flags at 1, so
        // mTitleNull is true and the title view gets null text and GONE. The subtitle (mask 20)
        // and footer (mask 24) blocks are skipped, because 1 shares no bit with either mask.
        long dirtyFlagsAndInt2 = (dirtyFlags & 17L);
        if (dirtyFlagsAndInt2 != 0) {
                // read mTitle == null
                mTitleNull = (title) == (null);
            if (dirtyFlagsAndInt2 != 0) {
                if (mTitleNull) {
                    dirtyFlags |= 256L;
                }
                else {
                    dirtyFlags |= 128L;
                }
            }


                // read mTitle == null ? View.GONE : View.VISIBLE
                titleViewVisibility = ((mTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        long dirtyFlagsAndInt22 = (dirtyFlags & 20L);
        if (dirtyFlagsAndInt22 != 0) {
                // read mSubtitle == null
                mSubtitleNull = (subtitle) == (null);
            if (dirtyFlagsAndInt22 != 0) {
                if (mSubtitleNull) {
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 512L;
                }
            }


                // read mSubtitle == null ? View.GONE : View.VISIBLE
                subtitleViewVisibility = ((mSubtitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        long dirtyFlagsAndInt23 = (dirtyFlags & 24L);
        if (dirtyFlagsAndInt23 != 0) {
                // read mFooter == null
                mFooterNull = (footer) == (null);
            if (dirtyFlagsAndInt23 != 0) {
                if (mFooterNull) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }


                // read mFooter == null ? View.GONE : View.VISIBLE
                footerViewVisibility = ((mFooterNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 16 is set only by invalidateAll, so the listener is not re-set on later text
        // changes.
        if ((dirtyFlags & 16L) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if (dirtyFlagsAndInt2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewVisibility);
        }
        if (dirtyFlagsAndInt22 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        // Mask 18 is message bit 2 plus bit 16. The message view's visibility is never changed
        // here, so it stays visible even with null text.
        if ((dirtyFlags & 18L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if (dirtyFlagsAndInt23 != 0) {
            TextViewBindingAdapter.setText(this.footerView, footer);
            this.footerView.setVisibility(footerViewVisibility);
        }
    }
    @Override
    public final void handleClick(int _viewId, android.view.View _view) {
        // no click action is bound for this layout
    }
}
