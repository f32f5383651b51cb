/*
 * Binds the second game screen's views: four option containers, each paired with a text, plus
 * back, picture, tip and next images and an event container. The static table numbers each id from
 * 1 to 13 as its slot in the mapBindings array, with slot 0 as the root layout. The constructor
 * casts the slots into base class fields. With no variables, a dirty flag is the only state, set
 * by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfbs.wodju.jsfvk.R;

public class ActivityGame2BindingImpl extends ActivityGame2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGame2Back, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivGame2Img, 3);
        sViewsWithIds.put(R.id.rlGame2OptionA, 4);
        sViewsWithIds.put(R.id.tvGame2OptionA, 5);
        sViewsWithIds.put(R.id.rlGame2OptionB, 6);
        sViewsWithIds.put(R.id.tvGame2OptionB, 7);
        sViewsWithIds.put(R.id.rlGame2OptionC, 8);
        sViewsWithIds.put(R.id.tvGame2OptionC, 9);
        sViewsWithIds.put(R.id.rlGame2OptionD, 10);
        sViewsWithIds.put(R.id.tvGame2OptionD, 11);
        sViewsWithIds.put(R.id.ivGame2Tip, 12);
        sViewsWithIds.put(R.id.ivGame2Next, 13);
    }

    public long cDirtyFlags = -1L;

    public ActivityGame2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids; a smaller count would leave no slot for
        // ivGame2Next at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityGame2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Options A to D sit at slots 4, 6, 8 and 10 with their texts at 5, 7, 9 and 11, but they
        // are passed as four containers and then four texts to match the base constructor.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[8]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind once the views are in place.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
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
