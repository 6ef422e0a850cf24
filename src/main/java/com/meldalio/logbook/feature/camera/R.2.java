/*
 * Holds integer resource identifiers for the camera feature's views and for one layout, grouped
 * into nested id and layout classes that cannot be instantiated.
 */
package com.meldalio.logbook.feature.camera;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        /**
         * These fields are static but not final, so they are not compile-time constants and cannot
         * be used as switch case labels.
         */
        public static int barrier = 2131361988;
        public static int chooseImageButton = 2131362172;
        public static int closeButton = 2131362190;
        public static int loadingIndicator = 2131362972;
        public static int takePhotoButton = 2131363909;
        public static int titleTextView = 2131364027;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_choose_or_take_photo = 2131558594;
    }
}
