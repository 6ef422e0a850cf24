package com.meldalio.android.boluscalculator.features.calculationexplanation;

public final class R {

    private R() {
    }

    public static final class id {

        public static int activeInsulinExplanation;

        public static int activeInsulinTextValueRow;

        public static int bloodSugarTextValueRow;

        public static int bolusAdviceGroup;

        public static int bolusAdviceTextValueRow;

        public static int calculationBarrier;

        public static int calculationDividerView;

        public static int calculationTitleTextView;

        public static int carbAdviceGroup;

        public static int carbAdviceTextValueRow;

        public static int carbInsulinRatioTextValueRow;

        public static int carbsTextValueRow;

        public static int changeSettingsButton;

        public static int contentLayout;

        public static int currentSettingsDividerView;

        public static int currentSettingsTitleTextView;

        public static int enteredValuesDividerView;

        public static int enteredValuesTextView;

        public static int insulinCorrectionFactorTextValueRow;

        public static int insulinCorrectionTextValueRow;

        public static int insulinFoodTextValueRow;

        public static int mainScrollView;

        public static int previousInjectionDividerView;

        public static int previousInjectionListContainer;

        public static int previousInjectionTitleTextView;

        public static int previousInjectionValueTextView;

        public static int readManualButton;

        public static int targetRangeTextValueRow;

        public static int textBoxContainerLinearLayout;

        public static int toolbarView;

        public static int userActionsDividerView;

        private id() {
        }

        static {
            activeInsulinExplanation = 2131361910;
            activeInsulinTextValueRow = 2131361911;
            bloodSugarTextValueRow = 2131362014;
            bolusAdviceGroup = 2131362020;
            bolusAdviceTextValueRow = 2131362021;
            calculationBarrier = 2131362085;
            calculationDividerView = 2131362087;
            calculationTitleTextView = 2131362088;
            carbAdviceGroup = 2131362101;
            carbAdviceTextValueRow = 2131362102;
            carbInsulinRatioTextValueRow = 2131362103;
            carbsTextValueRow = 2131362114;
            changeSettingsButton = 2131362165;
            contentLayout = 2131362327;
            currentSettingsDividerView = 2131362351;
            currentSettingsTitleTextView = 2131362352;
            enteredValuesDividerView = 2131362602;
            enteredValuesTextView = 2131362603;
            insulinCorrectionFactorTextValueRow = 2131362868;
            insulinCorrectionTextValueRow = 2131362870;
            insulinFoodTextValueRow = 2131362873;
            mainScrollView = 2131363029;
            previousInjectionDividerView = 2131363551;
            previousInjectionListContainer = 2131363552;
            previousInjectionTitleTextView = 2131363553;
            previousInjectionValueTextView = 2131363554;
            readManualButton = 2131363593;
            targetRangeTextValueRow = 2131363913;
            textBoxContainerLinearLayout = 2131363923;
            toolbarView = 2131364032;
            userActionsDividerView = 2131364133;
        }
    }

    public static final class layout {

        public static int msbc_fragment_calculation_explanation;

        public static int msbc_view_previous_injection_item;

        private layout() {
        }

        static {
            msbc_fragment_calculation_explanation = 2131558769;
            msbc_view_previous_injection_item = 2131558797;
        }
    }
}
