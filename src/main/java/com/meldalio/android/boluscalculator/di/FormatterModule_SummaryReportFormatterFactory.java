package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.sharesettings.format.SummaryReportFormatter;

import checks.NullCheck;

import injection.Factory;
import injection.Provider2;

/**
 * Supplies a SummaryReportFormatter from FormatterModule, built from four formatters taken from
 * the providers held since construction. Nothing is cached here, so every get() asks the module
 * again.
 */
public final class FormatterModule_SummaryReportFormatterFactory implements Factory {
    private final FormatterModule module;
    private final Provider2 bolusCalculatorSettingsFormatterProvider;
    private final Provider2 carbRatioFormatterProvider;
    private final Provider2 insulinCorrectionFormatterProvider;
    private final Provider2 targetRangeFormatterProvider;

    private FormatterModule_SummaryReportFormatterFactory(FormatterModule module, Provider2 bolusCalculatorSettingsFormatterProvider, Provider2 carbRatioFormatterProvider, Provider2 insulinCorrectionFormatterProvider, Provider2 targetRangeFormatterProvider) {
        this.module = module;
        this.bolusCalculatorSettingsFormatterProvider = bolusCalculatorSettingsFormatterProvider;
        this.carbRatioFormatterProvider = carbRatioFormatterProvider;
        this.insulinCorrectionFormatterProvider = insulinCorrectionFormatterProvider;
        this.targetRangeFormatterProvider = targetRangeFormatterProvider;
    }

    /**
     * All four providers share the raw Provider2 type. Passing them in the wrong order still
     * compiles and only fails with a ClassCastException when get() casts the results.
     */
    public static FormatterModule_SummaryReportFormatterFactory create(FormatterModule module, Provider2 bolusCalculatorSettingsFormatterProvider, Provider2 carbRatioFormatterProvider, Provider2 insulinCorrectionFormatterProvider, Provider2 targetRangeFormatterProvider) {
        return new FormatterModule_SummaryReportFormatterFactory(module, bolusCalculatorSettingsFormatterProvider, carbRatioFormatterProvider, insulinCorrectionFormatterProvider, targetRangeFormatterProvider);
    }

    /**
     * Lets callers that already hold the four formatters reach the module method directly. The
     * result passes through NullCheck before return, just as it does for get().
     */
    public static SummaryReportFormatter summaryReportFormatter(FormatterModule instance, BolusCalculatorSettingsFormatter bolusCalculatorSettingsFormatter, CarbRatioFormatter carbRatioFormatter, InsulinCorrectionFormatter insulinCorrectionFormatter, TargetRangeFormatter targetRangeFormatter) {
        SummaryReportFormatter summaryReportFormatter = instance.summaryReportFormatter(bolusCalculatorSettingsFormatter, carbRatioFormatter, insulinCorrectionFormatter, targetRangeFormatter);
        NullCheck.checkNotNull(summaryReportFormatter);
        return summaryReportFormatter;
    }

    @Override
    public SummaryReportFormatter get() {
        // Java evaluates these arguments left to right, so the providers are queried in
        // declaration order on each call.
        return summaryReportFormatter(this.module, (BolusCalculatorSettingsFormatter)this.bolusCalculatorSettingsFormatterProvider.get(), (CarbRatioFormatter)this.carbRatioFormatterProvider.get(), (InsulinCorrectionFormatter)this.insulinCorrectionFormatterProvider.get(), (TargetRangeFormatter)this.targetRangeFormatterProvider.get());
    }
}
