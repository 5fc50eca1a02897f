/*
 * Lets the user style a piece of text with a colour list and a font list, a size slider, and
 * cancel and done buttons. setupPickers wires each of these to a listener class that receives this
 * activity. Those listeners edit the single textItem through the static getTextItem accessor; it
 * starts with empty text and a size of 18.
 */
package com.tallalia.famousplacephotoframe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.famousplacephotoframe.adapters.ColorAdapter;
import com.tallalia.famousplacephotoframe.adapters.FontAdapter;
import com.tallalia.famousplacephotoframe.model.StyledText;
import com.tallalia.famousplacephotoframe.utils.AppDialogs;

import java.util.HashMap;

public final class TextEditActivity extends AppCompatActivity {
    private HashMap<Integer, View> viewCache;
    /**
     * One StyledText object is changed in place by every picker for the whole life of the screen.
     */
    private final StyledText textItem = new StyledText("", 18.0f, 0, 0, 12, null);

    /**
     * Returns the shared instance itself, so listeners change the same text that the screen edits.
     */
    public static final StyledText getTextItem(TextEditActivity activity) {
        return activity.textItem;
    }

    /**
     * Finds each view once and serves it from viewCache afterwards. A null result is stored, but
     * it is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        } else {
            View findViewById = findViewById(id);
            this.viewCache.put(id, findViewById);
            return findViewById;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_edit);
        setupPickers();
    }

    private final void setupPickers() {
        RecyclerView colorList = (RecyclerView) findCachedViewById(R.id.rvFontColor);
        // false means not reversed. The font list below uses the same layout.
        colorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The colour adapter comes from a factory and reports each chosen colour to
        // ColorSelectListener.
        colorList.setAdapter(ColorAdapter.FACTORY.create(new ColorSelectListener(this)));
        RecyclerView fontList = (RecyclerView) findCachedViewById(R.id.rvFontStyle);
        fontList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The font adapter also gets this activity as its context.
        fontList.setAdapter(FontAdapter.FACTORY.create(this, new FontSelectListener(this)));
        // Slider changes reach TextSizeListener through a helper in AppDialogs.
        AppDialogs.Companion.setSeekBarListener((SeekBar) findCachedViewById(R.id.sbFontSize), new TextSizeListener(this));
        ((Button) findCachedViewById(R.id.btnCancel)).setOnClickListener(new CancelClickListener(this));
        ((Button) findCachedViewById(R.id.btnDone)).setOnClickListener(new DoneClickListener(this));
    }

}
