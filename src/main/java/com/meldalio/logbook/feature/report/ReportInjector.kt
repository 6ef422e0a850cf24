package com.meldalio.logbook.feature.report

/**
 * Supplies the ReportScreen instance to whatever hosts the report feature, or fills a
 * ReportFragment.
 */
interface ReportInjector {
    fun reportScreen(): ReportScreen

    fun inject(fragment: ReportFragment)
}
