/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served
 * here), under the short names that the generated bindings call.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Base of every binding: maps the inflated views, observes LiveData fields and rebinds. */
public abstract class ViewDataBinding {

    /** Creates the observer of a local field. */
    public interface e_2 {
        h_2 a(ViewDataBinding binding, int localFieldId);
    }

    /** Observes one LiveData local field, {@code c}, for its binding. */
    public static class h_2 implements Observer<Object> {
        private final ViewDataBinding binding;
        private final int localFieldId;
        public LiveData<?> c;

        h_2(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            if (owner != null) {
                ((LiveData<Object>) c).observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            // A value delivered while the binding registers this observer is not a change.
            if (!binding.o && binding.a(localFieldId, c, 0)) {
                binding.d();
            }
        }
    }

    /** Creates the observers of LiveData fields. */
    public static final e_2 s = h_2::new;

    private final View root;
    private LifecycleOwner lifecycleOwner;
    /** Observers by local field. */
    protected final h_2[] e;
    /** Set while the binding registers an observer. */
    protected boolean o;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.e = new h_2[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observes the LiveData fields with the owner's lifecycle. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        for (h_2 listener : e) {
            if (listener != null) {
                listener.c.removeObserver(listener);
                listener.observe(lifecycleOwner);
            }
        }
    }

    /** Whether bindings are pending. */
    public abstract boolean c();

    /** Executes the pending bindings. */
    protected abstract void a();

    /** Local field {@code localFieldId} changed; true means the views need a rebind. */
    protected abstract boolean a(int localFieldId, Object object, int fieldId);

    /** Requests a rebind: runs the bindings when any are pending. */
    protected void d() {
        if (c()) {
            a();
        }
    }

    /** A bound variable changed; nothing here observes single variables. */
    public void a(int fieldId) {
    }

    /** Starts observing {@code target} as local field {@code localFieldId}. */
    protected void a(int localFieldId, Object target, e_2 creator) {
        h_2 listener = creator.a(this, localFieldId);
        listener.c = (LiveData<?>) target;
        e[localFieldId] = listener;
        listener.observe(lifecycleOwner);
    }

    /** Stops observing local field {@code localFieldId}. */
    protected boolean b(int localFieldId) {
        h_2 listener = e[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.c.removeObserver(listener);
        e[localFieldId] = null;
        return true;
    }

    /**
     * Maps the tree under {@code root} into {@code count} slots: the root ("layout/..." tag) in 0,
     * a view tagged "binding_N" in N, a view whose id is in {@code viewsWithIds} in its slot.
     */
    protected static Object[] a(d.l.e_2 bindingComponent, View root, int count, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
