// Stand-in for the StartApp ad SDK, which no registry here serves: an empty banner view that
// shows no ad and takes no taps.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
