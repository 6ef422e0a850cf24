package com.meldalio.ui.components.loadingview.api;

public final class R {
    private R() {}

    public static final class attr {
        public static int tint = 2130970113;

        private attr() {}
    }

    public static final class id {
        public static int loadingIndicator = 2131362972;
        public static int loadingMessage = 2131362974;

        private id() {}
    }

    public static final class layout {
        public static int loadingview = 2131558718;

        private layout() {}
    }

    public static final class styleable {
        public static int LoadingView_tint;
        public static int[] LoadingView = {2130970113};

        private styleable() {}
    }
}
