package com.tallalia.famousplacephotoframe;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.famousplacephotoframe.adapters.FrameAdapter;
import com.tallalia.famousplacephotoframe.model.Frame;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The launcher: lists every frame in a grid of three columns. A tap opens the photo editor on
 * that frame.
 */
public final class FrameChooserActivity extends AppCompatActivity {
    public static final ThumbSize thumbSize = new ThumbSize();

    /**
     * The width of a frame thumbnail in pixels: a third of the screen.
     */
    public static final class ThumbSize {
        public final int getSize() {
            return Resources.getSystem().getDisplayMetrics().widthPixels / 3;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_chooser);
        ArrayList<Frame> frames = new ArrayList<>();
        CollectionsKt.addAll(frames, Frame.Companion.getFrames());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvFrames);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new FrameAdapter(frames, new FrameSelectListener(this)));
    }
}
