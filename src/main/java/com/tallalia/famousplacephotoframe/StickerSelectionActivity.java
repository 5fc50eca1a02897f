package com.tallalia.famousplacephotoframe;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.famousplacephotoframe.ads.FbAdsManager;
import com.tallalia.famousplacephotoframe.ads.GoogleAdManager;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lists every sticker asset in a three-column grid for the user to pick from.
 */
public final class StickerSelectionActivity extends AppCompatActivity {
    /**
     * Each ad manager is built on first access through its Lazy, not when the activity is
     * constructed.
     */
    private final Lazy googleAdManagerDelegate = LazyKt.lazy(new GoogleAdsInitializer(this));
    private final Lazy fbAdManagerDelegate = LazyKt.lazy(new FbAdsInitializer(this));
    private HashMap viewCache;
    private final ArrayList<String> stickerPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_selection);
        setupStickers();
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    private final void setupStickers() {
        try {
            GoogleAdManager googleAdManager = getGoogleAdManager();
            googleAdManager.loadBannerAd((FrameLayout) findCachedViewById(R.id.adLayout), AdSize.MEDIUM_RECTANGLE);
            FbAdsManager fbAdManager = getFbAdManager();
            FrameLayout frameLayout = (FrameLayout) findCachedViewById(R.id.adLayout);
            fbAdManager.loadBannerAd(frameLayout);
            String[] list = getAssets().list("stickers/beard");
            if (list != null) {
                for (String str : list) {
                    this.stickerPaths.add("beard/" + str);
                }
            }
            String[] list2 = getAssets().list("stickers/glasses");
            if (list2 != null) {
                for (String str2 : list2) {
                    this.stickerPaths.add("glasses/" + str2);
                }
            }
            String[] list3 = getAssets().list("stickers/hairs");
            if (list3 != null) {
                for (String str3 : list3) {
                    this.stickerPaths.add("hairs/" + str3);
                }
            }
            String[] list4 = getAssets().list("stickers/sticker");
            if (list4 != null) {
                for (String str4 : list4) {
                    this.stickerPaths.add("sticker/" + str4);
                }
            }
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rvStickers);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.rvStickers);
            recyclerView2.setAdapter(new StickerAdapter(this));
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    private final GoogleAdManager getGoogleAdManager() {
        Lazy viewModelLazy = this.googleAdManagerDelegate;
        return (GoogleAdManager) viewModelLazy.getValue();
    }

    private final FbAdsManager getFbAdManager() {
        Lazy viewModelLazy = this.fbAdManagerDelegate;
        return (FbAdsManager) viewModelLazy.getValue();
    }

    // Rethrows checked exceptions (e.g. from AssetManager.list) without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

        /**
         * Returns the live list, not a copy.
         */
        public static final ArrayList getStickerPaths(StickerSelectionActivity activity){
            return activity.stickerPaths;
        }
}
