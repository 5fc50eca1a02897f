package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the AndroidX LinearLayoutManager: one item per line, in a row (0) or a column (1).
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, 1);
    }
}
