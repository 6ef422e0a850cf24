/*
 * Groups int identifiers for the statistics feature into nested classes by kind (color, dimen,
 * drawable, id, layout, xml) that callers read by name. Each class has only a private constructor,
 * so none can be instantiated and every value is reached statically. The fields are static but not
 * final, so they are not compile-time constants and readers get the value current at run time
 * rather than one inlined into their own code.
 */
package com.meldalio.logbook.feature.statistics;

public final class R {
    private R() {}

    /**
     * Each nested class acts as a namespace, so a reference names the kind too, as in
     * R.color.no_graph_data_overlay_background.
     */
    public static final class color {
        public static int no_graph_data_overlay_background = 2131100933;
        private color() {}
    }

    /**
     * These six values run consecutively from 2131166393 to 2131166398, in the same order as their
     * names sort alphabetically.
     */
    public static final class dimen {
        public static int statistics_card_corner_radius = 2131166393;
        public static int statistics_card_elevation = 2131166394;
        public static int statistics_tir_graph_margin_start = 2131166395;
        public static int statistics_tir_no_data_margin_top = 2131166396;
        public static int statistics_tir_overlay_image_size = 2131166397;
        public static int statistics_tir_selector_margin_start = 2131166398;
        private dimen() {}
    }

    /**
     * Values rise with the alphabetical order of the names but are not contiguous; for example
     * ic_chevron_collapse is 2131231391 and ic_chevron_expand is 2131231393, a gap of two.
     */
    public static final class drawable {
        public static int ic_chevron_back = 2131231390;
        public static int ic_chevron_collapse = 2131231391;
        public static int ic_chevron_expand = 2131231393;
        public static int ic_chevron_right = 2131231396;
        public static int ic_chevron_selector = 2131231397;
        public static int ic_leading_element = 2131231719;
        public static int ic_stats_offline = 2131231807;
        public static int rounded_progress = 2131232795;
        private drawable() {}
    }

    /**
     * The largest group: every value here is distinct, and the values increase in declaration
     * order, which matches the alphabetical order of the names, from chevron at 2131362168 up to
     * upgradeForFreeSubText at 2131364124.
     */
    public static final class id {
        public static int chevron = 2131362168;
        public static int connectionError = 2131362309;
        public static int graph = 2131362736;
        public static int guideline = 2131362745;
        public static int historicalPeriodHeaderFlow = 2131362775;
        public static int historicalPeriodHeaderTitle = 2131362776;
        public static int historicalPeriodStats = 2131362777;
        public static int historicalPeriodView = 2131362778;
        public static int idle_constraints = 2131362805;
        public static int image = 2131362819;
        public static int monsterTile = 2131363091;
        public static int monsterViewTile = 2131363092;
        public static int noDataAvailable = 2131363401;
        public static int pointsDescriptionTextView = 2131363533;
        public static int pointsProgressBar = 2131363534;
        public static int pointsValueTextView = 2131363536;
        public static int progressBar = 2131363568;
        public static int progressBarCard = 2131363569;
        public static int recentStatsView = 2131363596;
        public static int stateMonsterCenter = 2131363822;
        public static int stateMonsterEnd = 2131363823;
        public static int stateMonsterStart = 2131363824;
        public static int statisticsContainer = 2131363830;
        public static int statisticsItemList = 2131363831;
        public static int statisticsProgressBar = 2131363833;
        public static int statisticsViewPager = 2131363834;
        public static int statsPeriodItem = 2131363836;
        public static int statsPeriodSubtitleTextView = 2131363837;
        public static int statsPeriodTitleTextView = 2131363838;
        public static int statsPeriodView = 2131363839;
        public static int statsTiles = 2131363840;
        public static int subscribeNowButton = 2131363860;
        public static int text = 2131363919;
        public static int tirSelectionEndIconImageView = 2131364008;
        public static int tirSelectionGuidelineStart = 2131364009;
        public static int tirSelectionLabelTextView = 2131364010;
        public static int tirSelectionLayout = 2131364011;
        public static int tirSelectionStartIconImageView = 2131364012;
        public static int tirSelectionValueTextView = 2131364013;
        public static int transitionEndToCenter = 2131364047;
        public static int transitionIdle = 2131364048;
        public static int transitionStartToCenter = 2131364049;
        public static int upgradeForFreeSubText = 2131364124;
        private id() {}
    }

    /**
     * Values increase with the names' alphabetical order; the four statistics_item entries take
     * 2131558934 to 2131558937 in a row, and statsperiod_view follows directly at 2131558938.
     */
    public static final class layout {
        public static int cgm_stats_widget = 2131558502;
        public static int fragment_statistics = 2131558665;
        public static int historical_stats_graph = 2131558676;
        public static int historical_stats_header = 2131558677;
        public static int historical_stats_subscribe = 2131558678;
        public static int item_statsperiod = 2131558692;
        public static int statistics_item_date_selector = 2131558934;
        public static int statistics_item_error = 2131558935;
        public static int statistics_item_pager = 2131558936;
        public static int statistics_item_progressbar = 2131558937;
        public static int statsperiod_view = 2131558938;
        private layout() {}
    }

    /**
     * Because nested classes scope their names, a field here could share a name with one in id or
     * layout without any clash.
     */
    public static final class xml {
        public static int statsperiod_view_scene = 2132213772;
        private xml() {}
    }
}
