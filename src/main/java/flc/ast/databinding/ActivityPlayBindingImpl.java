/*
 * Builds the player binding: two view ids map to slots 1 and 2, the root takes slot 0, and those
 * slots become the parent's fields. A binding pass only clears the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.wodju.jsfvk.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayBack, 1);
        // videoView takes slot 2 and reaches the parent as bindings[2].
        sViewsWithIds.put(R.id.videoView, 2);
    }

    public ActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, ivPlayBack and videoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.VideoView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The preceding cast needs the layout root to be a RelativeLayout; setRootTag then stores
        // this binding on that root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending change under the binding's own lock and asks for a rebind.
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
            // No view values are set here; clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll lowers it to 1 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
