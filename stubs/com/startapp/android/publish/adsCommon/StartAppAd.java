// Stand-in for the StartApp ad SDK, which no registry here serves: no ad is fetched or shown,
// and back leaves the screen to close as usual.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void onBackPressed(Activity activity) {
    }
}
