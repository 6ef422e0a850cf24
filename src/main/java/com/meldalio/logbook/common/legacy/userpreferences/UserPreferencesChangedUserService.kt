/*
 * Watches preference syncs and, when a successful sync of UserPrefsSyncSubject reports changed
 * data, shows an alert telling the user their settings changed. start() wraps the SyncCoordinator
 * listener in a flow and keeps only successful syncs with changed data. It then waits for a
 * FragmentActivity and calls showSettingsHasBeenChangedDialog. The flag
 * settingsHaveBeenChangedDialogIsShown is shared by the flow filter and the dialog buttons, so no
 * second dialog is raised while one is open.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import androidx.fragment.app.FragmentActivity
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.waitForCurrentFragmentActivity
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

@UserScope
class UserPreferencesChangedUserService(
    private val currentActivityProvider: CurrentActivityProvider,
    private val appBuildConfig: AppBuildConfig,
    private val resourceProvider: ResourceProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
) : UserServiceStart {

    /**
     * Becomes true when a dialog is shown, and either button sets it back to false; while it is
     * true, the filter in start drops further change notifications.
     */
    private var settingsHaveBeenChangedDialogIsShown = false

    private fun showSettingsHasBeenChangedDialog(activity: FragmentActivity) {
        // Explicit user session check
        if (!userSessionProvider.isAuthenticated) return

        // Set only after the session check passes; an unauthenticated call leaves it false, so
        // later syncs can still raise the dialog.
        settingsHaveBeenChangedDialogIsShown = true

        val changedValuesSyncedFromBackendAsStringPresentation =
            userPreferences.changedValuesSyncedFromBackendAsStringPresentation

        var message = resourceProvider.getString(R.string.userPreferencesHaveChangedAlertMessage)
        // Non-release builds append the changed values, giving the localized text, a blank line, a
        // heading and the string from userPreferences.
        if (appBuildConfig.buildType != BuildType.RELEASE) {
            message += "\n\nThese values have been changed:\n" + changedValuesSyncedFromBackendAsStringPresentation
        }
        buildAlertDialog {
            title(R.string.userPreferencesHaveChangedAlertTitle)
            message(message)
            // With cancel disabled, the dialog closes only through a button, and that is where the
            // flag is reset.
            cancelable(false)

            primaryButton(R.string.OK) {
                settingsHaveBeenChangedDialogIsShown = false

                // OK opens the therapy section of settings through a deep link.
                val deepLink = SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy)
                activity.start(deepLink)
            }
            secondaryButton(R.string.Cancel, AlertDialogData.Button.Role.REGULAR) {
                settingsHaveBeenChangedDialogIsShown = false
            }
        }.showIn(activity)

        // Tracked with the same change string that non-release builds show.
        UserPreferencesTrack.settingsChangedDialogDisplayed(changedValuesSyncedFromBackendAsStringPresentation)
    }

    override suspend fun start() {
        callbackFlow<SyncInfo> {
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // Filters by subject class inside the callback, so other sync subjects never
                    // enter the flow.
                    if (syncInfo.syncSubjectClass == UserPrefsSyncSubject::class.java) {
                        // trySend does not suspend in the callback; if the channel buffer is full,
                        // this result is lost.
                        trySend(syncInfo)
                    }
                }
            }
            syncCoordinator.attachListener(listener)
            // Detaches the listener when the collecting coroutine is cancelled.
            awaitClose { syncCoordinator.removeListener(listener) }
        }
            .filterIsInstance<SyncInfo.Finished.Success>()
            .filter { it.dataChanged && !settingsHaveBeenChangedDialogIsShown }
            .collect {
                // Suspends until a FragmentActivity is available; collect handles one result at a
                // time.
                val activity: FragmentActivity = currentActivityProvider.waitForCurrentFragmentActivity()
                showSettingsHasBeenChangedDialog(activity)
            }
    }
}
