package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the AndroidX GridLayoutManager: rows of spanCount items, top to bottom.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(1, spanCount);
    }
}
