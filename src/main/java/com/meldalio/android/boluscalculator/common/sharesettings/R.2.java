/*
 * Integer resource identifiers for this package, grouped by Android resource kind in nested
 * classes: one drawable, the view ids of the settings summary and its rows, and two layouts.
 * Callers pass these ints to Android resource and view APIs; the PDF item binding, for example,
 * reads R.layout.msbc_textview_pdf_item to inflate its view. No class here holds instance state,
 * and private constructors keep every nested class from being instantiated.
 */
package com.meldalio.android.boluscalculator.common.sharesettings;

/**
 * Only a holder for the nested classes; it declares no members of its own besides the constructor.
 */
public final class R {

    private R() {
    }

    /**
     * Holds the single drawable identifier used by this package.
     */
    public static final class drawable {
        /**
         * Fields here are static but not final, so they are not compile-time constants: Java reads
         * them at run time and they cannot be used as switch case labels.
         */
        public static int msbc_ic_meldalio = 2131232524;

        private drawable() {
        }
    }

    /**
     * View identifiers, listed in name order; within this class the values also rise in that same
     * order, from the first entry to the last.
     */
    public static final class id {
        /**
         * Ids without the msbc_ prefix sit alongside prefixed ones in the same class and are
         * looked up the same way.
         */
        public static int PersonalInformationTitleTextView = 2131361807;
        public static int aboutYourInsulinDividerView = 2131361828;
        public static int carbsInsulinRatioDivider = 2131362110;
        public static int diabetesTypeDividerView = 2131362430;
        public static int generalTherapyDividerView = 2131362712;
        public static int generalTherapyTitleTextView = 2131362713;
        public static int insulinCorrectionFactorDivider = 2131362865;
        /**
         * Paired containers for times and values, one pair each for ICF, carbs-to-insulin ratio
         * and target range.
         */
        public static int msbc_ICFTimesContainerLinearLayout = 2131363134;
        public static int msbc_ICFValuesContainerLinearLayout = 2131363135;
        public static int msbc_aboutInsulinTitleTextView = 2131363136;
        public static int msbc_actingTimeLabelTextView = 2131363137;
        public static int msbc_actingTimeTextView = 2131363138;
        public static int msbc_bloodSugarUnitLabelTextView = 2131363139;
        public static int msbc_bloodSugarUnitTextView = 2131363140;
        public static int msbc_carbsInsulinRatioTimesContainerLinearLayout = 2131363141;
        public static int msbc_carbsInsulinRatioTitleTextView = 2131363142;
        public static int msbc_carbsInsulinRatioValuesContainerLinearLayout = 2131363143;
        public static int msbc_carbsUnitLabelTextView = 2131363144;
        public static int msbc_carbsUnitTextView = 2131363145;
        public static int msbc_commentsLabelTextView = 2131363146;
        public static int msbc_diabetesTypeBarrier = 2131363147;
        public static int msbc_diabetesTypeLabelTextView = 2131363148;
        public static int msbc_diabetesTypeTextView = 2131363149;
        public static int msbc_emailTextView = 2131363150;
        public static int msbc_exchangeLabelTextView = 2131363151;
        public static int msbc_exchangeTextView = 2131363152;
        public static int msbc_generatedInfoTextView = 2131363154;
        /**
         * msbc_guideline_35 and msbc_guideline_65 are ids like any other here; their names do not
         * change how they are resolved.
         */
        public static int msbc_guideline_35 = 2131363155;
        public static int msbc_guideline_65 = 2131363156;
        public static int msbc_hypoLabelTextView = 2131363157;
        public static int msbc_hypoTextView = 2131363158;
        public static int msbc_iconImageView = 2131363159;
        public static int msbc_indendedUseLabelTextView = 2131363160;
        public static int msbc_indendedUseTextView = 2131363161;
        public static int msbc_insulinCorrectionFactorTitleTextView = 2131363162;
        public static int msbc_insulinIncrementsLabelTextView = 2131363163;
        public static int msbc_insulinIncrementsTextView = 2131363164;
        public static int msbc_insulinTypeLabelTextView = 2131363165;
        public static int msbc_insulinTypeTextView = 2131363166;
        public static int msbc_maxBolusLabelTextView = 2131363167;
        public static int msbc_maxBolusTextView = 2131363168;
        public static int msbc_mealRiseLabelTextView = 2131363169;
        public static int msbc_mealRiseTextView = 2131363170;
        public static int msbc_offsetTimeLabelTextView = 2131363171;
        public static int msbc_offsetTimeTextView = 2131363172;
        public static int msbc_tableHeaderView = 2131363174;
        public static int msbc_targetRangeTimesContainerLinearLayout = 2131363175;
        public static int msbc_targetRangeTitleTextView = 2131363176;
        public static int msbc_targetRangeValuesContainerLinearLayout = 2131363177;
        public static int msbc_therapySettingsLabelTextView = 2131363178;
        public static int msbc_titleTextView = 2131363179;
        public static int msbc_valuesLabelTextView = 2131363180;
        public static int targetRangeDividerView = 2131363910;
        /**
         * The PDF item binding takes its root view as this text view directly, so this id is not
         * needed there to find it.
         */
        public static int valueTextView = 2131364142;

        private id() {
        }
    }

    /**
     * Layout identifiers, passed to LayoutInflater.inflate.
     */
    public static final class layout {
        /**
         * The one-TextView row layout inflated by MsbcTextviewPdfItemBinding.
         */
        public static int msbc_textview_pdf_item = 2131558788;
        /**
         * A second layout for the settings summary, in the same group as the row layout.
         */
        public static int msbc_view_bc_settings_summary = 2131558793;

        private layout() {
        }
    }
}
