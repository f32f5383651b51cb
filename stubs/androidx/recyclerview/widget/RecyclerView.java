/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView is not served here):
 * a LinearLayout that creates and binds one view per adapter item, laid out by its layout manager
 * as a list (vertical or horizontal) or a grid, and rebuilt whenever the adapter reports a change.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter mAdapter;
    private LayoutManager mLayoutManager;
    private final List<ViewHolder> mHolders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        render();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        render();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every item has a holder here, so any position below the item count gives one;
        // RecyclerView gives null for items that are not laid out.
        return position < mHolders.size() ? mHolders.get(position) : null;
    }

    @SuppressWarnings("unchecked")
    void render() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null) {
            return;
        }
        int span = mLayoutManager instanceof GridLayoutManager ? ((GridLayoutManager) mLayoutManager).spanCount : 1;
        boolean horizontal = mLayoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) mLayoutManager).orientation == HORIZONTAL;
        setOrientation(horizontal ? HORIZONTAL : VERTICAL);
        LinearLayout row = null;
        for (int position = 0; position < mAdapter.getItemCount(); position++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(position));
            holder.mPosition = position;
            mAdapter.onBindViewHolder(holder, position);
            mHolders.add(holder);
            if (span == 1) {
                addView(holder.itemView);
                continue;
            }
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.render();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }
    }
}
