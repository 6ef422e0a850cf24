package com.meldalio.logbook.feature.forcelogin;

public final class R {

    public static final class id {
        public static int accuChekAccountLoginButton = 2131361868;
        public static int accuChekAccountLoginInfoTextView = 2131361869;
        public static int accuChekSignInButton = 2131361876;
        public static int accuChekSignOutButton = 2131361877;
        public static int descriptionPartOneTextView = 2131362395;
        public static int emailEditText = 2131362581;
        public static int emailTextInputLayout = 2131362582;
        public static int infoTextView = 2131362846;
        public static int loadingIndicator = 2131362972;
        public static int loginButton = 2131363016;
        public static int logoutButton = 2131363017;
        public static int orSeparatorLayout = 2131363465;
        public static int passwordEditText = 2131363489;
        public static int passwordTextInputLayout = 2131363490;
        public static int titleTextView = 2131364027;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_accu_chek_account_force_login = 2131558575;
        public static int fragment_accu_chek_account_password_expired = 2131558578;
        public static int fragment_meldalio_force_login = 2131558642;

        private layout() {
        }
    }

    private R() {
    }
}
