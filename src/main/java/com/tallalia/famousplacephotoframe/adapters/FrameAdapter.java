/*
 * Shows frame thumbnails in a RecyclerView using the row_frame layout and reports which frame was
 * tapped. onCreateViewHolder inflates a row without attaching it to the parent. onBindViewHolder
 * passes the position, the Frame and the adapter's listener to ViewHolder.bind. bind loads the
 * image from the frame's path through Picasso, numbers the row, and installs a FrameClickListener
 * that calls the listener with that position and frame.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.tallalia.famousplacephotoframe.FrameChooserActivity;
import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.model.Frame;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {
    private final ArrayList<Frame> frames;
    private final Function2<Integer, Frame, Unit> listener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final void bind(int i, Frame frame, Function2<? super Integer, ? super Frame, Unit> listener) {
            Intrinsics.checkParameterIsNotNull(frame, "frame");
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            View view = this.itemView;
            RequestCreator request = Picasso.get().load(frame.getPath());
            // A target height of 0 lets Picasso keep the aspect ratio, so only the width is fixed,
            // to the shared thumbnail size from FrameChooserActivity.
            request.resize(FrameChooserActivity.thumbSize.getSize(), 0);
            request.into((ImageView) view.findViewById(R.id.ivFrame));
            TextView textView = (TextView) view.findViewById(R.id.tvNumber);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvNumber");
            // Numbers are shown starting at 1, so position 0 displays "1" and position 4 displays
            // "5".
            textView.setText(String.valueOf(i + 1));
            // A new listener is installed on every bind so a recycled row reports its current
            // position and frame.
            view.setOnClickListener(new FrameClickListener(frame, i, listener));
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }
    }

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Object obj = this.frames.get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "frames[i]");
        viewHolder.bind(i, (Frame) obj, this.listener);
    }

    public FrameAdapter(ArrayList<Frame> arrayList, Function2<? super Integer, ? super Frame, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(arrayList, "frames");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.frames = arrayList;
        this.listener = (Function2<Integer, Frame, Unit>) listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "p0");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_frame, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(p0.c…ayout.row_frame,p0,false)");
        return new ViewHolder(inflate);
    }
}
