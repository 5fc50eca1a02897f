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

/**
 * Builds a StyledText from the color, font and size pickers. The listeners change textItem in
 * place.
 */
public final class TextEditActivity extends AppCompatActivity {
    private HashMap viewCache;
    /**
     * Starts as empty text at size 18. Every picker writes into this single instance.
     */
    private final StyledText textItem = new StyledText("", 18.0f, 0, 0, 12, null);

    /**
     * Lets listeners in this package reach the shared textItem.
     */
    public static final StyledText getTextItem(TextEditActivity activity) {
        return activity.textItem;
    }

    /**
     * As in the other activities, a null lookup is cached but looked up again each time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        } else {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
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
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rvFontColor);
        // 0 is RecyclerView.HORIZONTAL and false means not reversed. The font list below uses the
        // same layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.rvFontColor);
        recyclerView2.setAdapter(ColorAdapter.factory.create(new ColorSelectListener(this)));
        RecyclerView recyclerView3 = (RecyclerView) findCachedViewById(R.id.rvFontStyle);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView4 = (RecyclerView) findCachedViewById(R.id.rvFontStyle);
        recyclerView4.setAdapter(FontAdapter.FACTORY.create(this, new FontSelectListener(this)));
        AppDialogs.DialogHelper helper = AppDialogs.Companion;
        SeekBar seekBar = (SeekBar) findCachedViewById(R.id.sbFontSize);
        helper.setSeekBarListener(seekBar, new TextSizeListener(this));
        ((Button) findCachedViewById(R.id.btnCancel)).setOnClickListener(new CancelClickListener(this));
        ((Button) findCachedViewById(R.id.btnDone)).setOnClickListener(new DoneClickListener(this));
    }

}
