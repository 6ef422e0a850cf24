/*
 * Watches sync results for user preferences and, when a successful sync changed data, shows a
 * non-cancelable alert in the current activity telling the user their settings changed. A listener
 * registered on the sync coordinator feeds a callback flow; start() keeps only successful results
 * that changed data and waits for a fragment activity before showing the dialog. The shared flag
 * settingsHaveBeenChangedDialogIsShown stops new results from opening a second dialog until one of
 * the two buttons is tapped.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import androidx.fragment.app.FragmentActivity
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentFragmentActivity
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.showIn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

class UserPreferencesChangedAppService(
    private val currentActivityProvider: CurrentActivityProvider,
    private val appBuildConfig: AppBuildConfig,
    private val resourceProvider: ResourceProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
) : AppService {

    /**
     * Set when the dialog is shown and cleared only by its buttons, since the dialog cannot be
     * cancelled; start() drops change events while it is true.
     */
    private var settingsHaveBeenChangedDialogIsShown = false

    private fun showSettingsHasBeenChangedDialog(activity: FragmentActivity) {
        // Returns before setting the flag, so a later change event can still show the dialog once
        // a session is authenticated.
        if (!userSessionProvider.isAuthenticated) return

        settingsHaveBeenChangedDialogIsShown = true

        val changedValuesSyncedFromBackendAsStringPresentation =
            userPreferences.changedValuesSyncedFromBackendAsStringPresentation

        var alertMessage = resourceProvider.getString(R.string.userPreferencesHaveChangedAlertMessage)
        // Only non-release builds append the changed values to the message; the tracking call
        // below receives them in every build.
        if (appBuildConfig.buildType != BuildType.RELEASE)
            alertMessage += "\n\nThese values have been changed:\n${changedValuesSyncedFromBackendAsStringPresentation}"

        buildAlertDialog {
            title(R.string.userPreferencesHaveChangedAlertTitle)
            message(alertMessage)
            cancelable(false)
            primaryButton(R.string.OK) {
                settingsHaveBeenChangedDialogIsShown = false

                // OK clears the flag and opens the therapy section of settings.
                activity.start(SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy))
            }
            secondaryButton(R.string.Cancel, AlertDialogData.Button.Role.REGULAR) {
                settingsHaveBeenChangedDialogIsShown = false
            }
        }.showIn(activity)

        UserPreferencesTrack.settingsChangedDialogDisplayed(
            changedValuesSyncedFromBackendAsStringPresentation
        )
    }

    /**
     * Nothing here closes the flow, so start() suspends until its coroutine is cancelled, and
     * awaitClose then removes the listener.
     */
    override suspend fun start() {
        // Emits sync updates of the user preferences subject while collected.
        callbackFlow<SyncInfo> {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // Other sync subjects share this coordinator, so only user preference results
                    // are forwarded.
                    if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java) {
                        trySend(syncInfo)
                    }
                }
            }
            syncCoordinator.attachListener(listener)
            awaitClose { syncCoordinator.removeListener(listener) }
        }
            .filterIsInstance<SyncInfo.Finished.Success>()
            .filter { it.dataChanged && !settingsHaveBeenChangedDialogIsShown }
            .collect {
                // Suspends until a fragment activity is current.
                val activity = currentActivityProvider.waitForCurrentFragmentActivity()
                showSettingsHasBeenChangedDialog(activity)
            }
    }
}
