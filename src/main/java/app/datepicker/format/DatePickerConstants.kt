/*
 * Shared date picker settings: years 1900 to 2100, DispatchingConverter instances built with 6 and
 * 7, and a default PreviewLambda.
 */
package app.datepicker.format

import app.converters.DispatchingConverter
import app.ui.support.PreviewLambda
import java.time.Year

internal object DatePickerConstants {
    val minYear: Year = Year.of(1900)
    val maxYear: Year = Year.of(2100)

    val sixColumnLayout: DispatchingConverter = DispatchingConverter(6)
    val sevenColumnLayout: DispatchingConverter = DispatchingConverter(7)

    val defaultConfig: PreviewLambda = PreviewLambda()
}
