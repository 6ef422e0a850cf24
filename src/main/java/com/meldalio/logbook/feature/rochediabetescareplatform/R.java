package com.meldalio.logbook.feature.rochediabetescareplatform;

public final class R {

    public static final class drawable {
        public static int ic_rdcp_card = 2131231791;
        public static int rdcp_linking_accounts = 2131232789;
        public static int rdcp_logo = 2131232790;
        public static int rdcp_service_connection = 2131232791;
        public static int rdcp_set_password = 2131232792;

        private drawable() {
        }
    }

    public static final class id {
        public static int connectLoadingMessageTextView = 2131362302;
        public static int connectMessageTextView = 2131362303;
        public static int connectTitleTextView = 2131362305;
        public static int content = 2131362324;
        public static int loadingIndicator = 2131362972;
        public static int openEmailButton = 2131363442;
        public static int resendEmailButton = 2131363608;
        public static int resendEmailImageView = 2131363609;
        public static int resendEmailLoadingIndicator = 2131363610;
        public static int resendEmailMessageTextView = 2131363611;
        public static int resendEmailTitleTextView = 2131363612;
        public static int setPasswordButton = 2131363734;
        public static int setPasswordEditText = 2131363735;
        public static int setPasswordImageView = 2131363736;
        public static int setPasswordLoadingIndicator = 2131363737;
        public static int setPasswordMessageTextView = 2131363738;
        public static int setPasswordTextInputLayout = 2131363739;
        public static int setPasswordTitleTextView = 2131363740;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_rdcp_connect_view = 2131558654;
        public static int fragment_rdcp_decision_view = 2131558655;
        public static int fragment_rdcp_login_webview = 2131558656;
        public static int fragment_rdcp_resend_email = 2131558657;
        public static int fragment_rdcp_set_password = 2131558658;

        private layout() {
        }
    }

    private R() {
    }
}
