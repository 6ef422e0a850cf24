/*
 * Implements a two-argument Kotlin function whose behaviour is fixed by the id given at
 * construction. Ids 0 to 4 treat the arguments as a Locale and a Boolean and call a on one of the
 * FormatStyle types. Ids from 5 up treat both arguments as ZonedDateTime and call a static method
 * of DefaultFormatterConfigurationFactory.
 */
package com.meldalio.time.format.android.configuration;

import java.time.ZonedDateTime;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/* Dispatches to the two-argument lambda selected by id. */
public final class ConfigurationComparator implements Function2 {
    public final int id;

    public ConfigurationComparator(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast without checks, so passing types that do not match the id throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return ((FormatStyle.DATE_LONG) null).a((Locale) obj, (Boolean) obj2);
            case 1:
                return ((FormatStyle.DATE_MEDIUM) null).a((Locale) obj, (Boolean) obj2);
            case 2:
                return ((FormatStyle.DATE_MEDIUM_WITH_MONTH_NAME) null).a((Locale) obj, (Boolean) obj2);
            case 3:
                return ((FormatStyle.DATE_SHORT) null).a((Locale) obj, (Boolean) obj2);
            case 4:
                return ((FormatStyle.DATE_WEEKDAY) null).a((Locale) obj, (Boolean) obj2);
            case 5:
                return DefaultFormatterConfigurationFactory.h0((ZonedDateTime) obj, (ZonedDateTime) obj2);
            case 6:
                return DefaultFormatterConfigurationFactory.F((ZonedDateTime) obj, (ZonedDateTime) obj2);
            case 7:
                return DefaultFormatterConfigurationFactory.L((ZonedDateTime) obj, (ZonedDateTime) obj2);
            default:
                // Any id not listed, such as 8 or -1, lands here.
                return DefaultFormatterConfigurationFactory.Y((ZonedDateTime) obj, (ZonedDateTime) obj2);
        }
    }
}
