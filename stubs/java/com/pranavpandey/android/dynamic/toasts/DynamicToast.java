// Stand-in for com.pranavpandey.android:dynamic-toasts (not served by any Maven registry): only
// makeWarning, as the app calls it, showing a plain Toast.
package com.pranavpandey.android.dynamic.toasts;

import android.content.Context;
import android.widget.Toast;

public class DynamicToast {

    public static Toast makeWarning(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
