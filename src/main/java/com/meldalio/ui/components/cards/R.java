package com.meldalio.ui.components.cards;

public final class R {
    private R() {}

    public static final class dimen {
        public static int card_corner_radius = 2131165280;
        public static int card_elevation = 2131165281;
        public static int card_image_size = 2131165283;
        public static int card_loading_anim_size = 2131165284;

        private dimen() {}
    }

    public static final class drawable {
        public static int card_chevron_right = 2131230952;
        public static int card_close = 2131230953;
        public static int card_grid = 2131230954;

        private drawable() {}
    }

    public static final class id {
        public static int buttonBarrier = 2131362070;
        public static int cardBodyTextView = 2131362118;
        public static int cardCloseButton = 2131362119;
        public static int cardContainer = 2131362120;
        public static int cardImage = 2131362122;
        public static int cardPrimaryButton = 2131362125;
        public static int cardRoot = 2131362126;
        public static int cardTitleTextView = 2131362127;
        public static int chevron = 2131362168;
        public static int closeButtonAnchor = 2131362191;
        public static int constraintLayout = 2131362318;
        public static int descriptiveWidgetImage = 2131362399;
        public static int descriptiveWidgetText = 2131362400;
        public static int descriptiveWidgetTitle = 2131362401;
        public static int loadingIndicator = 2131362972;
        public static int rvCards = 2131363640;
        public static int rvWidgetItems = 2131363645;
        public static int statisticWidgetImage = 2131363827;
        public static int statisticWidgetTitle = 2131363828;
        public static int statisticWidgetUnit = 2131363829;
        public static int title = 2131364022;
        public static int topBarrier = 2131364035;
        public static int viewContainer = 2131364153;
        public static int widgetContainer = 2131364181;
        public static int widgetRoot = 2131364182;

        private id() {}
    }

    public static final class layout {
        public static int card_card = 2131558446;
        public static int card_default_widget = 2131558447;
        public static int card_fragment = 2131558448;
        public static int card_widget = 2131558449;
        public static int card_widget_descriptive_item = 2131558450;
        public static int card_widget_statistic_item = 2131558451;

        private layout() {}
    }

    public static final class raw {
        public static int card_loading_indicator = 2131951625;

        private raw() {}
    }

    public static final class style {
        public static int CardStyle = 2132083162;
        public static int CardTheme = 2132083163;

        private style() {}
    }
}
