package com.meldalio.cgm.feature.timeinrange;

public final class R {
    private R() {
    }

    public static final class dimen {

        public static int cgm_dimen_tir_graph_margin_start = 2131165289;

        public static int cgm_dimen_tir_no_data_margin_top = 2131165290;

        public static int cgm_dimen_tir_overlay_image_size = 2131165291;

        public static int cgm_dimen_tir_selector_margin_start = 2131165292;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int cgm_ic_timeinrange = 2131231110;

        public static int cgm_tir_regular_segment = 2131231158;

        public static int cgm_tir_rounded_corner_segment_bottom = 2131231159;

        public static int cgm_tir_rounded_corner_segment_top = 2131231160;

        private drawable() {
        }
    }

    public static final class id {

        public static int appBarLayout = 2131361955;

        public static int timeInRangeGraph = 2131363980;

        public static int tirDateRange = 2131363989;

        public static int tirGraph = 2131363990;

        public static int tirGraphGroup = 2131363991;

        public static int tirHigh = 2131363992;

        public static int tirHighBoundary = 2131363993;

        public static int tirHighLegend = 2131363994;

        public static int tirHighValue = 2131363995;

        public static int tirInRange = 2131363996;

        public static int tirInRangeLegend = 2131363997;

        public static int tirInRangeValue = 2131363998;

        public static int tirInsufficientDataImage = 2131363999;

        public static int tirInsufficientDataOverlayGroup = 2131364000;

        public static int tirInsufficientDataText = 2131364001;

        public static int tirInsufficientDataTitle = 2131364002;

        public static int tirLow = 2131364003;

        public static int tirLowBoundary = 2131364004;

        public static int tirLowLegend = 2131364005;

        public static int tirLowValue = 2131364006;

        public static int tirReadMore = 2131364007;

        public static int tirSelectionEndIconImageView = 2131364008;

        public static int tirSelectionGuidelineStart = 2131364009;

        public static int tirSelectionLabelTextView = 2131364010;

        public static int tirSelectionLayout = 2131364011;

        public static int tirSelectionStartIconImageView = 2131364012;

        public static int tirSelectionValueTextView = 2131364013;

        public static int tirVeryHigh = 2131364014;

        public static int tirVeryHighBoundary = 2131364015;

        public static int tirVeryHighLegend = 2131364016;

        public static int tirVeryHighValue = 2131364017;

        public static int tirVeryLow = 2131364018;

        public static int tirVeryLowBoundary = 2131364019;

        public static int tirVeryLowLegend = 2131364020;

        public static int tirVeryLowValue = 2131364021;

        public static int toolbarView = 2131364032;

        private id() {
        }
    }

    public static final class layout {

        public static int cgm_fragment_timeinrange_graph = 2131558471;

        private layout() {
        }
    }
}
