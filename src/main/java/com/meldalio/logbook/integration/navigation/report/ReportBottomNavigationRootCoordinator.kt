/*
 * Runs the Report tab of the bottom navigation. Starting the tab logs a screen view, then opens
 * ReportScreen with the toolbar and bottom bar set. The screen gets callbacks, and each one opens
 * a dialog through the inherited navigator: a notifications-disabled alert, with or without the
 * report-export channel, or one of two information bottom sheets. Dialog text comes from string
 * resources, some rendered as markdown through resourceProvider.
 */
package com.meldalio.logbook.integration.navigation.report

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsArgs
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsDestination
import com.meldalio.logbook.common.notification.ui.buildNotificationsDisabledAlertDialogData
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.ReportScreen
import com.meldalio.logbook.feature.report.ReportTrack
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.notification.api.ChannelId
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

/**
 * Tied to BottomNavigationItem.Report through the base constructor; resourceProvider is read only
 * to turn string resources into markdown for dialog messages.
 */
class ReportBottomNavigationRootCoordinator(
    private val resourceProvider: ResourceProvider,
) : BottomNavigationRootCoordinator(BottomNavigationItem.Report) {

    /**
     * Both a first start and a reselection take the same path; the reselected parameter is not
     * read.
     */
    override fun onStartBottomNavigationRoot(reselected: Boolean) = goToReport()

    private fun goToReport() {
        ReportTrack.screenShown()
        // The Args values are positional, so their order must follow ReportScreen.Args:
        // reselection flag, pro callback, general notifications alert, export-channel alert, info
        // sheet taking a disclaimer flag, and CGM content sheet.
        navigator.goTo(
            destination = ReportScreen,
            args = ReportScreen.Args(
                topLevelDestinationReselected,
                args.onGoToPro,
                { goToNotificationsDisabledAlert() },
                { goToNotificationsDisabledAlert(LogbookNotificationChannel.ReportExport) },
                { showReportInfoBottomSheet(it) },
                { showCgmReportContentInfoBottomSheet() },
            ),
        ) {
            // The toolbar has a single info action, identified by itemId 1.
            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(title = R.string.reports),
                    menuItems = listOf(
                        ToolbarConfiguration.MenuItem(
                            itemId = 1,
                            titleRes = R.string.reportInformationTitle,
                            iconRes = com.meldalio.logbook.integration.navigation.R.drawable.ic_info_outline,
                            showAlways = true,
                        ),
                    ),
                ),
            )
            // The qualified this is needed because inside this block this refers to the block's
            // receiver, not to the coordinator whose item is marked selected.
            setBottomNavigation(
                BottomNavigationAttribute.Visible(this@ReportBottomNavigationRootCoordinator.item, true),
            )
        }
    }

    private fun showReportInfoBottomSheet(showDisclaimer: Boolean) {
        navigator.goTo(AlertDialog, AlertDialogArgs(buildAlertDialog {
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            cancelable(true)
            title(R.string.reportInformationTitle)
            // With showDisclaimer true, the markdown text that includes the disclaimer is shown;
            // with false, the plain info string is used.
            if (showDisclaimer) {
                message(resourceProvider.getMarkdown(R.string.reportExportInfoBoxWithDisclaimer))
            } else {
                message(R.string.reportExportInfoBox)
            }
            primaryButton(R.string.close)
        }))
    }

    private fun showCgmReportContentInfoBottomSheet() {
        navigator.goTo(AlertDialog, AlertDialogArgs(buildAlertDialog {
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            cancelable(true)
            title(R.string.reportContent)
            message(resourceProvider.getMarkdown(R.string.reportContent_Information))
            primaryButton(R.string.close)
        }))
    }

    // The alert's action opens the system notification settings, for the given channel if any.
    private fun goToNotificationsDisabledAlert(channel: ChannelId? = null) = navigator.goTo(
        destination = AlertDialog,
        args = AlertDialogArgs(
            buildNotificationsDisabledAlertDialogData(
                resourceProvider.getMarkdown(R.string.allowNotificationsForReportExport),
            ) {
                // This runs only when the alert's action is taken. The lambda captures channel, so
                // the default null opens settings with no channel, while the export callback
                // passes ReportExport.
                navigator.goTo(NotificationSystemSettingsDestination, NotificationSystemSettingsArgs(channel))
            },
        ),
    )
}
