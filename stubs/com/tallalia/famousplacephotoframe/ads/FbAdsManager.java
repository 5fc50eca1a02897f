package com.tallalia.famousplacephotoframe.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the Facebook ad service: no ad is ever loaded or shown, and every call returns at
 * once.
 */
public final class FbAdsManager {

    public FbAdsManager(Activity activity) {
    }

    public final void loadInterstitialAd() {
    }

    public final void showInterstitialAd() {
    }

    public final void loadBannerAd(FrameLayout container) {
    }

    public final void destroy() {
    }
}
