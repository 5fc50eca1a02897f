package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdSize: a value only, since no ad is ever loaded here.
 */
public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
