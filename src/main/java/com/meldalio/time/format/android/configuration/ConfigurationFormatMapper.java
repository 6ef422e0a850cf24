/*
 * Implements a one-argument Kotlin function that passes its argument to the
 * DefaultFormatterConfigurationFactory method chosen by the constructor id, casting it to that
 * method's parameter type first.
 */
package com.meldalio.time.format.android.configuration;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/* Dispatches to the configuration lambda selected by id. */
public final class ConfigurationFormatMapper implements Function1 {
    public final int id;

    public ConfigurationFormatMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        // Expected inputs by id: ConfigurationEntryBuilder for 0 to 3; ConfigurationBuilder for 4
        // and 11; ZonedDateTime for 5 to 7 and the default; LocalDate for 8 and 10; Entries for 9.
        switch (i) {
            case 0:
                return DefaultFormatterConfigurationFactory.q0((ConfigurationEntryBuilder) obj);
            case 1:
                return DefaultFormatterConfigurationFactory.C((ConfigurationEntryBuilder) obj);
            case 2:
                return DefaultFormatterConfigurationFactory.w((ConfigurationEntryBuilder) obj);
            case 3:
                return DefaultFormatterConfigurationFactory.t((ConfigurationEntryBuilder) obj);
            case 4:
                return DefaultFormatterConfigurationFactory.v0((ConfigurationBuilder) obj);
            case 5:
                return DefaultFormatterConfigurationFactory.i((ZonedDateTime) obj);
            case 6:
                return DefaultFormatterConfigurationFactory.l0((ZonedDateTime) obj);
            case 7:
                return DefaultFormatterConfigurationFactory.M0((ZonedDateTime) obj);
            case 8:
                return DefaultFormatterConfigurationFactory.b0((LocalDate) obj);
            case 9:
                return DefaultFormatterConfigurationFactory.o((Entries) obj);
            case 10:
                return DefaultFormatterConfigurationFactory.m0((LocalDate) obj);
            case 11:
                return DefaultFormatterConfigurationFactory.G0((ConfigurationBuilder) obj);
            // Every id outside 0 to 11 ends here; id 12, for example, casts its input to
            // ZonedDateTime and calls R0, and an input of any other type throws
            // ClassCastException.
            default:
                return DefaultFormatterConfigurationFactory.R0((ZonedDateTime) obj);
        }
    }
}
