/*
 * Binds the movie detail layout to typed view references. A static table gives each of 18 view ids
 * a slot, the public constructor has mapBindings walk the inflated tree into a 19-entry array, and
 * the private constructor passes those entries to the parent constructor in the parent's parameter
 * order. Nothing is bound to variables or observable fields, so the remaining methods only track
 * whether a pass is pending. Each read and write of that flag holds this object's lock, and
 * executeBindings clears the flag without writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding  {

    /**
     * Gives each view id its index in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so the mapped views use slots 1 to 18 and the array needs 19 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers must agree with the indices the private constructor reads. For example,
        // slot 8 is cast to ZzRatingBar, so any other view class placed there throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ivMovieDetailBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivDetailImg, 3);
        sViewsWithIds.put(R.id.tvDetailName, 4);
        sViewsWithIds.put(R.id.tvDetailDirector, 5);
        sViewsWithIds.put(R.id.tvDetailActor, 6);
        sViewsWithIds.put(R.id.tvDetailScore, 7);
        sViewsWithIds.put(R.id.zzratingbar, 8);
        sViewsWithIds.put(R.id.ivDetail, 9);
        sViewsWithIds.put(R.id.tvDetailDesc, 10);
        sViewsWithIds.put(R.id.rvLikeList, 11);
        sViewsWithIds.put(R.id.ivLike, 12);
        sViewsWithIds.put(R.id.tvLikeNum, 13);
        sViewsWithIds.put(R.id.ivCollect, 14);
        sViewsWithIds.put(R.id.tvCollect, 15);
        sViewsWithIds.put(R.id.llShare, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
        sViewsWithIds.put(R.id.tvShare, 18);
    }

    public ActivityMovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is 18 mapped ids plus the root at index 0. The null argument means no included
        // layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices look scattered because arguments follow the parent's parameter order, not
        // slot order: bindings[2] comes first and bindings[14] second. The 0 is the number of
        // observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (me.zhouzhuo.zzratingbar.ZzRatingBar) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared, and the root now carries this binding as its
        // tag so it can be found again from the view.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for everything. It replaces the field's all-ones starting
                // value, and any nonzero value still means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // requestRebind, from ViewDataBinding, schedules executeBindings for later instead of
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for every id and value, null included.
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written, so each view keeps what the
            // layout or a caller gave it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
