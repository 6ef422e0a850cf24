package com.meldalio.logbook.feature.feedback;

public final class R {
    private R() {
    }

    public static final class id {
        public static int callUsButton = 2131362095;
        public static int callUsTextView = 2131362096;
        public static int contentLayout = 2131362327;
        public static int loadingIndicator = 2131362971;
        public static int messageTextInputEditText = 2131363076;
        public static int messageTextInputLayout = 2131363077;
        public static int meldaLioWebView = 2131363341;
        public static int rootContainer = 2131363631;
        public static int scrollView = 2131363678;
        public static int sendButton = 2131363716;
        public static int sendMessageTextView = 2131363717;
        public static int supportButton = 2131363878;
        public static int supportButtonLayout = 2131363879;
        public static int topAppBarComposeView = 2131364033;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_ask_support = 2131558428;
        public static int activity_support_and_feedback = 2131558440;
        public static int fragment_support = 2131558668;

        private layout() {
        }
    }

    public static final class drawable {
        public static int ic_phone = 2131231778;

        private drawable() {
        }
    }
}
