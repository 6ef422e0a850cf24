package com.meldalio.ui.components.web;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int msweb_error_connection = 2131232662;

        private drawable() {
        }
    }

    public static final class id {
        public static int msweb_containerLayout = 2131363298;
        public static int msweb_loadingProgressBar = 2131363299;
        public static int msweb_offlineImageView = 2131363300;
        public static int msweb_offlineMessageTextView = 2131363301;
        public static int msweb_offlineRetryButton = 2131363302;
        public static int msweb_offlineTitleTextView = 2131363303;
        public static int msweb_offlineView = 2131363304;
        public static int msweb_webView = 2131363305;

        private id() {
        }
    }

    public static final class layout {
        public static int msweb_view_meldalio_webview = 2131558864;
        public static int msweb_view_offline = 2131558865;

        private layout() {
        }
    }
}
