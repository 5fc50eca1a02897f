/*
 * Shows a list of AppIcon entries in a RecyclerView, one row_app_item layout per entry.
 * onCreateViewHolder inflates a row, onBindViewHolder picks the entry by position, and
 * ViewHolder.bind fills in the name and icon. bind also wires a tap listener that calls the
 * adapter's callback with the entry and a long-press listener that opens the install dialog. The
 * adapter keeps a reference to the caller's list without copying it and never sends change
 * notifications itself, so the caller has to notify it after editing that list.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.ViewInflater;
import com.tallalia.famousplacephotoframe.model.AppIcon;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private final ArrayList<AppIcon> items;
    private final Function1<AppIcon, Unit> onClick;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final void bind(AppIcon appIcon, Function1<? super AppIcon, Unit> onClick) {
            Intrinsics.checkParameterIsNotNull(appIcon, "appIcon");
            Intrinsics.checkParameterIsNotNull(onClick, "onClick");
            View view = this.itemView;
            TextView textView = (TextView) view.findViewById(R.id.tvAppName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvAppName");
            textView.setText(appIcon.getAppName());
            // -1 means no bundled icon: load it from the URL, or show a loader until one is known
            if (appIcon.getIcon() == -1) {
                // With no URL either, the row shows a loading drawable where the icon goes and
                // hides the name completely.
                if (appIcon.getIconUrl() == null) {
                    ((ImageView) view.findViewById(R.id.ivAppIcon)).setImageResource(R.drawable.progress_bar_loading);
                    textView.setVisibility(View.GONE);
                } else {
                    RequestCreator request = Picasso.get().load(appIcon.getIconUrl());
                    // The downloaded icon is scaled to 100 by 100 pixels before it is placed in
                    // the view.
                    request.resize(100, 100);
                    request.into((ImageView) view.findViewById(R.id.ivAppIcon));
                    // Visibility is set back to VISIBLE in both icon branches because a recycled
                    // row may still have its name hidden from the loader branch.
                    textView.setVisibility(View.VISIBLE);
                    textView.setSelected(true);
                }
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setSelected(true);
                ((ImageView) view.findViewById(R.id.ivAppIcon)).setImageResource(appIcon.getIcon());
            }
            // Listeners are replaced on every bind so a recycled row never reports the entry it
            // showed before.
            view.setOnClickListener(new AppItemClickListener(appIcon, onClick));
            view.setOnLongClickListener(new AppItemLongClickListener(view, appIcon, onClick));
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }

    public AppListAdapter(ArrayList<AppIcon> arrayList, Function1<? super AppIcon, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(arrayList, "list");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.items = arrayList;
        this.onClick = (Function1<AppIcon, Unit>) onClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // RecyclerView passes a position from 0 to getItemCount() - 1, so it indexes the shared
        // list directly.
        AppIcon appIcon = this.items.get(i);
        Intrinsics.checkExpressionValueIsNotNull(appIcon, "list[position]");
        viewHolder.bind(appIcon, this.onClick);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // The view type i is not used because every row uses the same layout.
        View inflate = ViewInflater.inflate(viewGroup, R.layout.row_app_item);
        return new ViewHolder(inflate);
    }
}
