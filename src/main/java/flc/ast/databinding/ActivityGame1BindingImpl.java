/*
 * Binds the first game screen's views: back, tip and next images, an event container, a picture,
 * two recycler lists and a tip text. A static table puts each id at a slot from 1 to 8 in the
 * array filled by mapBindings, with the root at slot 0. The constructor casts the slots into the
 * base class fields. Only a dirty flag is kept, set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfbs.wodju.jsfvk.R;

public class ActivityGame1BindingImpl extends ActivityGame1Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGame1Back, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivGame1Img, 3);
        sViewsWithIds.put(R.id.rvSelOption, 4);
        sViewsWithIds.put(R.id.tvGame1Tip, 5);
        sViewsWithIds.put(R.id.rvOption, 6);
        sViewsWithIds.put(R.id.ivGame1Tip, 7);
        sViewsWithIds.put(R.id.ivGame1Next, 8);
    }

    public long cDirtyFlags = -1L;

    public ActivityGame1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityGame1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so slot 6 (rvOption) comes before slot
        // 4 (rvSelOption), and slot 8 comes before slot 7.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (stark.common.basic.view.container.StkRecycleView) bindings[6]
                , (stark.common.basic.view.container.StkRecycleView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the first bind is requested for a fully built
        // binding.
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
            cDirtyFlags = 0;
        }
    }

}
