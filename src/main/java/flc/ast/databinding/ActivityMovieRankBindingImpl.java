/*
 * Connects the rank layout's view tree to the parent's six view fields. A static table gives six
 * ids slots 1 to 6, and the public constructor has mapBindings fill a 7-entry array with slot 0 as
 * the root. The private constructor then casts the slots into the parent. Nothing is bound to
 * variables or observable fields, so the remaining methods only move a dirty flag between 1 and 0
 * under this object's lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMovieRankBindingImpl extends ActivityMovieRankBinding  {

    /**
     * Slot numbers are positions in the array mapBindings returns, and they must match the indices
     * the private constructor reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMovieRankBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.refreshRankItem, 3);
        sViewsWithIds.put(R.id.rvRankList, 4);
        sViewsWithIds.put(R.id.rvTvRankList, 5);
        sViewsWithIds.put(R.id.rvMovieRankList, 6);
    }

    public ActivityMovieRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one slot for the root plus the six mapped ids. A smaller size would leave no index
        // for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMovieRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot 6 (rvMovieRankList)
        // is read before slot 4 (rvRankList). Each cast throws at run time if the layout has a
        // different view class under that id.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag has been cleared above, and the root is now tagged with this
        // binding.
        setRootTag(root);
        // Sets the flag to 1 and requests a pass, so a new binding reports pending work until
        // executeBindings runs.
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
            // Nonzero means a pass is pending, and the field's all-ones starting value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered: the parent was given a count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag to 0; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
