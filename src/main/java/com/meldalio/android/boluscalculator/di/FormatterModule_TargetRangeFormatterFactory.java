/*
 * Supplies a TargetRangeFormatter to Dagger by calling FormatterModule.targetRangeFormatter with a
 * blood sugar formatter and a time formatter. get() reads both providers, casts their values and
 * passes them to the static targetRangeFormatter method, which calls the module and throws if it
 * returns null. Nothing is cached, so each get() repeats the provider calls and the module call.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterModule_TargetRangeFormatterFactory implements Factory {
    private final FormatterModule module;
    /**
     * Provider of the value cast to BloodSugarFormatter in get(); it is read before the time
     * provider.
     */
    private final Provider bloodSugarFormatterProvider;
    private final Provider timeFormatterProvider;

    private FormatterModule_TargetRangeFormatterFactory(FormatterModule module, Provider bloodSugarFormatterProvider, Provider timeFormatterProvider) {
        this.module = module;
        this.bloodSugarFormatterProvider = bloodSugarFormatterProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    /**
     * The blood sugar provider comes first, then the time provider. Both are raw Provider, so a
     * swap compiles and only shows as a ClassCastException in get().
     */
    public static FormatterModule_TargetRangeFormatterFactory create(FormatterModule module, Provider bloodSugarFormatterProvider, Provider timeFormatterProvider) {
        return new FormatterModule_TargetRangeFormatterFactory(module, bloodSugarFormatterProvider, timeFormatterProvider);
    }

    public static TargetRangeFormatter targetRangeFormatter(FormatterModule instance, BloodSugarFormatter bloodSugarFormatter, TimeFormatter timeFormatter) {
        TargetRangeFormatter targetRangeFormatter = instance.targetRangeFormatter(bloodSugarFormatter, timeFormatter);
        // A null from the module ends here with NullPointerException rather than reaching the
        // caller.
        Preconditions.checkNotNull(targetRangeFormatter);
        return targetRangeFormatter;
    }

    @Override
    public TargetRangeFormatter get() {
        // Each call reads both providers afresh, so whether callers share one formatter depends on
        // those providers and the module, not on this class.
        return targetRangeFormatter(this.module, (BloodSugarFormatter)this.bloodSugarFormatterProvider.get(), (TimeFormatter)this.timeFormatterProvider.get());
    }
}
