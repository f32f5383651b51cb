/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: tells the RecyclerView stand-in to
 * lay its items out in one vertical or horizontal line.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here, unlike the library.
        this.orientation = orientation;
    }
}
