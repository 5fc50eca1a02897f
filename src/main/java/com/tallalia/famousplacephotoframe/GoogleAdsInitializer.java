/*
 * Zero-argument Kotlin factory for the sticker screen; every invoke call constructs a fresh
 * GoogleAdManager bound to the stored activity.
 */
package com.tallalia.famousplacephotoframe;

import com.tallalia.famousplacephotoframe.ads.GoogleAdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the sticker screen's Google ad manager on first use.
 */
final class GoogleAdsInitializer extends Lambda<GoogleAdManager> implements Function0<GoogleAdManager> {
    final StickerSelectionActivity activity;

    GoogleAdsInitializer(StickerSelectionActivity activity) {
        // Arity 0, matching invoke's empty parameter list.
        super(0);
        this.activity = activity;
    }

    @Override
    public final GoogleAdManager invoke() {
        return new GoogleAdManager(this.activity);
    }
}
