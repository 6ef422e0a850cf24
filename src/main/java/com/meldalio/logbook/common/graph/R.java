package com.meldalio.logbook.common.graph;

public final class R {
    private R() {
    }

    public static final class color {
        public static int cgm_green = 2131099772;
        public static int cgm_orange = 2131099773;
        public static int cgm_red = 2131099774;

        private color() {
        }
    }

    public static final class dimen {
        public static int graph_marker_highlight_border = 2131165429;
        public static int height_graph_fragment_bgm = 2131165433;
        public static int height_graph_fragment_cgm = 2131165434;
        public static int marker_body_size = 2131166081;
        public static int marker_body_with_stroke_size = 2131166082;
        public static int marker_highlight_stroke_width = 2131166083;
        public static int marker_icon_size = 2131166084;
        public static int textsize_graph_label = 2131166399;
        public static int textsize_graph_label_margin_factor = 2131166400;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_agp_indicator_lower_bound = 2131231347;
        public static int ic_agp_indicator_upper_bound = 2131231348;
        public static int ic_indicator_lower_bound = 2131231444;
        public static int ic_indicator_upper_bound = 2131231445;
        public static int ic_log_entry_activity_agp = 2131231729;
        public static int ic_log_entry_bg_agp = 2131231730;
        public static int ic_log_entry_carbs_agp = 2131231731;
        public static int ic_log_entry_insulin_agp = 2131231732;
        public static int ic_log_entry_insulin_pen_basal_agp = 2131231733;
        public static int ic_marker_activity_agp = 2131231742;
        public static int ic_marker_activity_agp_highlighted = 2131231743;
        public static int ic_marker_basal_agp = 2131231744;
        public static int ic_marker_basal_agp_highlighted = 2131231745;
        public static int ic_marker_bgm_bg_agp_dark_red_highlighted = 2131231746;
        public static int ic_marker_bgm_bg_agp_green_highlighted = 2131231747;
        public static int ic_marker_bgm_bg_agp_orange_highlighted = 2131231748;
        public static int ic_marker_bgm_bg_agp_red_highlighted = 2131231749;
        public static int ic_marker_bgm_bg_agp_yellow_highlighted = 2131231750;
        public static int ic_marker_bolus_agp = 2131231751;
        public static int ic_marker_bolus_agp_highlighted = 2131231752;
        public static int ic_marker_carbs_agp = 2131231753;
        public static int ic_marker_carbs_agp_highlighted = 2131231754;
        public static int ic_marker_cgm_bg_agp_dark_red = 2131231755;
        public static int ic_marker_cgm_bg_agp_dark_red_highlighted = 2131231756;
        public static int ic_marker_cgm_bg_agp_green = 2131231757;
        public static int ic_marker_cgm_bg_agp_green_highlighted = 2131231758;
        public static int ic_marker_cgm_bg_agp_orange = 2131231759;
        public static int ic_marker_cgm_bg_agp_orange_highlighted = 2131231760;
        public static int ic_marker_cgm_bg_agp_red = 2131231761;
        public static int ic_marker_cgm_bg_agp_red_highlighted = 2131231762;
        public static int ic_marker_cgm_bg_agp_yellow = 2131231763;
        public static int ic_marker_cgm_bg_agp_yellow_highlighted = 2131231764;

        private drawable() {
        }
    }
}
