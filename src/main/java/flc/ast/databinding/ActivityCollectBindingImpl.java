/*
 * Binds the collect screen's three views through a static id-to-slot table, with slot 0 reserved
 * for the root layout, whose tag is cleared. It has no variables and no observed fields, so its
 * only state is a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfbs.wodju.jsfvk.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollectBack, 1);
        sViewsWithIds.put(R.id.rvCollectList, 2);
        sViewsWithIds.put(R.id.tvCollectNoData, 3);
    }

    public long cDirtyFlags = -1L;

    public ActivityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the same lock that hasPendingBindings reads, before the rebind is
        // requested.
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
        // Stores nothing and returns true for any id.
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
            cDirtyFlags = 0;
        }
    }

}
