/* Stand-in for the data-binding runtime (not served here): its own mapper, which knows no app layout. */
package d.l.j.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.l.c_2;
import d.l.e_2;

public class a_2 extends c_2 {

    @Override
    public ViewDataBinding a(e_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(e_2 component, View[] views, int layoutId) {
        return null;
    }
}
