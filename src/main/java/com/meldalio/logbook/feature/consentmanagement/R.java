package com.meldalio.logbook.feature.consentmanagement;

public final class R {

    private R() {
    }

    public static final class id {
        public static int accuChekConsentsItemTextView = 2131361871;
        public static int accuChekConsentsTitleTextView = 2131361872;
        public static int accuChekHorizontalDivider = 2131361873;
        public static int consentSwitch = 2131362313;
        public static int consentsConstraintLayout = 2131362314;
        public static int consentsScrollView = 2131362316;
        public static int divider = 2131362457;
        public static int horizontalDivider = 2131362786;
        public static int informationTextView = 2131362847;
        public static int informationView = 2131362848;
        public static int loadingIndicator = 2131362972;
        public static int offlineView = 2131363429;
        public static int optionalConsentsHost = 2131363463;
        public static int optionalConsentsTitle = 2131363464;
        public static int requiredConsentsHost = 2131363606;
        public static int requiredConsentsTitle = 2131363607;
        public static int titleTextView = 2131364027;

        private id() {
        }
    }

    public static final class layout {
        public static int msconsentmgmt_fragment_consent_management = 2131558809;
        public static int msconsentmgmt_information_view = 2131558810;
        public static int msconsentmgmt_view_consent_switch = 2131558811;

        private layout() {
        }
    }
}
