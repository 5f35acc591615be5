/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app calls.
 * It shows no ads; it logs under the tag "Ads" what it would show.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

/** A grey block where the banner would be. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        Log.i("Ads", "banner " + adUnitId + " " + adSize + " loaded");
    }
}
