package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the AndroidX RecyclerView: a plain view group that asks its adapter for one holder
 * per item, binds it and shows it, in lines of the layout manager's span count. It recycles
 * nothing.
 */
public class RecyclerView extends LinearLayout {
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        populate();
    }

    /**
     * This stub creates and binds a holder for every item at once, inside setAdapter or
     * setLayoutManager, and reuses none. The real RecyclerView creates and binds only holders for
     * items being laid out, during its layout pass, and recycles them.
     */
    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        if (this.adapter == null || this.layoutManager == null) {
            return;
        }
        int orientation = this.layoutManager.orientation;
        int span = this.layoutManager.spanCount;
        setOrientation(orientation);
        LinearLayout line = null;
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            if (i % span == 0) {
                line = new LinearLayout(getContext());
                line.setOrientation(orientation == VERTICAL ? HORIZONTAL : VERTICAL);
                line.setWeightSum(orientation == VERTICAL ? span : 0);
                addView(line, new LayoutParams(orientation == VERTICAL ? -1 : -2, orientation == VERTICAL ? -2 : -1));
            }
            ViewHolder holder = this.adapter.onCreateViewHolder(line, 0);
            this.adapter.onBindViewHolder(holder, i);
            line.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final int spanCount;

        LayoutManager(int orientation, int spanCount) {
            this.orientation = orientation;
            this.spanCount = spanCount;
        }
    }
}
