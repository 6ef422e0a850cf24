/*
 * Supplies a TimeFormatter to Dagger by calling FormatterModule.timeFormatter with no arguments,
 * rejecting a null result through Preconditions.checkNotNull, and caching nothing between get()
 * calls.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FormatterModule_TimeFormatterFactory implements Factory {
    private final FormatterModule module;

    private FormatterModule_TimeFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    public static FormatterModule_TimeFormatterFactory create(FormatterModule module) {
        return new FormatterModule_TimeFormatterFactory(module);
    }

    public static TimeFormatter timeFormatter(FormatterModule instance) {
        TimeFormatter timeFormatter = instance.timeFormatter();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNull(timeFormatter);
        return timeFormatter;
    }

    @Override
    public TimeFormatter get() {
        return timeFormatter(this.module);
    }
}
