package com.meldalio.ui.components.graph.android;

public final class R {
    private R() {
        // Prevent instantiation
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * Attributes that can be used with a MeldaLioGraphView.
         *  @see #MeldaLioGraphView_android_fontFamily
         */
        public static int[] MeldaLioGraphView = {
                0x010103ac
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontFamily}
         *  attribute's value can be found in the {@link #MeldaLioGraphView} array.
         *
         * @attr name android:fontFamily
         */
        public static int MeldaLioGraphView_android_fontFamily = 0;
    }
}
