/*
 * Invokes the onNotificationsDisabled callback from the screen args, read at call time;
 * ExportReducer schedules it.
 */
package com.meldalio.logbook.feature.report.cgm

internal class OnNotificationsDisabledCallback(private val viewModel: CgmReportViewModel) : () -> Unit {
    override fun invoke() = viewModel.args.onNotificationsDisabled.invoke()
}
