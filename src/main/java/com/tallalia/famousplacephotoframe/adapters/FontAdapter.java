package com.tallalia.famousplacephotoframe.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import c.l;

import com.tallalia.famousplacephotoframe.R;
import com.tallalia.famousplacephotoframe.ViewIds;

import java.util.ArrayList;

/**
 * Font picker in which each entry pairs a Typeface with its font resource id.
 */
public final class FontAdapter extends b.b.a.a.a_2 {
    public static final Factory FACTORY = new Factory(null);
    private final ArrayList<c.g<Typeface, Integer>> fonts;
    private final c.b.a.c_2<Typeface, Integer, l> onFontClick;

    public static final class Factory {
        private Factory() {
        }

        public final FontAdapter create(Context context, c.b.a.c_2<? super Typeface, ? super Integer, l> onClick) {
            c.b.b.f.b(context, "context");
            c.b.b.f.b(onClick, "onClick");
            ArrayList arrayList = new ArrayList();
            // The first entry uses the default typeface with id 0, since it has no font resource.
            // Receivers of the id must treat 0 as that default.
            c.a.e_2.a(arrayList, new c.g[]{new c.g<>(Typeface.DEFAULT, 0),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font1), R.font.font1),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font2), R.font.font2),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font3), R.font.font3),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font4), R.font.font4),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font5), R.font.font5),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font6), R.font.font6),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font7), R.font.font7),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font8), R.font.font8),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font9), R.font.font9),
                    new c.g<>(a.g.a.a.h.a(context, R.font.font10), R.font.font10)});
            return new FontAdapter(arrayList, onClick);
        }

        public Factory(c.b.b.d_2 marker) {
            this();
        }
    }

    public static final ArrayList getFonts(FontAdapter adapter) {
        return adapter.fonts;
    }

    @Override
    public int a() {
        return this.fonts.size();
    }

    @Override
    public void a(b.b.a.a.a_2.a_3 holder, int i) {
        c.b.b.f.b(holder, "holder");
        // Every cell shows the same sample text on the same background. Only the typeface set
        // below differs between cells.
        holder.a(R.drawable.btn_bg1, "Az");
        View view = holder.itemView;
        c.b.b.f.a((Object) view, "holder.itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.tvBasicText);
        c.b.b.f.a((Object) textView, "holder.itemView.tvBasicText");
        textView.setTypeface(this.fonts.get(i).a());
        // Only the position is captured, so the list must not change between bind and tap without
        // a rebind.
        holder.itemView.setOnClickListener(new FontClickListener(this, i));
    }

    public final c.b.a.c_2<Typeface, Integer, l> getOnFontClick() {
        return this.onFontClick;
    }

    public FontAdapter(ArrayList<c.g<Typeface, Integer>> arrayList, c.b.a.c_2<? super Typeface, ? super Integer, l> onClick) {
        c.b.b.f.b(arrayList, "list");
        c.b.b.f.b(onClick, "onClick");
        this.fonts = arrayList;
        this.onFontClick = (c.b.a.c_2<Typeface, Integer, l>) onClick;
    }
}
