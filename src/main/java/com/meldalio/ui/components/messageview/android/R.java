package com.meldalio.ui.components.messageview.android;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_dummy = 2131231427;

        private drawable() {}
    }

    public static final class id {
        public static int appbarLayout = 2131361959;
        public static int contentLinearLayout = 2131362328;
        public static int contentScrollView = 2131362330;
        public static int headlineText = 2131362753;
        public static int imgView = 2131362836;
        public static int instructions = 2131362856;
        public static int primaryBodyText = 2131363557;
        public static int primaryButton = 2131363558;
        public static int secondaryBodyText = 2131363702;
        public static int secondaryButton = 2131363703;
        public static int space = 2131363793;
        public static int toolbarView = 2131364032;

        private id() {}
    }

    public static final class layout {
        public static int appbar_message = 2131558441;
        public static int fragment_message = 2131558639;

        private layout() {}
    }

    public static final class string {
        public static int bodySecondaryText = 2132019066;
        public static int bodyText = 2132019067;
        public static int headlineText = 2132020686;
        public static int primaryButtonText = 2132022480;
        public static int secondaryButtonText = 2132022899;

        private string() {}
    }
}
