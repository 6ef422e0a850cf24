/*
 * Marks whether no picker, the From picker or the Until picker applies.
 */
package com.meldalio.logbook.feature.report

enum class CustomTimeSpanPickerType {
    None,
    From,
    Until,
}
