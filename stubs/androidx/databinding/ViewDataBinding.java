/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served
 * here), with the members that the generated bindings call.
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
    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding binding, int localFieldId);
    }

    /** Observes one LiveData local field, its target, for its binding. */
    public static class WeakListener implements Observer<Object> {
        private final ViewDataBinding binding;
        private final int localFieldId;
        private LiveData<?> target;

        WeakListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        public LiveData<?> getTarget() {
            return target;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            // A value delivered while the binding registers this observer is not a change.
            if (!binding.mInLiveDataRegisterObserver && binding.onFieldChange(localFieldId, target, 0)) {
                binding.requestRebind();
            }
        }
    }

    /** Creates the observers of LiveData fields. */
    public static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = WeakListener::new;

    private final View root;
    private LifecycleOwner lifecycleOwner;
    /** Observers by local field. */
    protected final WeakListener[] mLocalFieldObservers;
    /** Set while the binding registers an observer. */
    protected boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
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
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.target.removeObserver(listener);
                listener.observe(lifecycleOwner);
            }
        }
    }

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Executes the pending bindings. */
    protected abstract void executeBindings();

    /** Local field {@code localFieldId} changed; true means the views need a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Requests a rebind: runs the bindings when any are pending. */
    protected void requestRebind() {
        // Runs the bindings at once; the library instead schedules them for the next frame and
        // holds them back while the lifecycle owner is not started.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** A bound variable changed; nothing here observes single variables. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Starts observing {@code observable} as local field {@code localFieldId}. */
    protected void registerTo(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        WeakListener listener = listenerCreator.create(this, localFieldId);
        listener.target = (LiveData<?>) observable;
        mLocalFieldObservers[localFieldId] = listener;
        listener.observe(lifecycleOwner);
    }

    /** Stops observing local field {@code localFieldId}. */
    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.target.removeObserver(listener);
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    /**
     * Maps the tree under {@code root} into {@code count} slots: the root ("layout/..." tag) in 0,
     * a view tagged "binding_N" in N, a view whose id is in {@code viewsWithIds} in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count, SparseIntArray viewsWithIds) {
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
