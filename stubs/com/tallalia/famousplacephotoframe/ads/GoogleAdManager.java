package com.tallalia.famousplacephotoframe.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the Google ad service: no ad is ever loaded or shown, and every call returns at
 * once.
 */
public final class GoogleAdManager {

    public GoogleAdManager(Activity activity) {
    }

    public final void loadInterstitialAd() {
    }

    public final void showInterstitialAd() {
    }

    public final void loadBannerAd(FrameLayout container, AdSize adSize) {
    }
}
