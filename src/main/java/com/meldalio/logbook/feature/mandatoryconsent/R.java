package com.meldalio.logbook.feature.mandatoryconsent;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int img_consent_update = 2131231875;

        private drawable() {
        }
    }

    public static final class layout {
        public static int fragment_mandatory_consent = 2131558636;

        private layout() {
        }
    }

    public static final class id {
        public static int consentItemsLayout = 2131362312;
        public static int contentScrollView = 2131362330;
        public static int continueButton = 2131362333;
        public static int descriptionTextView = 2131362397;
        public static int imageView = 2131362827;
        public static int loadingIndicator = 2131362972;
        public static int logoutButton = 2131363017;
        public static int titleTextView = 2131364027;
        public static int updateButton = 2131364123;

        private id() {
        }
    }
}
