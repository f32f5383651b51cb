/*
 * Creates the set-password dialog binding from an inflated root. sViewsWithIds sends each named
 * view to a slot of the array filled by mapBindings, and the private constructor casts slots 1 to
 * 6 in the parent's argument order. invalidateAll sets a one-bit dirty flag and requests a rebind;
 * executeBindings only clears it, since nothing is bound.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.wodju.jsfvk.R;

public class DialogSetPasswordBindingImpl extends DialogSetPasswordBinding {

    /**
     * etAgainPwd takes slot 1 and etPwd slot 2. The parent constructor expects them in that same
     * order, so these numbers and the casts below must change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etAgainPwd, 1);
        sViewsWithIds.put(R.id.etPwd, 2);
        sViewsWithIds.put(R.id.ivAgainPwdShow, 3);
        sViewsWithIds.put(R.id.ivPwdShow, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public DialogSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: slot 1 becomes etAgainPwd, slot 2 etPwd, 3 ivAgainPwdShow, 4
        // ivPwdShow, 5 tvCancel, 6 tvConfirm.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
