/*
 * RecyclerView adapter over the StickerSelectionActivity's path list. Each cell is an ImageView
 * built in code, loaded by Picasso from the stickers asset folder, with a click listener carrying
 * that path.
 */
package com.tallalia.famousplacephotoframe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.tallalia.famousplacephotoframe.utils.AppDialogs;

/**
 * One cell per sticker path of the screen, showing the sticker asset. A tap picks it.
 */
final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
    final StickerSelectionActivity activity;

    StickerAdapter(StickerSelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds no view references; the item view itself is the ImageView.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the activity's list on every call, so the count follows its current size.
        return StickerSelectionActivity.getStickerPaths(this.activity).size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String path = (String) StickerSelectionActivity.getStickerPaths(this.activity).get(i);
        Picasso.get().load("file:///android_asset/stickers/" + path).into((ImageView) holder.itemView);
        // A new listener is set at each bind, so a recycled cell reports its current path.
        holder.itemView.setOnClickListener(new StickerSelectListener(this.activity, path));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The height is 100 dp turned into pixels with the system display density.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(0, (int) AppDialogs.Companion.dpToPx(100), 1.0f));
        return new ViewHolder(imageView);
    }
}
