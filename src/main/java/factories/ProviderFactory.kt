/*
 * Supplies a value chosen by an integer kind each time it is invoked, so one class can serve as
 * many no-argument factories. Kinds 0 to 2 call h_2 and i_2 helpers. Kinds 3 and 4 construct c_2
 * from a class reference and an empty annotation array. Kinds 5 to 12 take serializers from types
 * nested in LogbookReportHttpService. Kinds 13 to 28 call Braze configuration helpers. No state is
 * kept between calls, so each call runs its branch again.
 */
package factories

import com.braze.communication.dust.h_2
import com.braze.communication.dust.i_2
import com.braze.configuration.BrazeConfig
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.configuration.CachedConfigurationProvider
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import wy.c_2

/**
 * Supplies one of several values, selected by [kind].
 */
class ProviderFactory(@JvmField val kind: Int) : () -> Any? {

    /**
     * Kind is not checked against a range: any value outside 0..28, negative ones included, falls
     * to the else branch.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> h_2.c()
            1 -> h_2.e()
            2 -> i_2.a()
            // ey.b_2 here and ey.c_2 on the next line are the same types as the two fields of
            // Libs.
            3 -> c_2(ey.b_2::class, arrayOf<Annotation>())
            4 -> c_2(ey.c_2::class, arrayOf<Annotation>())
            5 -> LogbookReportHttpService.CalendarType.createSerializer()
            6 -> LogbookReportHttpService.DownloadReportStatus.createSerializer()
            7 -> LogbookReportHttpService.FirstDayOfWeek.createSerializer()
            // Kinds 8 to 10 and 12 use member-level serializer helpers rather than
            // createSerializer.
            8 -> LogbookReportHttpService.GenerateReportRequest.firstDayOfWeekSerializer()
            9 -> LogbookReportHttpService.GenerateReportRequest.numeralTypeSerializer()
            10 -> LogbookReportHttpService.GenerateReportRequest.calendarTypeSerializer()
            11 -> LogbookReportHttpService.NumeralType.createSerializer()
            12 -> LogbookReportHttpService.ReportStatusResponse.downloadReportStatusSerializer()
            13 -> BrazeConfig.Builder.a()
            14 -> BrazeConfigurationProvider.q()
            15 -> BrazeConfigurationProvider.n()
            16 -> BrazeConfigurationProvider.m()
            17 -> BrazeConfigurationProvider.k()
            18 -> BrazeConfigurationProvider.o()
            19 -> BrazeConfigurationProvider.i()
            20 -> BrazeConfigurationProvider.t()
            21 -> BrazeConfigurationProvider.l()
            22 -> BrazeConfigurationProvider.s()
            23 -> BrazeConfigurationProvider.u()
            24 -> BrazeConfigurationProvider.p()
            25 -> BrazeConfigurationProvider.h()
            26 -> BrazeConfigurationProvider.j()
            27 -> BrazeConfigurationProvider.g()
            28 -> CachedConfigurationProvider.e()
            else -> CachedConfigurationProvider.a()
        }
}
