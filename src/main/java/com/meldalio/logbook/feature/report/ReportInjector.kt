package com.meldalio.logbook.feature.report

/**
 * Supplies the ReportScreen instance to whatever hosts the report feature.
 */
interface ReportInjector {
    fun reportScreen(): ReportScreen
}
