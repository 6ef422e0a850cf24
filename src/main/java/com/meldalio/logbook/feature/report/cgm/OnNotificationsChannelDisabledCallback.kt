/*
 * Invokes the onNotificationsChannelDisabled callback from the screen args, read at call time;
 * ExportReducer schedules it when the channel is off.
 */
package com.meldalio.logbook.feature.report.cgm

internal class OnNotificationsChannelDisabledCallback(private val viewModel: CgmReportViewModel) : () -> Unit {
    override fun invoke() = viewModel.args.onNotificationsChannelDisabled.invoke()
}
