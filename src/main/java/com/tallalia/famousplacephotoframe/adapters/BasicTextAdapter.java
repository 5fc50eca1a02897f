package com.tallalia.famousplacephotoframe.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.ViewInflater;

/**
 * The base adapter of the colour and font pickers: each row is the row_basic_text layout, whose
 * tvBasicText shows a text on a drawable background.
 */
public abstract class BasicTextAdapter extends RecyclerView.Adapter<BasicTextAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewInflater.inflate(parent, R.layout.row_basic_text));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** Bit 2 of mask means the text was omitted, so the row shows none. */
        public static void bind$default(ViewHolder holder, Drawable background, String text, int mask, Object marker) {
            holder.bind(background, (mask & 2) != 0 ? "" : text);
        }

        public void bind(int backgroundRes, String text) {
            bind(this.itemView.getContext().getDrawable(backgroundRes), text);
        }

        public void bind(Drawable background, String text) {
            TextView textView = (TextView) this.itemView.findViewById(R.id.tvBasicText);
            textView.setBackground(background);
            textView.setText(text);
        }
    }
}
