/*
 * Stand-in for the ads SDK's banner view, not the real library (see BaseAdView).
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
