/*
 * Stand-in for the ads SDK (com.google.android.gms.ads), not the real library: only the members this app
 * calls. No ad network is reached; every ad is a local placeholder (see BaseAdView).
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
