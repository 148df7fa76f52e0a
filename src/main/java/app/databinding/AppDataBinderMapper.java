/*
 * Maps a layout resource id plus its inflated root view to the matching binding class in
 * app.databinding.bindings. getDataBinder looks the id up in the static layoutIds table. It then
 * checks that the root view's tag names the expected layout and builds the binding around that
 * view. Layout ids missing from the table give null. collectDependencies returns one further
 * mapper, whose layouts are then resolved alongside these.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.bindings.ActivityMainBindingImpl;
import app.databinding.bindings.ActivityProgressBindingImpl;
import app.databinding.bindings.ActivitySelectRamBindingImpl;
import app.databinding.bindings.AdBannerViewBindingImpl;
import app.databinding.bindings.DialogDownloadCompleteBindingImpl;
import app.databinding.bindings.DialogSimpleBindingImpl;
import app.databinding.bindings.ItemRamBindingImpl;

import com.renmemex.downloadmoreramsimulator.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local case number from 1 to 7 used by the switch in
     * getDataBinder. The capacity of 7 matches the seven entries put in the static block. A new
     * layout needs both an entry here and a matching case, or getDataBinder returns null for it.
     */
    public static final SparseIntArray layoutIds
            = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_progress, 2);
        layoutIds.put(R.layout.activity_select_ram, 3);
        layoutIds.put(R.layout.ad_banner_view, 4);
        layoutIds.put(R.layout.dialog_download_complete, 5);
        layoutIds.put(R.layout.dialog_simple, 6);
        layoutIds.put(R.layout.item_ram, 7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so the local numbers start at 1 and 0
        // means this mapper has no binding for the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root inflated for binding carries a tag of the form layout/<name>_0. A known
            // layout whose root has no tag cannot be mapped, so it throws instead of returning
            // null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Example: R.layout.activity_main maps to 1, and only a root tagged exactly
                    // layout/activity_main_0 gets an ActivityMainBindingImpl. Any other tag
                    // reaches the IllegalArgumentException naming the received tag.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_progress_0".equals(tag)) {
                        return new ActivityProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_select_ram_0".equals(tag)) {
                        return new ActivitySelectRamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_ram is invalid. Received: " + tag);
                case 4:
                    if ("layout/ad_banner_view_0".equals(tag)) {
                        return new AdBannerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_banner_view is invalid. Received: " + tag);
                case 5:
                    if ("layout/dialog_download_complete_0".equals(tag)) {
                        return new DialogDownloadCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_complete is invalid. Received: " + tag);
                case 6:
                    if ("layout/dialog_simple_0".equals(tag)) {
                        return new DialogSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_ram_0".equals(tag)) {
                        return new ItemRamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ram is invalid. Received: " + tag);
            }
        }
        // Reached for any layout id that has no entry in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. For a known layout only the first
        // view's tag is checked, and each path then ends in null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry, the data binding library's base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
