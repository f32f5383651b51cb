/*
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager: tells the RecyclerView stand-in to
 * lay its items out in rows of spanCount columns.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
