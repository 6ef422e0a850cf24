package com.meldalio.logbook.common.legacy.navigation.android;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int enter_from_bottom = 2130772017;
        public static int enter_from_end = 2130772018;
        public static int enter_from_start = 2130772019;
        public static int exit_to_bottom = 2130772020;
        public static int exit_to_end = 2130772021;
        public static int exit_to_start = 2130772022;
        public static int fade_in = 2130772023;
        public static int fade_out = 2130772024;
        public static int no_animation = 2130772057;

        private anim() {
        }
    }

    public static final class dimen {
        public static int bottomsheet_dialog_radius_top = 2131165272;

        private dimen() {
        }
    }

    public static final class id {
        public static int container = 2131362323;
        public static int content = 2131362324;
        public static int flowInfoAnimatedImageView = 2131362677;
        public static int flowInfoButtonContainer = 2131362678;
        public static int flowInfoDescriptionTextView = 2131362679;
        public static int flowInfoImageView = 2131362680;
        public static int flowInfoPrimaryButton = 2131362681;
        public static int flowInfoSecondaryButton = 2131362682;
        public static int flowInfoTitleImageContainer = 2131362683;
        public static int flowInfoTitleTextView = 2131362684;
        public static int topAppBarComposeView = 2131364033;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_flow = 2131558432;
        public static int fragment_info_view = 2131558629;

        private layout() {
        }
    }
}
