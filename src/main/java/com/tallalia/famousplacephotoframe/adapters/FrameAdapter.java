package com.tallalia.famousplacephotoframe.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.l;

import com.tallalia.famousplacephotoframe.FrameChooserActivity;
import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.ViewIds;
import com.tallalia.famousplacephotoframe.model.Frame;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * Frame thumbnails numbered from 1. A tap passes the position and the frame to the listener.
 */
public final class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {
    private final ArrayList<Frame> frames;
    private final c.b.a.c_2<Integer, Frame, l> listener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final void bind(int i, Frame frame, c.b.a.c_2<? super Integer, ? super Frame, l> listener) {
            c.b.b.f.b(frame, "frame");
            c.b.b.f.b(listener, "listener");
            View view = this.itemView;
            RequestCreator request = Picasso.get().load(frame.getPath());
            // A height of 0 makes Picasso keep the aspect ratio while fitting the shared thumbnail
            // width.
            request.resize(FrameChooserActivity.thumbSize.getSize(), 0);
            request.into((ImageView) view.findViewById(ViewIds.ivFrame));
            TextView textView = (TextView) view.findViewById(ViewIds.tvNumber);
            c.b.b.f.a((Object) textView, "tvNumber");
            // Position 0 shows "1" and position 4 shows "5".
            textView.setText(String.valueOf(i + 1));
            // The zero-based position is passed on, not the displayed number.
            view.setOnClickListener(new FrameClickListener(frame, i, listener));
        }

        public ViewHolder(View view) {
            super(view);
            c.b.b.f.b(view, "itemView");
        }
    }

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        c.b.b.f.b(viewHolder, "holder");
        Object obj = this.frames.get(i);
        c.b.b.f.a(obj, "frames[i]");
        viewHolder.bind(i, (Frame) obj, this.listener);
    }

    public FrameAdapter(ArrayList<Frame> arrayList, c.b.a.c_2<? super Integer, ? super Frame, l> listener) {
        c.b.b.f.b(arrayList, "frames");
        c.b.b.f.b(listener, "listener");
        this.frames = arrayList;
        this.listener = (c.b.a.c_2<Integer, Frame, l>) listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        c.b.b.f.b(viewGroup, "p0");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so its layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_frame, viewGroup, false);
        c.b.b.f.a((Object) inflate, "LayoutInflater.from(p0.c…ayout.row_frame,p0,false)");
        return new ViewHolder(inflate);
    }
}
