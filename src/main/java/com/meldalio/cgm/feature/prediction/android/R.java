package com.meldalio.cgm.feature.prediction.android;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int cgm_carbs_insulin_markers = 2131230991;
        public static int cgm_ic_marker_prediction_updating = 2131231051;
        public static int cgm_ic_prediction_error = 2131231092;
        public static int cgm_ic_prediction_offline = 2131231093;
        public static int cgm_ic_prediction_updating = 2131231094;
        public static int cgm_ic_short_term_hypo_prediction = 2131231105;
        public static int cgm_ic_short_term_hypo_prediction_detail = 2131231106;
        public static int cgm_prediction_unavailable_error = 2131231149;
        public static int cgm_prediction_unavailable_offline = 2131231150;

        private drawable() {
        }
    }

    public static final class id {
        public static int bannerCard = 2131361984;
        public static int bannerIcon = 2131361985;
        public static int bannerLearnMore = 2131361986;
        public static int bannerText = 2131361987;

        private id() {
        }
    }

    public static final class layout {
        public static int cgm_prediction_updating_banner_view = 2131558492;

        private layout() {
        }
    }
}
