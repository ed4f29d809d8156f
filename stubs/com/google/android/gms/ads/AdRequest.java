// Stand-in for the Google Mobile Ads SDK, which is not served here: nothing is fetched; a load
// succeeds when the device has an active network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Tells the listener how a load ended (error 2: no network), and returns whether an ad is loaded. */
    static boolean answer(Context context, AdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            listener.onAdLoaded();
            return true;
        }
        listener.onAdFailedToLoad(2);
        return false;
    }
}
