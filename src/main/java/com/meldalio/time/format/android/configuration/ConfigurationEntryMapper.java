/*
 * Implements a one-argument Kotlin function that forwards its argument to a static method of
 * DefaultFormatterConfigurationFactory, picked by the constructor id, and returns the result as
 * Object. Most ids take a ConfigurationEntryBuilder, but several take a ZonedDateTime, a
 * ConfigurationBuilder or an Entries. The cast is unchecked, so an id paired with the wrong input
 * throws ClassCastException.
 */
package com.meldalio.time.format.android.configuration;

import kotlin.jvm.functions.Function1;

import java.time.ZonedDateTime;

/* Dispatches to the configuration lambda selected by id. */
public final class ConfigurationEntryMapper implements Function1 {
    /**
     * Fixed at construction, so one instance serves exactly one branch for its whole life.
     */
    public final int id;

    public ConfigurationEntryMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Expected inputs by id: ZonedDateTime for 4 and 11; ConfigurationBuilder for 9, 23, 24,
        // 26 and the default; Entries for 10; ConfigurationEntryBuilder for every other id from 0
        // to 28.
        switch (this.id) {
            case 0:
                return DefaultFormatterConfigurationFactory.I0((ConfigurationEntryBuilder) obj);
            case 1:
                return DefaultFormatterConfigurationFactory.o0((ConfigurationEntryBuilder) obj);
            case 2:
                return DefaultFormatterConfigurationFactory.b((ConfigurationEntryBuilder) obj);
            case 3:
                return DefaultFormatterConfigurationFactory.y((ConfigurationEntryBuilder) obj);
            case 4:
                // Unlike its neighbours, id 4 takes a ZonedDateTime.
                return DefaultFormatterConfigurationFactory.g0((ZonedDateTime) obj);
            case 5:
                return DefaultFormatterConfigurationFactory.a0((ConfigurationEntryBuilder) obj);
            case 6:
                return DefaultFormatterConfigurationFactory.V0((ConfigurationEntryBuilder) obj);
            case 7:
                return DefaultFormatterConfigurationFactory.s0((ConfigurationEntryBuilder) obj);
            case 8:
                return DefaultFormatterConfigurationFactory.e0((ConfigurationEntryBuilder) obj);
            case 9:
                return DefaultFormatterConfigurationFactory.O0((ConfigurationBuilder) obj);
            case 10:
                // Id 10 is the only branch that takes Entries.
                return DefaultFormatterConfigurationFactory.v((Entries) obj);
            case 11:
                // Id 11 also takes a ZonedDateTime, the only such branch besides 4.
                return DefaultFormatterConfigurationFactory.K((ZonedDateTime) obj);
            case 12:
                return DefaultFormatterConfigurationFactory.n((ConfigurationEntryBuilder) obj);
            case 13:
                return DefaultFormatterConfigurationFactory.P((ConfigurationEntryBuilder) obj);
            case 14:
                return DefaultFormatterConfigurationFactory.F0((ConfigurationEntryBuilder) obj);
            case 15:
                return DefaultFormatterConfigurationFactory.d((ConfigurationEntryBuilder) obj);
            case 16:
                return DefaultFormatterConfigurationFactory.h((ConfigurationEntryBuilder) obj);
            case 17:
                return DefaultFormatterConfigurationFactory.k0((ConfigurationEntryBuilder) obj);
            case 18:
                return DefaultFormatterConfigurationFactory.O((ConfigurationEntryBuilder) obj);
            case 19:
                return DefaultFormatterConfigurationFactory.y0((ConfigurationEntryBuilder) obj);
            case 20:
                return DefaultFormatterConfigurationFactory.i0((ConfigurationEntryBuilder) obj);
            case 21:
                return DefaultFormatterConfigurationFactory.L0((ConfigurationEntryBuilder) obj);
            case 22:
                return DefaultFormatterConfigurationFactory.n0((ConfigurationEntryBuilder) obj);
            case 23:
                // Ids 23, 24 and 26, like 9 and the default, take a ConfigurationBuilder rather
                // than a ConfigurationEntryBuilder; the two are not interchangeable under the
                // cast.
                return DefaultFormatterConfigurationFactory.k((ConfigurationBuilder) obj);
            case 24:
                return DefaultFormatterConfigurationFactory.W((ConfigurationBuilder) obj);
            case 25:
                return DefaultFormatterConfigurationFactory.X((ConfigurationEntryBuilder) obj);
            case 26:
                return DefaultFormatterConfigurationFactory.Z((ConfigurationBuilder) obj);
            case 27:
                return DefaultFormatterConfigurationFactory.C0((ConfigurationEntryBuilder) obj);
            case 28:
                return DefaultFormatterConfigurationFactory.H0((ConfigurationEntryBuilder) obj);
            // Catches id 29 and any other unlisted value, negatives included; for example, id 40
            // casts its input to ConfigurationBuilder and calls S.
            default:
                return DefaultFormatterConfigurationFactory.S((ConfigurationBuilder) obj);
        }
    }
}
