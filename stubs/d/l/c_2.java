/* Stand-in for the data-binding runtime (not served here): the base of binding mappers. */
package d.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {

    /** The binding of a layout with one root, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding a(e_2 component, View view, int layoutId);

    /** The binding of a layout with several roots, or null. */
    public abstract ViewDataBinding a(e_2 component, View[] views, int layoutId);

    /** Further mappers to ask. */
    public List<c_2> a() {
        return Collections.emptyList();
    }
}
