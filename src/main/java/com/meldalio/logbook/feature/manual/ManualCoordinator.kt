/*
 * Sends a manuals request either to the list of manuals or straight to one manual, depending on
 * which ManualArgs variant started the coordinator. The logbook and CGM manuals open as nested
 * coordinators with the bottom navigation hidden. The bolus calculator manual goes through
 * ShowManualUseCase inside a coroutine; if that fails, the failure is logged and an error dialog
 * is shown. A manual opened from the list reopens the list with a BACKWARD enter animation when
 * the user goes back. The list itself hands back to the caller's onGoBack.
 */
package com.meldalio.logbook.feature.manual

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator
import com.meldalio.logbook.common.cgm.api.RequestCgmManualUseCase
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.strings.R
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.launch

class ManualCoordinator(
    private val resourceProvider: ResourceProvider,
    private val showManual: ShowManualUseCase,
    private val requestCgmManualUseCase: RequestCgmManualUseCase,
    private val logbookManualCoordinator: CoordinatorDestination<LogbookManualCoordinator, LogbookManualCoordinator.Args>,
    private val deeplinkUsecase: DeeplinkUsecase,
) : Coordinator<ManualArgs>() {

    /**
     * onGoBack is the action the opened manual runs when left; from the list it is a lambda that
     * rebuilds the list.
     */
    private fun goToManual(type: ManualType, onGoBack: () -> Unit) {
        when (type) {
            ManualType.Logbook -> {
                navigator.goToInternal(
                    destination = logbookManualCoordinator,
                    futureLocation = AssumableFutureLocation().apply {
                        setBottomNavigation(BottomNavigationAttribute.NotVisible)
                    },
                    args = LogbookManualCoordinator.Args(onGoBack),
                )
            }

            ManualType.Cgm -> {
                // The CGM manual destination is requested at call time; a null result returns
                // immediately, so nothing opens and no dialog appears.
                val destination = requestCgmManualUseCase.invoke<CgmManualCoordinator.Args>() ?: return
                // Positional arguments, in order: the back callback, a deep-link handler
                // forwarding to DeeplinkUsecase, the manual title string, and the print
                // screen-reader string.
                val manualArgs = CgmManualCoordinator.Args(
                    onGoBack,
                    { deepLink: String -> deeplinkUsecase(deepLink) },
                    resourceProvider.getString(R.string.sideMenuItemManual),
                    resourceProvider.getString(R.string.screenReader_print),
                )
                navigator.goToInternal(
                    destination = destination,
                    futureLocation = AssumableFutureLocation().apply {
                        setBottomNavigation(BottomNavigationAttribute.NotVisible)
                    },
                    args = manualArgs,
                )
            }

            // showManual returns a Result that is checked only for failure. The throwable is
            // reported as a non-fatal crash and then the error dialog opens; a success needs no
            // further step here.
            ManualType.BolusCalculator -> location.activeScope.launch {
                showManual(type).onFailure {
                    Log.logNonFatalCrash(it)
                    goToManualErrorDialog()
                }
            }
        }
    }

    /**
     * The first entry uses the FORWARD default; returning from a manual passes BACKWARD instead.
     */
    private fun goToManualsScreen(
        enterAnimation: Animation = Animation.FORWARD,
        onGoBack: () -> Unit,
    ) {
        navigator.goToInternal(
            destination = ManualsScreen,
            futureLocation = AssumableFutureLocation().apply {
                // Each rebuilt list receives the same outer onGoBack, so however often the user
                // moves between list and manuals, back from the list still exits to the original
                // caller.
                onBack(onGoBack)
                setEnterAnimation(enterAnimation)
                setExitAnimation(Animation.FORWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.sideMenuItemManual,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = onGoBack,
                    ),
                )
            },
            args = ManualsScreen.Args(
                onShowManual = { type ->
                    // Going back from a manual returns to the manuals list
                    goToManual(type) { goToManualsScreen(Animation.BACKWARD, onGoBack) }
                },
            ),
        )
    }

    /**
     * Shows a single-button alert with the manual I/O error title and message; in this class it is
     * reached only from the bolus calculator failure path.
     */
    private fun goToManualErrorDialog() {
        navigator.goToInternal(
            destination = AlertDialog,
            futureLocation = AssumableFutureLocation(),
            args = AlertDialogArgs(
                data = buildAlertDialog {
                    title(R.string.manualDialogIOErrorTitle)
                    message(R.string.manualDialogIOErrorMessage)
                    primaryButton(R.string.OK)
                },
            ),
        )
    }

    override fun onStart() {
        // Copying args into a local lets the exhaustive when over the sealed ManualArgs smart-cast
        // to each variant's fields.
        when (val args = args) {
            is ManualArgs.AllManuals -> goToManualsScreen(onGoBack = args.onGoBack)
            is ManualArgs.Manual -> goToManual(args.type, args.onGoBack)
        }
    }
}
