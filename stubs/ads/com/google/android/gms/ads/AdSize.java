/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app calls.
 * It shows no ads; it logs under the tag "Ads" what it would show.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** The stand-in's banner is always 50 dp high. */
public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(50 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return width + "x50";
    }
}
