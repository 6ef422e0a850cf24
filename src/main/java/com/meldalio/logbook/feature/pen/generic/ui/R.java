package com.meldalio.logbook.feature.pen.generic.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int start_icon_drawable_offset = 2131166391;
        public static int start_icon_drawable_size = 2131166392;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int airshot_import = 2131230877;
        public static int airshot_switch = 2131230878;
        public static int background_airshot_toggle = 2131230892;
        public static int basal_airshot_outline_bold_icon_resized = 2131230904;
        public static int basal_icon_resized = 2131230905;
        public static int bolus_airshot_outline_bold_icon_resized = 2131230926;
        public static int bolus_icon_resized = 2131230927;
        public static int calendar_icon = 2131230946;
        public static int calendar_icon_resized = 2131230947;
        public static int dose_memory_error = 2131231286;
        public static int fix_pen_entry_info = 2131231308;
        public static int fix_pen_entry_warning = 2131231309;
        public static int historic_import = 2131231326;
        public static int ic_circle_insulin_selection = 2131231398;
        public static int ic_icon_merge = 2131231442;
        public static int icon_check = 2131231871;
        public static int info_box_background = 2131231879;
        public static int mark_airshots = 2131231901;
        public static int pen_card_warning = 2131232759;
        public static int pen_did_you_inject = 2131232761;
        public static int remember_fix_incomplete_card = 2131232793;
        public static int verified_bolus_airshot_tile = 2131232857;
        public static int verified_bolus_tile = 2131232858;

        private drawable() {
        }
    }

    public static final class id {
        public static int airshotLabel = 2131361933;
        public static int airshotTileIcon = 2131361934;
        public static int airshotToggle = 2131361935;
        public static int airshotToggleContainer = 2131361936;
        public static int body1Text = 2131362018;
        public static int bodyText = 2131362019;
        public static int bolus_calculator_hint = 2131362029;
        public static int buttonBarrier = 2131362070;
        public static int changeInsulinBrandButton = 2131362164;
        public static int circleIcon = 2131362177;
        public static int closeButton = 2131362190;
        public static int confirmButton = 2131362296;
        public static int connectThisPenButton = 2131362304;
        public static int content = 2131362324;
        public static int cta = 2131362349;
        public static int cta_hint = 2131362350;
        public static int datetimeInput = 2131362375;
        public static int datetimeTextInputLayout = 2131362376;
        public static int datetimeVerification = 2131362377;
        public static int firstTextHint = 2131362655;
        public static int headlineText = 2131362753;
        public static int icon = 2131362795;
        public static int imageView = 2131362826;
        public static int imgView = 2131362835;
        public static int inputFocusFix = 2131362851;
        public static int insulinAmountInput = 2131362857;
        public static int insulinAmountTextInputLayout = 2131362858;
        public static int insulinAmountVerification = 2131362859;
        public static int insulinBrandsRecyclerView = 2131362862;
        public static int insulinCategoryHeader = 2131362863;
        public static int insulinTypeInput = 2131362877;
        public static int insulinTypeTextInputLayout = 2131362879;
        public static int insulinTypeVerification = 2131362880;
        public static int item = 2131362891;
        public static int learnMoreText = 2131362934;
        public static int learnToScrollAnimation = 2131362936;
        public static int manualEntryLayout = 2131363029;
        public static int manualTile = 2131363030;
        public static int manualTile2 = 2131363031;
        public static int manualTime = 2131363032;
        public static int manualTimeAmPmLabel = 2131363033;
        public static int manualTimeOffset = 2131363034;
        public static int manualTimeWrapper = 2131363035;
        public static int name = 2131363342;
        public static int noButton = 2131363398;
        public static int penEntryLayout = 2131363504;
        public static int penTile = 2131363509;
        public static int penTile2 = 2131363510;
        public static int penTime = 2131363511;
        public static int penTimeAmPmLabel = 2131363512;
        public static int penTimeOffset = 2131363513;
        public static int penTimeWrapper = 2131363514;
        public static int safetyHint = 2131363646;
        public static int safetyHintFrameLayout = 2131363647;
        public static int saveButton = 2131363648;
        public static int scrollView = 2131363678;
        public static int secondTextHint = 2131363700;
        public static int selectInsulinTitle = 2131363711;
        public static int separator = 2131363729;
        public static int subTitleTextView = 2131363855;
        public static int timeHintText = 2131363978;
        public static int timeZoneHintText = 2131363984;
        public static int titleText = 2131364024;
        public static int titleTextView = 2131364026;
        public static int topAppBarComposeView = 2131364033;
        public static int understandButton = 2131364110;
        public static int yesButton = 2131364191;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_confirm_pen_device_insulin_brand = 2131558600;
        public static int fragment_current_pen_device_insulin_brand = 2131558602;
        public static int fragment_dose_memory_error = 2131558617;
        public static int fragment_fix_pen_entry = 2131558619;
        public static int fragment_learn_to_scroll = 2131558631;
        public static int fragment_merge_candidates = 2131558638;
        public static int fragment_review_pen_entry = 2131558659;
        public static int fragment_select_pen_device_insulin_brand = 2131558663;
        public static int fragment_unpaired_pen = 2131558674;
        public static int inner_update_pen_entry = 2131558684;
        public static int item_insulin_brand = 2131558690;
        public static int item_insulin_category = 2131558691;
        public static int spinner_item_text_with_startdrawable = 2131558931;

        private layout() {
        }
    }

    public static final class raw {
        public static int airshot_animation_notext = 2131951617;
        public static int airshotmarking_card = 2131951618;
        public static int learn_to_scroll = 2131951640;
        public static int manually_mark_airshots_animation = 2131951645;

        private raw() {
        }
    }

    public static final class style {
        public static int AirshotSwitchCompat = 2132082691;
        public static int Spring_FullScreenDialogTheme_Info_LightBackground = 2132083417;

        private style() {
        }
    }
}
