/*
 * Shows a three-column grid of stickers taken from the app's asset folders, next to banner ads
 * from two networks. onCreate sets the layout and calls setupStickers, which loads both banners
 * into adLayout and collects every file in the beard, glasses, hairs and sticker asset folders as
 * a "folder/file" path. It then hands the grid to StickerAdapter, and the static getStickerPaths
 * accessor exposes that list to other classes.
 */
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

public final class StickerSelectionActivity extends AppCompatActivity {
    /**
     * Each ad manager is built on first use by its lazy delegate, which first happens in
     * setupStickers.
     */
    private final Lazy googleAdManagerDelegate = LazyKt.lazy(new GoogleAdsInitializer(this));
    private final Lazy fbAdManagerDelegate = LazyKt.lazy(new FbAdsInitializer(this));
    private HashMap<Integer, View> viewCache;
    /**
     * Paths relative to the stickers asset folder, grouped in the order beard, glasses, hairs,
     * sticker.
     */
    private final ArrayList<String> stickerPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_selection);
        setupStickers();
    }

    /**
     * Same caching as the other activities: a null from findViewById is stored, but it is looked
     * up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }

    private final void setupStickers() {
        try {
            getGoogleAdManager().loadBannerAd((FrameLayout) findCachedViewById(R.id.adLayout), AdSize.MEDIUM_RECTANGLE);
            getFbAdManager().loadBannerAd((FrameLayout) findCachedViewById(R.id.adLayout));
            // list returns bare file names, so each one gets its folder prefix. A null array skips
            // that folder.
            String[] beards = getAssets().list("stickers/beard");
            if (beards != null) {
                for (String file : beards) {
                    this.stickerPaths.add("beard/" + file);
                }
            }
            String[] glasses = getAssets().list("stickers/glasses");
            if (glasses != null) {
                for (String file : glasses) {
                    this.stickerPaths.add("glasses/" + file);
                }
            }
            String[] hairs = getAssets().list("stickers/hairs");
            if (hairs != null) {
                for (String file : hairs) {
                    this.stickerPaths.add("hairs/" + file);
                }
            }
            String[] stickers = getAssets().list("stickers/sticker");
            if (stickers != null) {
                for (String file : stickers) {
                    this.stickerPaths.add("sticker/" + file);
                }
            }
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rvStickers);
            // Three stickers per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(new StickerAdapter(this));
        } catch (Throwable thrown) {
            // Any failure, such as an IOException from listing assets, is rethrown as it was
            // thrown.
            throw sneakyRethrow(thrown);
        }
    }

    private final GoogleAdManager getGoogleAdManager() {
        return (GoogleAdManager) this.googleAdManagerDelegate.getValue();
    }

    private final FbAdsManager getFbAdManager() {
        return (FbAdsManager) this.fbAdManagerDelegate.getValue();
    }

    // Rethrows checked exceptions (e.g. from AssetManager.list) without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }

        /**
         * Returns the activity's own list, so any change made by the caller changes that list too.
         */
        public static final ArrayList getStickerPaths(StickerSelectionActivity activity){
            return activity.stickerPaths;
        }
}
