package com.meldalio.logbook.feature.more;

public final class R {

    public static final class drawable {
        public static int bg_badge = 2131230915;
        public static int ic_bolus_calculator_item = 2131231365;
        public static int ic_cgm_settings = 2131231385;
        public static int ic_challenges = 2131231386;
        public static int ic_datasharing = 2131231406;
        public static int ic_debug = 2131231407;
        public static int ic_manual = 2131231741;
        public static int ic_recommend = 2131231793;
        public static int ic_regulatory = 2131231795;
        public static int ic_rpm = 2131231798;
        public static int ic_settings = 2131231802;
        public static int ic_stats = 2131231806;
        public static int ic_support = 2131231809;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class layout {
        public static int fragment_more = 2131558640;
        public static int view_more_item = 2131558966;

        private layout() {
        }
    }

    public static final class id {
        public static int appSyncInfoLayout = 2131361956;
        public static int appVersionInfo = 2131361957;
        public static int avatarAndNameContainer = 2131361973;
        public static int avatarView = 2131361974;
        public static int lastSyncInfo = 2131362919;
        public static int moreItemAccountAndSettings = 2131363099;
        public static int moreItemBadge = 2131363100;
        public static int moreItemBolusCalculatorSettings = 2131363101;
        public static int moreItemCgmSettings = 2131363102;
        public static int moreItemChallenges = 2131363103;
        public static int moreItemDataSharing = 2131363104;
        public static int moreItemDescription = 2131363105;
        public static int moreItemIcon = 2131363106;
        public static int moreItemLabel = 2131363107;
        public static int moreItemManual = 2131363108;
        public static int moreItemRecommend = 2131363109;
        public static int moreItemRemotePatientMonitoring = 2131363110;
        public static int moreItemStats = 2131363111;
        public static int moreItemSupportAndFeedback = 2131363112;
        public static int moreItemTestSection = 2131363113;
        public static int nameOrEmailAddress = 2131363343;
        public static int scrollView = 2131363678;

        private id() {
        }
    }
}
