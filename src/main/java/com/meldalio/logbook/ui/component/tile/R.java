package com.meldalio.logbook.ui.component.tile;

public final class R {
    private R() {}

    public static final class dimen {
        public static int msti_big_tile_size = 2131166143;
        public static int msti_doubledecker_margintop_bottomtext = 2131166144;
        public static int msti_doubledecker_top_image_size = 2131166145;
        public static int msti_doubledecker_width_divider = 2131166146;
        public static int msti_icontile_corner_radius = 2131166147;
        public static int msti_icontile_padding = 2131166148;
        public static int msti_marginsides_textcontainer = 2131166149;
        public static int msti_margintop_bottom_text = 2131166150;
        public static int msti_max_text_size = 2131166151;
        public static int msti_min_text_size = 2131166152;
        public static int msti_progressbar_height = 2131166153;
        public static int msti_simple_textcontainer_bottom_bias = 2131166154;
        public static int msti_size_errorbadge = 2131166155;
        public static int msti_size_verifiedbadge = 2131166156;
        public static int msti_texttile_padding = 2131166157;
        public static int msti_tile_size = 2131166158;

        private dimen() {}
    }

    public static final class drawable {
        public static int msti_background_verifiedcheckmark = 2131232654;
        public static int msti_ic_logentry_error = 2131232655;
        public static int msti_ic_verifiedcheckmark = 2131232656;
        public static int msti_rounded_corner_background = 2131232657;

        private drawable() {}
    }

    public static final class id {
        public static int middle = 2131363081;
        public static int msti_badgeImageView = 2131363249;
        public static int msti_bottomTextView = 2131363250;
        public static int msti_doubledecker_BadgeImageView = 2131363251;
        public static int msti_doubledecker_BottomTextView = 2131363252;
        public static int msti_doubledecker_DividerView = 2131363253;
        public static int msti_doubledecker_ShapeImageView = 2131363254;
        public static int msti_doubledecker_TextContainerFrameLayout = 2131363255;
        public static int msti_doubledecker_TopTextView = 2131363256;
        public static int msti_doubledecker_foregroundImageView = 2131363257;
        public static int msti_doubledeckerimage_BadgeImageView = 2131363258;
        public static int msti_doubledeckerimage_BottomTextView = 2131363259;
        public static int msti_doubledeckerimage_DividerView = 2131363260;
        public static int msti_doubledeckerimage_ShapeImageView = 2131363261;
        public static int msti_doubledeckerimage_TopImageView = 2131363262;
        public static int msti_doubledeckerimage_foregroundImageView = 2131363263;
        public static int msti_foregroundImageView = 2131363264;
        public static int msti_icon_ImageView = 2131363265;
        public static int msti_progressbar = 2131363266;
        public static int msti_rootView = 2131363267;
        public static int msti_shapeImageView = 2131363268;
        public static int msti_textContainerLinearLayout = 2131363269;
        public static int msti_text_TextView = 2131363278;
        public static int msti_topTextView = 2131363279;

        private id() {}
    }

    public static final class layout {
        public static int msti_view_doubledecker_imagetile = 2131558856;
        public static int msti_view_doubledeckertile = 2131558857;
        public static int msti_view_imagetile = 2131558858;
        public static int msti_view_simple_tile = 2131558859;
        public static int msti_view_texttile = 2131558860;

        private layout() {}
    }

    public static final class raw {
        public static int msti_lottie_insulin_extended = 2131951648;

        private raw() {}
    }
}
