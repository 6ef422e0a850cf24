/*
 * Invokes the onShowCgmReportContentInfo callback from the screen args, read at call time, for the
 * learn-more action.
 */
package com.meldalio.logbook.feature.report.cgm

internal class OnShowCgmReportContentInfoCallback(private val viewModel: CgmReportViewModel) : () -> Unit {
    override fun invoke() = viewModel.args.onShowCgmReportContentInfo.invoke()
}
