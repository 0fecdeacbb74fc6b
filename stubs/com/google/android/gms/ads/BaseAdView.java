/*
 * Stand-in for the ads SDK's ad views, not the real library: loading an ad shows a local placeholder
 * (a grey box labelled with the ad unit) of the requested size; no ad network is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("広告 " + adUnitId);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.DKGRAY);
        placeholder.setGravity(Gravity.CENTER);
        int width = adSize.getWidth() == AdSize.FULL_WIDTH
                ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density);
        addView(placeholder, new LayoutParams(width, Math.round(adSize.getHeight() * density), Gravity.CENTER));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
