/*
 * Fills the three view fields from the inflated layout. Ids map to slots 1 to 3, mapBindings
 * returns a 4-entry array with the root at slot 0, and the private constructor casts the slots in
 * the parent's parameter order. The other methods track one dirty flag under this object's lock,
 * and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.wodju.jsfvk.R;

public class ActivityPlayletRankBindingImpl extends ActivityPlayletRankBinding  {

    /**
     * Here the slot order matches the parent's parameter order, so the constructor reads slots 1,
     * 2 and 3 in sequence.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayletRankBack, 1);
        sViewsWithIds.put(R.id.refreshRankItem, 2);
        sViewsWithIds.put(R.id.rvRankList, 3);
    }

    public ActivityPlayletRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityPlayletRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The cast above succeeds only if the root is a LinearLayout; after that the root carries
        // this binding as its tag.
        setRootTag(root);
        // Starts the flag at 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, set by invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
