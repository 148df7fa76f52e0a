/*
 * Declares the RAM list item's binding. It exposes the item's root layout and text view and holds
 * the two values, ramAmount and selected, that its setters receive.
 */
package app.databinding.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRamBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView ramText;

    public Integer mRamAmount;

    /**
     * Boxed, so a value that was never set reads as null rather than false.
     */
    public Boolean mSelected;

    public ItemRamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemRamIcon, ConstraintLayout rootLayout, TextView ramText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ramText = ramText;
    }

    public abstract void setRamAmount(Integer ramAmount);

    public abstract void setSelected(Boolean selected);
}
