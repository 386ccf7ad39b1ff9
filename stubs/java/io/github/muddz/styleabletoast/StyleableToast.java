// Stand-in for io.github.muddz:styleabletoast (not served by any Maven registry): only makeText
// and show, as the app calls them. The style's text and background colours are read from the
// framework attributes android:textColor and android:colorBackground.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {
    private final Toast toast;

    private StyleableToast(Toast toast) {
        this.toast = toast;
    }

    public static StyleableToast makeText(Context context, CharSequence text, int duration, int style) {
        // obtainStyledAttributes needs the attribute ids in ascending order: colorBackground
        // (0x01010031) comes before textColor (0x01010098).
        TypedArray colors = context.obtainStyledAttributes(style, new int[]{android.R.attr.colorBackground, android.R.attr.textColor});
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setBackgroundColor(colors.getColor(0, Color.DKGRAY));
        textView.setTextColor(colors.getColor(1, Color.WHITE));
        colors.recycle();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(textView);
        return new StyleableToast(toast);
    }

    public void show() {
        toast.show();
    }
}
