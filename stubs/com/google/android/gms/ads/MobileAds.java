// Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): only the
// members the app calls. Initialising does nothing; every ad load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus() { });
    }
}
