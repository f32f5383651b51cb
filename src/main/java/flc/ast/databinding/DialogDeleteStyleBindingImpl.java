/*
 * Wires a RelativeLayout-rooted dialog with four views. Ids get slots 1 to 4 in layout order
 * (title, tip, cancel, confirm), mapBindings fills a 5-entry array, and the private constructor
 * passes the slots to the parent in the order 3, 4, 2, 1. A dirty flag held under this object's
 * lock records a pending pass, and the pass only clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.wodju.jsfvk.R;

public class DialogDeleteStyleBindingImpl extends DialogDeleteStyleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public DialogDeleteStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 must hold StkTextViews and slots 2 and 1 must hold TextViews, or the casts
        // throw.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root gets this binding as its tag.
        setRootTag(root);
        // Sets the flag to 1 and requests a pass.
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
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only sets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
