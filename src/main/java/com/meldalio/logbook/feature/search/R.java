package com.meldalio.logbook.feature.search;

public final class R {
    private R() {}

    public static final class dimen {
        public static int mssf_search_entry_graph_height = 2131166139;
        private dimen() {}
    }

    public static final class drawable {
        public static int mssf_bg_chip = 2131232615;
        public static int mssf_bg_item_badge = 2131232616;
        public static int mssf_bg_search_layout = 2131232617;
        public static int mssf_bg_text_search_chip = 2131232618;
        public static int mssf_circle_shadow = 2131232619;
        public static int mssf_ic_a1c = 2131232620;
        public static int mssf_ic_blood_pressure = 2131232621;
        public static int mssf_ic_body_weight = 2131232622;
        public static int mssf_ic_chevron_left = 2131232623;
        public static int mssf_ic_chevron_right = 2131232624;
        public static int mssf_ic_close = 2131232625;
        public static int mssf_ic_current_time = 2131232626;
        public static int mssf_ic_filter = 2131232627;
        public static int mssf_ic_food_type = 2131232628;
        public static int mssf_ic_hyper = 2131232629;
        public static int mssf_ic_hypo = 2131232630;
        public static int mssf_ic_ketons = 2131232631;
        public static int mssf_ic_search = 2131232632;
        public static int mssf_ic_tags = 2131232633;
        public static int mssf_ic_target_range = 2131232634;
        public static int mssf_location_permission_rationale = 2131232635;
        public static int mssf_location_permission_warning = 2131232636;
        private drawable() {}
    }

    public static final class id {
        public static int backButton = 2131361976;
        public static int chevronImageView = 2131362169;
        public static int chipImageView = 2131362170;
        public static int chipTextView = 2131362171;
        public static int counterFrameLayout = 2131362340;
        public static int counterTextView = 2131362341;
        public static int doneButton = 2131362458;
        public static int filterChipFlow = 2131362645;
        public static int filterChipGroup = 2131362646;
        public static int filterChipScrollView = 2131362647;
        public static int filterRecyclerView = 2131362648;
        public static int graph = 2131362736;
        public static int iconImageView = 2131362798;
        public static int imgSearch = 2131362834;
        public static int imgSearchAction = 2131362835;
        public static int includeUpgradeButton = 2131362838;
        public static int itemTextView = 2131362895;
        public static int item_header = 2131362896;
        public static int list = 2131362965;
        public static int loadingIndicator = 2131362972;
        public static int logEntryTileList = 2131362983;
        public static int noSearchResults = 2131363403;
        public static int pro_overlay_text = 2131363565;
        public static int rootContainer = 2131363632;
        public static int searchAppBar = 2131363683;
        public static int searchInfo = 2131363688;
        public static int searchInputEditText = 2131363689;
        public static int search_toolbar = 2131363699;
        public static int upgrade_button = 2131364125;
        private id() {}
    }

    public static final class layout {
        public static int mssf_fragment_search = 2131558840;
        public static int mssf_fragment_search_filter = 2131558841;
        public static int mssf_fragment_search_nested_filter = 2131558842;
        public static int mssf_item_chip = 2131558843;
        public static int mssf_item_filter = 2131558844;
        public static int mssf_item_nested_filter = 2131558845;
        public static int mssf_pro_view = 2131558846;
        public static int mssf_search_result_list_item = 2131558847;
        public static int mssf_search_result_section_header_list_item = 2131558848;
        private layout() {}
    }

    public static final class style {
        public static int Spring_BottomSheetDialogTheme_Search = 2132083414;
        public static int mssf_ChipTextStyle = 2132084315;
        public static int mssf_FullScreenMessageTheme = 2132084316;
        public static int mssf_searchToolbarStyle = 2132084317;
        private style() {}
    }
}
