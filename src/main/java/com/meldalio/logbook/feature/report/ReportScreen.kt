/*
 * Builds a Compose screen that shows one themed ReportView fed by three view models: the overall
 * report, the logbook report and the CGM report. The companion serves as the navigation
 * destination and creates the screen through a ReportInjector obtained from Injectors with the
 * navigation context. On composition, the content first installs the report menu, then passes each
 * view model's collected state, and the two sub-reports' dispatch and external effects, into the
 * view.
 */
package com.meldalio.logbook.feature.report

import androidx.compose.runtime.Composable
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.ComposeDestination
import com.meldalio.architecture.navigation.destination.ComposeNavigationContext
import com.meldalio.architecture.navigation.destination.ComposeScreen
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel
import com.meldalio.logbook.feature.report.menu.LaunchReportScreenMenuProvider
import com.meldalio.ui.base.MeldaLioTheme
import kotlinx.coroutines.flow.Flow

class ReportScreen internal constructor(
    viewModel: ReportViewModel,
    logbookReportViewModel: LogbookReportViewModel,
    cgmReportViewModel: CgmReportViewModel
) : ComposeScreen {

    /**
     * The factory passes the navigation context both as the owner and as the injector arguments,
     * then casts the result, which throws ClassCastException if Injectors returns anything other
     * than a ReportInjector.
     */
    companion object : Destination<Args> by ComposeDestination(false, { context: ComposeNavigationContext<Args> ->
        (Injectors.get(
            InjectorArgs(
                context,
                ReportInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                context
            )
        ) as ReportInjector).reportScreen()
    }) {
        const val MENU_ITEM_ID_REPORTS_MORE_INFO = 1
    }

    /**
     * Menu events go to the overall report view model's dispatch, while it contributes only state
     * to ReportView.
     */
    override val content: @Composable () -> Unit = {
        LaunchReportScreenMenuProvider(viewModel::dispatch)
        MeldaLioTheme(true) {
            ReportView(
                viewModel.collectState(),
                logbookReportViewModel.collectState(),
                logbookReportViewModel::dispatch,
                logbookReportViewModel.externalEffects,
                cgmReportViewModel.collectState(),
                cgmReportViewModel::dispatch,
                cgmReportViewModel.externalEffects
            )
        }
    }

    /**
     * Callbacks supplied by the navigating caller, which reach the injector through the navigation
     * context.
     */
    data class Args(
        val onDestinationReselected: Flow<Unit>,
        val onShowPurchasePro: (PaymentSource) -> Unit,
        val onNotificationsDisabled: () -> Unit,
        val onNotificationsChannelDisabled: () -> Unit,
        val onShowReportInfo: (showDisclaimer: Boolean) -> Unit,
        val onShowCgmReportContentInfo: () -> Unit
    ) : DestinationArgs
}
