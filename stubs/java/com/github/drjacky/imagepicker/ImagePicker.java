// Stand-in for com.github.drjacky:imagepicker (not served by any Maven registry): only the
// builder calls the app makes. It starts the device camera for a result, so the picture comes
// back through the caller's onActivityResult.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {
    /** The request code the library uses for its result. */
    public static final int REQUEST_CODE = 2404;

    /** Kotlin-style companion, so callers write ImagePicker.Companion.with(activity). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static final class Builder {
        private final Activity activity;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /** The camera is the only source this stand-in has. */
        public Builder cameraOnly() {
            return this;
        }

        /** Not applied: the camera app decides the picture's size. */
        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE);
        }
    }
}
