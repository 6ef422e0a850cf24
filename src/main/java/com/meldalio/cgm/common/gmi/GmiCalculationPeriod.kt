package com.meldalio.cgm.common.gmi

/**
 * Length of the window, in days, that GMI is calculated over.
 */
enum class GmiCalculationPeriod(val days: Long) {
    FOURTEEN_DAYS(14),
    TWENTY_EIGHT_DAYS(28),
    NINETY_DAYS(90),
}
