/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served
 * here): inflates a layout and finds its binding through the app's mapper.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.AppDataBinderMapper;

public class DataBindingUtil {

    /** The app's mapper, which a normal build names in its generated DataBinderMapperImpl. */
    private static final DataBinderMapper MAPPER = new AppDataBinderMapper();

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // A layout that adds several roots binds only its last one here; the library binds all
            // the added roots together.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) bind(MAPPER, root, layoutId);
    }

    /** Asks the mapper, then the mappers it lists. */
    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (DataBinderMapper other : mapper.collectDependencies()) {
            if (binding == null) {
                binding = bind(other, root, layoutId);
            }
        }
        return binding;
    }
}
