package com.meldalio.logbook.common.consent.android;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_print = 2131231780;

        private drawable() {
        }
    }

    public static final class id {
        public static int consentAcceptanceText = 2131362310;
        public static int consentCheckBox = 2131362311;
        public static int content = 2131362324;
        public static int flowConsentItemsLayout = 2131362670;
        public static int flowConsentTitleTextView = 2131362671;
        public static int flowConsentsAgreeButton = 2131362672;
        public static int flowConsentsExplanationTextView = 2131362673;
        public static int flowConsentsImageView = 2131362674;
        public static int flowConsentsLoadingIndicator = 2131362675;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_consents_view = 2131558601;
        public static int view_item_consent = 2131558952;

        private layout() {
        }
    }
}
