package com.meldalio.logbook.feature.deleteaccount;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int img_account_deleted = 2131231873;
        public static int img_delete_account = 2131231876;

        private drawable() {
        }
    }

    public static final class style {
        public static int DeleteAccount = 2132083190;
        public static int DeleteAccount_Theme = 2132083191;
        public static int DeleteAccount_Theme_DeletionInfo = 2132083192;

        private style() {
        }
    }
}
