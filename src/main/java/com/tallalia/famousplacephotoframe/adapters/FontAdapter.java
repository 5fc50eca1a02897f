/*
 * Lists a set of typefaces as BasicTextAdapter cells, each showing the sample text "Az" in its
 * font on a btn_bg1 background, and reports the chosen one. Factory.create loads eleven entries,
 * pairing each Typeface with its font resource id. The system default comes first with id 0
 * because it has no resource. Each bound cell gets a FontClickListener, which reads the pair at
 * its position through getFonts and passes both the Typeface and the id to onFontClick.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.tallalia.famousplacephotoframe.R;

import java.util.ArrayList;

public final class FontAdapter extends BasicTextAdapter {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Each pair holds a loaded Typeface and the font resource id it came from, or 0 for the
     * default typeface.
     */
    private final ArrayList<Pair<Typeface, Integer>> fonts;
    private final Function2<Typeface, Integer, Unit> onFontClick;

    public static final class Factory {
        private Factory() {
        }

        public final FontAdapter create(Context context, Function2<? super Typeface, ? super Integer, Unit> onClick) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(onClick, "onClick");
            ArrayList arrayList = new ArrayList();
            // Each font is loaded once here, when the adapter is built, and not on every bind.
            // ResourcesCompat.getFont is nullable, so the Typeface half of a pair may be null.
            CollectionsKt.addAll(arrayList, new Pair[]{new Pair<>(Typeface.DEFAULT, 0),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font1), R.font.font1),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font2), R.font.font2),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font3), R.font.font3),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font4), R.font.font4),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font5), R.font.font5),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font6), R.font.font6),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font7), R.font.font7),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font8), R.font.font8),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font9), R.font.font9),
                    new Pair<>(ResourcesCompat.getFont(context, R.font.font10), R.font.font10)});
            return new FontAdapter(arrayList, onClick);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ArrayList getFonts(FontAdapter adapter) {
        return adapter.fonts;
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Every cell shows the same "Az" sample on the same background; only the typeface set
        // below tells the cells apart.
        holder.bind(R.drawable.btn_bg1, "Az");
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        TextView textView = (TextView) view.findViewById(R.id.tvBasicText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.tvBasicText");
        // The typeface is set on every bind because a recycled cell would otherwise keep the font
        // of the row it showed before.
        textView.setTypeface(this.fonts.get(i).getFirst());
        holder.itemView.setOnClickListener(new FontClickListener(this, i));
    }

    public final Function2<Typeface, Integer, Unit> getOnFontClick() {
        return this.onFontClick;
    }

    public FontAdapter(ArrayList<Pair<Typeface, Integer>> arrayList, Function2<? super Typeface, ? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(arrayList, "list");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.fonts = arrayList;
        this.onFontClick = (Function2<Typeface, Integer, Unit>) onClick;
    }
}
