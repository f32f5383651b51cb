/*
 * Binds the category screen's layout to view fields and declares no data variables. The static
 * table maps each view id to a slot in the array built by mapBindings, with slot 0 holding the
 * root. The private constructor hands those slots to the base class. A dirty flag tracks whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfbs.wodju.jsfvk.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 are taken here, so mapBindings must be asked for 11 entries to leave room
        // for the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCategoryBack, 1);
        sViewsWithIds.put(R.id.tvCategoryMovie, 2);
        sViewsWithIds.put(R.id.tvCategoryPlaylet, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.tvCategory1, 5);
        sViewsWithIds.put(R.id.tvCategory2, 6);
        sViewsWithIds.put(R.id.tvCategory3, 7);
        sViewsWithIds.put(R.id.tvCategory4, 8);
        sViewsWithIds.put(R.id.refreshCategoryItem, 9);
        sViewsWithIds.put(R.id.rvCategoryList, 10);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    public long cDirtyFlags = -1L;

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 4 comes
        // first; the 0 is the local field count.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
                , (stark.common.basic.view.container.StkRecycleView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            cDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (cDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole of the work, after which
            // hasPendingBindings returns false.
            cDirtyFlags = 0;
        }
    }

}
