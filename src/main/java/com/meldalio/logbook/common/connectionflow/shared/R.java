package com.meldalio.logbook.common.connectionflow.shared;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int device_image_height = 2131165405;
        public static int device_image_width = 2131165406;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_chevron_forward = 2131231394;
        public static int ic_chevron_no_padding = 2131231395;
        public static int ic_close_outline = 2131231402;
        public static int ic_device_includes_pro = 2131231422;
        public static int ic_empty_battery = 2131231429;
        public static int ic_low_battery = 2131231737;
        public static int ic_warning = 2131231863;
        public static int round_check_circle_white_24 = 2131232794;

        private drawable() {
        }
    }

    public static final class id {
        public static int battery_pill = 2131361995;
        public static int battery_pill_label = 2131361996;
        public static int content = 2131362324;
        public static int deviceDivider = 2131362409;
        public static int deviceImage = 2131362410;
        public static int deviceSelectionAnimation = 2131362423;
        public static int flowInfoDescriptionTextView = 2131362679;
        public static int flowInfoTitleTextView = 2131362684;
        public static int friendlyNameText = 2131362708;
        public static int instructionsList = 2131362857;
        public static int insulinBrandText = 2131362862;
        public static int insulinImage = 2131362874;
        public static int lastSyncText = 2131362921;
        public static int leaveButton = 2131362938;
        public static int loadingIndicator = 2131362972;
        public static int primaryText = 2131363559;
        public static int progressMessage = 2131363571;
        public static int secondaryText = 2131363704;
        public static int textsContainer = 2131363960;
        public static int title = 2131364022;
        public static int topDivider = 2131364036;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_bulletlist_view = 2131558590;
        public static int fragment_configuration_view = 2131558599;
        public static int view_item_found_default_device = 2131558959;
        public static int view_item_found_pen_device = 2131558960;

        private layout() {
        }
    }

    public static final class raw {
        public static int chevron = 2131951627;

        private raw() {
        }
    }
}
