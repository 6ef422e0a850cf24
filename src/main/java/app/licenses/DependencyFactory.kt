/*
 * A no-argument factory whose result is chosen by `id`. Ids 0 and 1 build a `d_2` from a class
 * reference and an empty annotation array. Ids 2 to 9 call serializer factories for the report
 * service's types, and ids 10 to 28 call static methods of configuration classes. Any other id
 * falls to the last branch.
 */
package app.licenses

import com.braze.configuration.BrazeConfig
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.configuration.CachedConfigurationProvider
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import cy.b_2
import cy.c_2
import uy.d_2

/** Creates the value selected by [id] when invoked. */
class DependencyFactory(@JvmField val id: Int) : () -> Any? {

    /**
     * Nothing is cached: every call runs the selected constructor or static method again.
     */
    override fun invoke(): Any? {
        return when (id) {
            // Each call creates a new `d_2` from the class reference and a new empty annotation
            // array.
            0 -> d_2(b_2::class, arrayOf<Annotation>())
            1 -> d_2(c_2::class, arrayOf<Annotation>())
            2 -> LogbookReportHttpService.CalendarType.createSerializer()
            3 -> LogbookReportHttpService.DownloadReportStatus.createSerializer()
            4 -> LogbookReportHttpService.FirstDayOfWeek.createSerializer()
            5 -> LogbookReportHttpService.GenerateReportRequest.createNumeralTypeSerializer()
            6 -> LogbookReportHttpService.GenerateReportRequest.createCalendarTypeSerializer()
            7 -> LogbookReportHttpService.GenerateReportRequest.createFirstDayOfWeekSerializer()
            8 -> LogbookReportHttpService.NumeralType.createSerializer()
            9 -> LogbookReportHttpService.ReportStatusResponse.createSerializer()
            // Ids 10 to 28 only forward to static methods, so what they return, and whether the
            // object is shared between calls, depends on those methods.
            10 -> BrazeConfig.Builder.a()
            11 -> BrazeConfigurationProvider.q()
            12 -> BrazeConfigurationProvider.n()
            13 -> BrazeConfigurationProvider.m()
            14 -> BrazeConfigurationProvider.k()
            15 -> BrazeConfigurationProvider.o()
            16 -> BrazeConfigurationProvider.i()
            17 -> BrazeConfigurationProvider.t()
            18 -> BrazeConfigurationProvider.l()
            19 -> BrazeConfigurationProvider.s()
            20 -> BrazeConfigurationProvider.u()
            21 -> BrazeConfigurationProvider.p()
            22 -> BrazeConfigurationProvider.h()
            23 -> BrazeConfigurationProvider.j()
            24 -> BrazeConfigurationProvider.g()
            25 -> CachedConfigurationProvider.e()
            26 -> CachedConfigurationProvider.a()
            27 -> RuntimeAppConfigurationProvider.b()
            // Every id outside 0 to 28, including negatives, returns the result of `c_2.d()`
            // instead of failing.
            28 -> com.braze.configuration.e_2.b()
            else -> com.braze.triggers.actions.c_2.d()
        }
    }
}
