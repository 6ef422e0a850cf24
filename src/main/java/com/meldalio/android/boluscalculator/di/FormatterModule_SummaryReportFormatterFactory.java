/*
 * Supplies a SummaryReportFormatter to Dagger by delegating to FormatterModule. get() pulls one
 * value from each of four providers, casts each to the formatter type the module method expects,
 * and hands them with the stored module to the static summaryReportFormatter method. That method
 * calls the module and rejects a null result through Preconditions.checkNotNull. No result is
 * cached here, so every get() asks all four providers again and calls the module again. The
 * constructor is private, so create() is the only way to get an instance.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.sharesettings.format.SummaryReportFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_SummaryReportFormatterFactory implements Factory {
    /**
     * Module whose summaryReportFormatter method builds the result; fixed at construction and
     * reused on every get().
     */
    private final FormatterModule module;
    /**
     * The four provider fields follow the same order as the module method's parameters, which is
     * also the order get() reads them in.
     */
    private final Provider bolusCalculatorSettingsFormatterProvider;
    private final Provider carbRatioFormatterProvider;
    private final Provider insulinCorrectionFormatterProvider;
    private final Provider targetRangeFormatterProvider;

    private FormatterModule_SummaryReportFormatterFactory(FormatterModule module, Provider bolusCalculatorSettingsFormatterProvider, Provider carbRatioFormatterProvider, Provider insulinCorrectionFormatterProvider, Provider targetRangeFormatterProvider) {
        this.module = module;
        this.bolusCalculatorSettingsFormatterProvider = bolusCalculatorSettingsFormatterProvider;
        this.carbRatioFormatterProvider = carbRatioFormatterProvider;
        this.insulinCorrectionFormatterProvider = insulinCorrectionFormatterProvider;
        this.targetRangeFormatterProvider = targetRangeFormatterProvider;
    }

    /**
     * All four providers share the raw Provider type. Passing them in the wrong order still
     * compiles and only fails with a ClassCastException when get() casts the results.
     */
    public static FormatterModule_SummaryReportFormatterFactory create(FormatterModule module, Provider bolusCalculatorSettingsFormatterProvider, Provider carbRatioFormatterProvider, Provider insulinCorrectionFormatterProvider, Provider targetRangeFormatterProvider) {
        return new FormatterModule_SummaryReportFormatterFactory(module, bolusCalculatorSettingsFormatterProvider, carbRatioFormatterProvider, insulinCorrectionFormatterProvider, targetRangeFormatterProvider);
    }

    /**
     * Lets callers that already hold the four formatters reach the module method directly. The
     * result passes through Preconditions before return, just as it does for get().
     */
    public static SummaryReportFormatter summaryReportFormatter(FormatterModule instance, BolusCalculatorSettingsFormatter bolusCalculatorSettingsFormatter, CarbRatioFormatter carbRatioFormatter, InsulinCorrectionFormatter insulinCorrectionFormatter, TargetRangeFormatter targetRangeFormatter) {
        SummaryReportFormatter summaryReportFormatter = instance.summaryReportFormatter(bolusCalculatorSettingsFormatter, carbRatioFormatter, insulinCorrectionFormatter, targetRangeFormatter);
        // Throws NullPointerException when the module returns null, so this method never hands
        // null to its caller.
        Preconditions.checkNotNull(summaryReportFormatter);
        return summaryReportFormatter;
    }

    @Override
    public SummaryReportFormatter get() {
        // The provider calls run left to right in argument order before the module is called; if
        // any provider throws or any cast fails, the module method is never reached.
        return summaryReportFormatter(this.module, (BolusCalculatorSettingsFormatter)this.bolusCalculatorSettingsFormatterProvider.get(), (CarbRatioFormatter)this.carbRatioFormatterProvider.get(), (InsulinCorrectionFormatter)this.insulinCorrectionFormatterProvider.get(), (TargetRangeFormatter)this.targetRangeFormatterProvider.get());
    }
}
