package com.tallalia.famousplacephotoframe.model;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text with size, colour and style, carried between screens as intent extras under the keys text,
 * size, color and style.
 */
public final class StyledText {
    public static final Companion Companion = new Companion(null);
    private String text;
    private float size;
    private int color;
    private int style;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null intent gives empty text with flag 14 (2|4|8), so size 12, colour Color.BLACK
         * and style 0 all apply. A missing size, colour or style extra falls back
         * to those same values.
         */
        public final StyledText readFromIntent(Intent intent) {
            if (intent == null) {
                return new StyledText("", 0.0f, 0, 0, 14, null);
            }
            String text = intent.getStringExtra("text");
            Intrinsics.checkExpressionValueIsNotNull(text, "intent.getStringExtra(\"text\")");
            float size = intent.getFloatExtra("size", 12.0f);
            int color = intent.getIntExtra("color", Color.BLACK);
            int style = intent.getIntExtra("style", 0);
            return new StyledText(text, size, color, style);
        }
    }

    public StyledText(String textString, float size, int color, int style)
    {

        Intrinsics.checkParameterIsNotNull(textString, "textString");

        this.text = textString; this.size = size; this.color = color; this.style = style;
    }
    /**
     * Bits 2, 4 and 8 reset size to 12, colour to Color.BLACK and style to 0. A flag of 14 resets
     * all three.
     */
    public StyledText(String text, float size, int color, int style, int defaultFlag, DefaultConstructorMarker defaultConstructorMarker)
    {
        this(text, (defaultFlag & 2) != 0 ? 12.0f : size, (defaultFlag & 4) != 0 ? Color.BLACK : color, (defaultFlag & 8) != 0 ? 0 : style);
    }

    /**
     * A null intent is replaced by a new one. Otherwise the extras are added to the caller's
     * intent, which is also returned. The keys must match readFromIntent.
     */
    public final Intent writeToIntent(Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("text", this.text);
        intent.putExtra("size", this.size);
        intent.putExtra("color", this.color);
        intent.putExtra("style", this.style);
        return intent;
    }

    public final void setSize(float size) {
        this.size = size;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void applyTo(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        textView.setText(this.text);
        textView.setTextSize(this.size);
        textView.setTextColor(this.color);
        // Style 0 leaves the view's typeface unchanged. For any other value, a failure in ResourcesCompat.getFont
        // is logged and the typeface also stays unchanged.
        if (!(this.style == 0)) {
            try {
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), this.style));
            } catch (Exception unused) {
                Log.d("MzText", "Can't set font");
            }
        }
    }

    public final void setText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "<set-?>");
        this.text = text;
    }

    public final void setStyle(int style) {
        this.style = style;
    }
}
