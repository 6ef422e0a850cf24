package com.meldalio.android.boluscalculator.features.settings;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int msbc_actionIcon = 2130969651;
        public static int msbc_noValueSelectedBackground = 2130969657;
        public static int msbc_subTitleText = 2130969658;
        public static int msbc_subTitleTextColor = 2130969659;
        public static int msbc_titleText = 2130969661;

        private attr() {
        }
    }

    public static final class color {
        public static int msbc_selector_settings_btn = 2131100748;
        public static int msbc_selector_settings_radiobtn = 2131100749;
        public static int msbc_selector_target_range_single_value = 2131100750;

        private color() {
        }
    }

    public static final class drawable {
        public static int msbc_bc_nav_indicator = 2131232492;
        public static int msbc_ic_arrow_down = 2131232498;
        public static int msbc_ic_arrow_left_24dp = 2131232501;
        public static int msbc_ic_arrow_right_24dp = 2131232502;
        public static int msbc_ic_back = 2131232503;
        public static int msbc_ic_chevron = 2131232508;
        public static int msbc_ic_close = 2131232511;
        public static int msbc_ic_info_black = 2131232519;
        public static int msbc_ic_marker_edit = 2131232522;
        public static int msbc_ic_secure_device = 2131232527;
        public static int msbc_ic_warning = 2131232533;
        public static int msbc_ic_welcome = 2131232534;

        private drawable() {
        }
    }

    public static final class id {
        public static int PersonalInformationTitleTextView = 2131361807;
        public static int aboutYourInsulinDividerView = 2131361828;
        public static int aboutYourInsulinTextView = 2131361829;
        public static int actingTimeLabelTextView = 2131361878;
        public static int actingTimeLinearLayout = 2131361879;
        public static int actingTimeRow = 2131361880;
        public static int actingTimeSummaryRow = 2131361881;
        public static int actingTimeTextView = 2131361882;
        public static int actionImageView = 2131361885;
        public static int action_info = 2131361900;
        public static int action_share = 2131361907;
        public static int advancedSettingsActionImageView = 2131361927;
        public static int advancedSettingsTitlePanel = 2131361928;
        public static int advancedSettingsTitleTextView = 2131361929;
        public static int anchorBottomSpace = 2131361946;
        public static int anchorTopSpace = 2131361947;
        public static int authImageView = 2131361963;
        public static int bloodSugarSummaryRow = 2131362013;
        public static int bloodSugarUnitRow = 2131362015;
        public static int bottomNavigator = 2131362035;
        public static int bottomSpace = 2131362037;
        public static int btnReadUserManual = 2131362061;
        public static int carbRecommendationLabelTextView = 2131362104;
        public static int carbRecommendationLinearLayout = 2131362105;
        public static int carbRecommendationSubtitle = 2131362106;
        public static int carbRecommendationTextView = 2131362107;
        public static int carbUnitRow = 2131362108;
        public static int carbsInsulinRatioDividerView = 2131362111;
        public static int carbsInsulinRatioListContainer = 2131362112;
        public static int carbsInsulinRatioTitleTextView = 2131362113;
        public static int carbsUnitRadioGroup = 2131362115;
        public static int carbsUnitSummaryRow = 2131362116;
        public static int circleIndicator = 2131362178;
        public static int clickView = 2131362185;
        public static int closeImage = 2131362192;
        public static int closeImageClickView = 2131362193;
        public static int confirmButton = 2131362296;
        public static int confirmSettingsButton = 2131362297;
        public static int constraintLayoutShare = 2131362320;
        public static int contentLayout = 2131362327;
        public static int descriptionLayout = 2131362392;
        public static int descriptionLayoutText = 2131362393;
        public static int descriptionTextView = 2131362397;
        public static int descriptionTitleTextView = 2131362398;
        public static int diabetesDividerView = 2131362429;
        public static int diabetesTypeDividerView = 2131362430;
        public static int diabetesTypeRow = 2131362431;
        public static int diabetesTypeSummaryRow = 2131362432;
        public static int diagramExplanationTopTextView = 2131362433;
        public static int diagramHintText = 2131362434;
        public static int diagramHintText2 = 2131362435;
        public static int dialogInfoTextView = 2131362439;
        public static int editSettingsButton = 2131362490;
        public static int errorTextView = 2131362605;
        public static int errorView = 2131362606;
        public static int exchangeGroup = 2131362611;
        public static int exchangeSeekBar = 2131362612;
        public static int exchangeSummaryRow = 2131362613;
        public static int exchangeTextView = 2131362614;
        public static int expandableAdvancedSettingsLayout = 2131362618;
        public static int extraWarningTextView = 2131362623;
        public static int forwardSummaryRow = 2131362700;
        public static int forwardSummaryTextView = 2131362701;
        public static int fragmentContainer = 2131362702;
        public static int generalTherapyDividerView = 2131362712;
        public static int generalTherapyTitleTextView = 2131362713;
        public static int gramsPerUnitTextView = 2131362735;
        public static int guideline = 2131362745;
        public static int hourLabelTextView = 2131362788;
        public static int hoursNumberPicker = 2131362789;
        public static int hypoglycemiaLimitRow = 2131362792;
        public static int hypoglycemiaSummaryRow = 2131362793;
        public static int infoLayout = 2131362845;
        public static int infoTextView = 2131362846;
        public static int insulinCorrectionFactorDividerView = 2131362866;
        public static int insulinCorrectionFactorListContainer = 2131362867;
        public static int insulinCorrectionFactorTitleTextView = 2131362869;
        public static int insulinDetailsDividerView = 2131362871;
        public static int insulinDetailsTitleTextView = 2131362872;
        public static int insulinIncrementsRow = 2131362875;
        public static int insulinIncrementsSummaryRow = 2131362876;
        public static int insulinPrecisionRadioGroup = 2131362877;
        public static int insulinTypeSummaryRow = 2131362879;
        public static int insulinTypeView = 2131362882;
        public static int linearLayout = 2131362962;
        public static int linearMain = 2131362964;
        public static int lowerValuePicker = 2131363025;
        public static int mainScrollView = 2131363029;
        public static int maxBolusEditTextValue = 2131363064;
        public static int maxBolusTextInputLayout = 2131363065;
        public static int maxExchangeValueTextView = 2131363066;
        public static int maximumBolusRow = 2131363067;
        public static int maximumBolusSummaryRow = 2131363068;
        public static int mealRiseDiagram = 2131363069;
        public static int mealRiseExplanation2 = 2131363070;
        public static int mealRiseRow = 2131363071;
        public static int mealRiseSummaryRow = 2131363072;
        public static int mealRiseTextInputLayout = 2131363073;
        public static int measurementUnitsTitleTextView = 2131363074;
        public static int minExchangeValueTextView = 2131363083;
        public static int minLabelTextView = 2131363084;
        public static int minsNumberPicker = 2131363086;
        public static int moreInfoTextView = 2131363099;
        public static int msbc_flow = 2131363153;
        public static int msbc_range_picker_flow = 2131363173;
        public static int msbc_titleTextView = 2131363179;
        public static int nextButton = 2131363368;
        public static int nextButtonImageView = 2131363369;
        public static int nextButtonTextView = 2131363370;
        public static int numberPickerContainer = 2131363427;
        public static int offsetTimeAlertText = 2131363430;
        public static int offsetTimeDiagram = 2131363431;
        public static int offsetTimeLabelTextView = 2131363432;
        public static int offsetTimeLinearLayout = 2131363433;
        public static int offsetTimeRow = 2131363434;
        public static int offsetTimeSummaryRow = 2131363435;
        public static int offsetTimeTextView = 2131363436;
        public static int openSettingsButton = 2131363443;
        public static int previousButton = 2131363548;
        public static int previousButtonImageView = 2131363549;
        public static int previousButtonTextView = 2131363550;
        public static int radioGroup = 2131363590;
        public static int readManualButton = 2131363593;
        public static int readMoreButton = 2131363594;
        public static int readMoreLayout = 2131363595;
        public static int resetMealRiseRow = 2131363616;
        public static int resetOffsetTimeRow = 2131363617;
        public static int reviewLayout = 2131363624;
        public static int rootContainer = 2131363632;
        public static int saveButton = 2131363649;
        public static int saveButtonTextView = 2131363650;
        public static int scrollFab = 2131363675;
        public static int scrollView = 2131363679;
        public static int shareDataTextView = 2131363744;
        public static int singleValueBarrier = 2131363755;
        public static int singleValueContainer = 2131363756;
        public static int singleValueEditText = 2131363757;
        public static int singleValueLabelTextView = 2131363758;
        public static int singleValueTextView = 2131363759;
        public static int snackSizeTextInputLayout = 2131363767;
        public static int startSetupButton = 2131363816;
        public static int subTitleTextView = 2131363856;
        public static int targetRangeDividerView = 2131363910;
        public static int targetRangeHeaderTextView = 2131363911;
        public static int targetRangeListContainer = 2131363912;
        public static int targetRangeTimeTextView = 2131363914;
        public static int targetRangeTitleTextView = 2131363915;
        public static int targetRangeValueTextView = 2131363916;
        public static int timeDependantItemTimeTextView = 2131363974;
        public static int timeDependantItemUnitTextView = 2131363975;
        public static int timeDependantSwitch = 2131363976;
        public static int timeDependantValuesList = 2131363977;
        public static int timePicker = 2131363982;
        public static int timeTextView = 2131363983;
        public static int tipText = 2131363988;
        public static int titleTextView = 2131364027;
        public static int toolBar = 2131364030;
        public static int unitLabelTextView = 2131364114;
        public static int unitTextView = 2131364116;
        public static int upperValuePicker = 2131364129;
        public static int userActionTextView = 2131364132;
        public static int valueTextView = 2131364142;
        public static int warningTextView = 2131364167;
        public static int warningTextViewTitle = 2131364168;
        public static int welcomeImageView = 2131364173;
        public static int welcomeWarningLayout = 2131364174;

        private id() {
        }
    }

    public static final class layout {
        public static int msbc_activity_bc_settings = 2131558756;
        public static int msbc_activity_meal_rise_explanation = 2131558757;
        public static int msbc_activity_offset_time_explanation = 2131558758;
        public static int msbc_fragment_acting_time = 2131558760;
        public static int msbc_fragment_bc_general_therapy_settings = 2131558762;
        public static int msbc_fragment_bc_settings_carbs_unit = 2131558763;
        public static int msbc_fragment_bc_settings_insulin_type = 2131558764;
        public static int msbc_fragment_bc_settings_radio_dialog = 2131558765;
        public static int msbc_fragment_bc_settings_summary = 2131558766;
        public static int msbc_fragment_bc_settings_welcome = 2131558767;
        public static int msbc_fragment_carb_insulin_ratio = 2131558770;
        public static int msbc_fragment_carb_recommendation = 2131558771;
        public static int msbc_fragment_insulin_correction = 2131558773;
        public static int msbc_fragment_insulin_precision = 2131558774;
        public static int msbc_fragment_maximum_bolus = 2131558776;
        public static int msbc_fragment_meal_rise = 2131558777;
        public static int msbc_fragment_offset_time = 2131558778;
        public static int msbc_fragment_setup_authentication = 2131558779;
        public static int msbc_fragment_snack_size = 2131558780;
        public static int msbc_fragment_target_range = 2131558781;
        public static int msbc_fragment_time_picker = 2131558782;
        public static int msbc_fragment_welcome_info = 2131558783;
        public static int msbc_item_insulin_correction_value = 2131558784;
        public static int msbc_item_target_range_header = 2131558785;
        public static int msbc_item_target_range_value = 2131558786;
        public static int msbc_view_bc_general_therapy_settings_row = 2131558791;
        public static int msbc_view_bc_settings_bottom_navigator = 2131558792;
        public static int msbc_view_range_picker = 2131558798;
        public static int msbc_view_time_picker = 2131558803;
        public static int msbc_view_timedependantvalue_item = 2131558804;

        private layout() {
        }
    }

    public static final class menu {
        public static int msbc_menu_share = 2131689474;
        public static int msbc_menu_welcome_info = 2131689475;

        private menu() {
        }
    }

    public static final class style {
        public static int msbc_toolbarActionButtonStyle = 2132084308;
        public static int msbc_toolbarStyle = 2132084309;

        private style() {
        }
    }

    public static final class styleable {
        public static int msbc_GeneralTherapyEditableRow_msbc_actionIcon = 0;
        public static int msbc_GeneralTherapyEditableRow_msbc_noValueSelectedBackground = 1;
        public static int msbc_GeneralTherapyEditableRow_msbc_subTitleText = 2;
        public static int msbc_GeneralTherapyEditableRow_msbc_subTitleTextColor = 3;
        public static int msbc_GeneralTherapyEditableRow_msbc_titleText = 4;
        public static int[] msbc_GeneralTherapyEditableRow = {R.attr.msbc_actionIcon, R.attr.msbc_noValueSelectedBackground, R.attr.msbc_subTitleText, R.attr.msbc_subTitleTextColor, R.attr.msbc_titleText};

        private styleable() {
        }
    }
}
