// Stand-in for the Google Mobile Ads SDK, which can't be built here: it shows no ads and only
// reports, once, that initialization is complete.
package com.google.android.gms.ads

import android.content.Context

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Calls the listener at once with no status, whereas the real SDK calls it later with an
        // InitializationStatus.
        listener.onInitializationComplete()
    }
}
