/*
 * A sealed set of locale choices, each exposing the ICU ULocale the calendar uses. The predefined
 * objects carry fixed locale ids, several with an @calendar keyword that selects a non-Gregorian
 * ICU calendar. SystemDefault and Java instead derive the ULocale from the platform default or
 * from a supplied java.util.Locale.
 */
package com.meldalio.ui.components.calendar

import android.icu.util.ULocale
import java.util.Locale

/**
 * Defines the locale of the calendar.
 */
sealed class CalendarViewLocale {

    /**
     * Obtain the ICU locale that the calendar should use.
     */
    internal abstract val uLocale: ULocale

    /**
     * The system default locale.
     */
    data object SystemDefault : CalendarViewLocale() {

        /**
         * A getter, so the default is read on every access and a later change to the system
         * default is picked up.
         */
        override val uLocale: ULocale get() = ULocale.getDefault()
    }

    /**
     * Arbitrary locale.
     */
    data class Java(val locale: Locale) : CalendarViewLocale() {

        /**
         * Computed once at construction; two instances are equal when their java.util.Locale
         * values are equal.
         */
        override val uLocale: ULocale = ULocale.forLocale(this.locale)
    }

    /**
     * US-English calendar.
     */
    data object US : CalendarViewLocale() {

        override val uLocale = ULocale("en_us")
    }

    /**
     * German calendar.
     */
    data object German : CalendarViewLocale() {

        override val uLocale = ULocale("de_de")
    }

    /**
     * Japanese imperial calendar.
     */
    data object Japanese : CalendarViewLocale() {

        /**
         * The text after @ is an ICU keyword that picks the calendar system independently of
         * language and region.
         */
        override val uLocale = ULocale("ja_ja@calendar=japanese")
    }

    data object Islamic : CalendarViewLocale() {

        override val uLocale = ULocale("ar_ar@calendar=islamic")
    }

    data object IslamicSaudiArabia : CalendarViewLocale() {

        override val uLocale = ULocale("ar_sa@calendar=islamic-umalqura")
    }

    data object ThaiBuddhist : CalendarViewLocale() {

        override val uLocale = ULocale("th_th@calendar=buddhist")
    }

    data object Chinese : CalendarViewLocale() {

        override val uLocale = ULocale("zh_zh@calendar=chinese")
    }

    data object Indian : CalendarViewLocale() {

        override val uLocale = ULocale("hi_IN@calendar=Indian")
    }
}
