/*
 * Implements a one-argument Kotlin function that forwards its argument to one static method of
 * DefaultFormatterConfigurationFactory and returns that method's result unchanged. The id fixed at
 * construction chooses the method. Each id expects a specific argument type and casts it without
 * checking, so the caller must pair the id with the right input; a mismatch throws
 * ClassCastException. Sibling classes in this package use the same id-based dispatch with
 * different method tables.
 */
package com.meldalio.time.format.android.configuration;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/* Dispatches to the configuration lambda selected by id. */
public final class ConfigurationDateMapper implements Function1 {
    /**
     * Set once in the constructor, so an instance always takes the same branch; the id alone
     * decides both the expected input type and the method called.
     */
    public final int id;

    public ConfigurationDateMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // Expected inputs by id: Entries for 0, 15, 16, 20, 21, 22 and 24;
        // ConfigurationEntryBuilder for 1 to 10, 12, 13 and 23; ZonedDateTime for 11, 18, 19, 27,
        // 28 and the default; LocalDate for 14 and 25; ConfigurationBuilder for 17 and 26.
        switch (i) {
            case 0:
                // Case 0 takes an Entries value, not a builder; passing a
                // ConfigurationEntryBuilder here throws.
                return DefaultFormatterConfigurationFactory.f((Entries) obj);
            case 1:
                return DefaultFormatterConfigurationFactory.w0((ConfigurationEntryBuilder) obj);
            case 2:
                return DefaultFormatterConfigurationFactory.A0((ConfigurationEntryBuilder) obj);
            case 3:
                return DefaultFormatterConfigurationFactory.r((ConfigurationEntryBuilder) obj);
            case 4:
                return DefaultFormatterConfigurationFactory.p((ConfigurationEntryBuilder) obj);
            case 5:
                return DefaultFormatterConfigurationFactory.a((ConfigurationEntryBuilder) obj);
            case 6:
                return DefaultFormatterConfigurationFactory.u0((ConfigurationEntryBuilder) obj);
            case 7:
                return DefaultFormatterConfigurationFactory.t0((ConfigurationEntryBuilder) obj);
            case 8:
                return DefaultFormatterConfigurationFactory.d0((ConfigurationEntryBuilder) obj);
            case 9:
                return DefaultFormatterConfigurationFactory.G((ConfigurationEntryBuilder) obj);
            case 10:
                return DefaultFormatterConfigurationFactory.s((ConfigurationEntryBuilder) obj);
            case 11:
                return DefaultFormatterConfigurationFactory.J((ZonedDateTime) obj);
            case 12:
                return DefaultFormatterConfigurationFactory.J0((ConfigurationEntryBuilder) obj);
            case 13:
                return DefaultFormatterConfigurationFactory.D0((ConfigurationEntryBuilder) obj);
            case 14:
                return DefaultFormatterConfigurationFactory.l((LocalDate) obj);
            case 15:
                return DefaultFormatterConfigurationFactory.Q((Entries) obj);
            case 16:
                return DefaultFormatterConfigurationFactory.Q0((Entries) obj);
            case 17:
                return DefaultFormatterConfigurationFactory.P0((ConfigurationBuilder) obj);
            case 18:
                return DefaultFormatterConfigurationFactory.R((ZonedDateTime) obj);
            case 19:
                return DefaultFormatterConfigurationFactory.z0((ZonedDateTime) obj);
            case 20:
                return DefaultFormatterConfigurationFactory.m((Entries) obj);
            case 21:
                return DefaultFormatterConfigurationFactory.c((Entries) obj);
            case 22:
                return DefaultFormatterConfigurationFactory.E0((Entries) obj);
            case 23:
                return DefaultFormatterConfigurationFactory.E((ConfigurationEntryBuilder) obj);
            case 24:
                return DefaultFormatterConfigurationFactory.B0((Entries) obj);
            case 25:
                return DefaultFormatterConfigurationFactory.I((LocalDate) obj);
            case 26:
                return DefaultFormatterConfigurationFactory.M((ConfigurationBuilder) obj);
            case 27:
                return DefaultFormatterConfigurationFactory.j0((ZonedDateTime) obj);
            case 28:
                return DefaultFormatterConfigurationFactory.g((ZonedDateTime) obj);
            // Catches every id outside 0 to 28, negatives included; for example, id 29 casts its
            // input to ZonedDateTime and calls r0.
            default:
                return DefaultFormatterConfigurationFactory.r0((ZonedDateTime) obj);
        }
    }
}
