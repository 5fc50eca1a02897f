/*
 * Zero-argument Kotlin factory for the sticker screen; each invoke call builds a new FbAdsManager
 * for the stored activity.
 */
package com.tallalia.famousplacephotoframe;

import com.tallalia.famousplacephotoframe.ads.FbAdsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the sticker screen's Facebook ad manager on first use.
 */
final class FbAdsInitializer extends Lambda<FbAdsManager> implements Function0<FbAdsManager> {
    final StickerSelectionActivity activity;

    FbAdsInitializer(StickerSelectionActivity activity) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final FbAdsManager invoke() {
        return new FbAdsManager(this.activity);
    }
}
