package com.meldalio.logbook.ui.component.logentrylist;

public final class R {
    private R() {
    }

    public static final class color {
        public static int bg_orange_marker_border = 2131099752;
        public static int log_entry_bg_green = 2131099888;

        private color() {
        }
    }

    public static final class id {
        public static int chevron = 2131362168;
        public static int date = 2131362369;
        public static int day_stats = 2131362380;
        public static int expand = 2131362616;
        public static int highlightLineBottom = 2131362772;
        public static int highlightLineTop = 2131362773;
        public static int icon = 2131362796;
        public static int label = 2131362912;
        public static int logEntryContent = 2131362980;
        public static int logEntryRoot = 2131362982;
        public static int logbook_list_head_monster_bubble = 2131363009;
        public static int logbook_list_head_monster_point_circle = 2131363010;
        public static int logbook_list_head_monstertile = 2131363011;
        public static int recyclerView = 2131363598;
        public static int rv_cards = 2131363646;
        public static int statisticsLink = 2131363832;
        public static int stats = 2131363835;
        public static int time = 2131363968;
        public static int timeAmPmLabel = 2131363969;
        public static int timeOffset = 2131363981;
        public static int timeWrapper = 2131363984;
        public static int titleTextView = 2131364027;
        public static int unitTextView = 2131364116;
        public static int valueArea = 2131364139;
        public static int valueTextView = 2131364142;

        private id() {
        }
    }

    public static final class dimen {
        public static int corner_radius_home_card = 2131165353;
        public static int elevation_home_card = 2131165421;
        public static int height_log_entry_list_element = 2131165435;
        public static int height_section_header_list_element = 2131165436;
        public static int height_small_spacer = 2131165437;
        public static int log_entry_start_padding_none = 2131165456;
        public static int log_entry_time_am_pm_margintop = 2131165457;
        public static int log_entry_time_width = 2131165458;
        public static int monster_tile_size = 2131166123;
        public static int size_home_brick_icon = 2131166379;
        public static int sp_margin_small = 2131166383;
        public static int tir_padding = 2131166401;
        public static int tir_text_margin = 2131166402;

        private dimen() {
        }
    }

    public static final class layout {
        public static int item_icon_brick = 2131558689;
        public static int list_item_date_header = 2131558706;
        public static int list_item_home_cards = 2131558707;
        public static int list_item_home_link_stat = 2131558708;
        public static int list_item_home_simple_stat = 2131558709;
        public static int list_item_log_entry = 2131558710;
        public static int list_item_monster_tile = 2131558711;
        public static int list_item_today_stats = 2131558713;

        private layout() {
        }
    }

    public static final class string {
        public static int tag_log_entry_list_item = 2132023387;

        private string() {
        }
    }

    public static final class style {
        public static int Text_Time_LogEntry = 2132083484;

        private style() {
        }
    }

    public static final class drawable {
        public static int automaticdatetime_card = 2131230888;
        public static int bg_log_entry_element = 2131230919;
        public static int ic_chevron_collapse = 2131231391;
        public static int ic_chevron_end = 2131231392;
        public static int ic_chevron_expand = 2131231393;
        public static int ic_chevron_right = 2131231396;
        public static int ic_chevron_selector = 2131231397;
        public static int ic_footer_heart = 2131231436;
        public static int ic_list_offline = 2131231721;

        private drawable() {
        }
    }
}
