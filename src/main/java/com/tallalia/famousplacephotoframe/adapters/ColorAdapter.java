/*
 * Offers a fixed set of colour swatches as a BasicTextAdapter list and reports the chosen colour
 * as an ARGB int. Factory.create builds the eight-colour list, with white first and blue last, and
 * hands it to the constructor. onBindViewHolder draws each swatch as a ColorDrawable and attaches
 * a ColorClickListener. That listener reads the colour back from the list through getColors and
 * passes it to onColorClick.
 */
package com.tallalia.famousplacephotoframe.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ColorAdapter extends BasicTextAdapter {
    /**
     * Shared factory instance; the marker argument of this public constructor is ignored and it
     * only delegates to the private one.
     */
    public static final Factory FACTORY = new Factory(null);
    private final ArrayList<Integer> colors;
    private final Function1<Integer, Unit> onColorClick;

    public static final class Factory {
        private Factory() {
        }

        public final ColorAdapter create(Function1<? super Integer, Unit> onClick) {
            Intrinsics.checkParameterIsNotNull(onClick, "onClick");
            ArrayList arrayList = new ArrayList();
            CollectionsKt.addAll(arrayList, new Integer[]{Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.CYAN, Color.DKGRAY, Color.YELLOW, Color.BLUE});
            return new ColorAdapter(arrayList, onClick);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor that lets ColorClickListener read the private list from outside the class.
     */
    public static final ArrayList getColors(ColorAdapter adapter) {
        return adapter.colors;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object obj = this.colors.get(i);
        Intrinsics.checkExpressionValueIsNotNull(obj, "colorList[position]");
        int intValue = ((Number) obj).intValue();
        // Binds the swatch drawable and leaves the second argument at its default
        ViewHolder.bind$default(holder, new ColorDrawable(intValue), null, 2, null);
        // The listener stores only the position, so it looks the colour up in the list again when
        // the tap happens.
        holder.itemView.setOnClickListener(new ColorClickListener(this, i));
    }

    public final Function1<Integer, Unit> getOnColorClick() {
        return this.onColorClick;
    }

    public ColorAdapter(ArrayList<Integer> arrayList, Function1<? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(arrayList, "colorList");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.colors = arrayList;
        this.onColorClick = (Function1<Integer, Unit>) onClick;
    }
}
