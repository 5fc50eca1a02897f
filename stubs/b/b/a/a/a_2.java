package b.b.a.a;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.ViewInflater;

/**
 * Stand-in for the base adapter of the colour and font pickers: each row is the row_basic_text
 * layout, whose tvBasicText shows a text on a drawable background.
 */
public abstract class a_2 extends RecyclerView.Adapter<a_2.a_3> {

    /** The number of rows. */
    public abstract int a();

    /** Binds the row at the position. */
    public abstract void a(a_3 holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(a_3 holder, int position) {
        a(holder, position);
    }

    @Override
    public a_3 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new a_3(ViewInflater.inflate(parent, R.layout.row_basic_text));
    }

    public static class a_3 extends RecyclerView.ViewHolder {

        public a_3(View itemView) {
            super(itemView);
        }

        /** Bit 2 of mask means the text was omitted, so the row shows none. */
        public static void a(a_3 holder, Drawable background, String text, int mask, Object marker) {
            holder.a(background, (mask & 2) != 0 ? "" : text);
        }

        public void a(int backgroundRes, String text) {
            a(this.itemView.getContext().getDrawable(backgroundRes), text);
        }

        public void a(Drawable background, String text) {
            TextView textView = (TextView) this.itemView.findViewById(R.id.tvBasicText);
            textView.setBackground(background);
            textView.setText(text);
        }
    }
}
