/*
 * Ties Google Fit syncing to a fragment's view lifecycle. attach registers one shared observer,
 * and each resume starts a sync when both the feature flag and the user preference are on. A sync
 * launches two coroutines in the view's lifecycleScope: one collects authentication errors, and
 * the other calls connectAndRead. An authentication error switches the preference off, saves it
 * and shows a reconnect dialog in the weakly held fragment.
 */
package com.meldalio.logbook.feature.googlefit

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.googlefit.core.GoogleFitService
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Observes the view lifecycle of a [Fragment]
 * to connect to Google Fit while it is enabled in the user preferences.
 *
 * It also observes authentication errors from the Google Fit sync,
 * disables Google Fit and shows a dialog that leads the user to reconnect.
 */
class GoogleFitConnectionObserver(
    private val connectionNavigator: ConnectionNavigator,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val googleFitService: GoogleFitService,
    private val userPreferences: UserPreferences,
) {
    /**
     * Held weakly so this observer does not keep the fragment alive; attach clears it and replaces
     * it each time.
     */
    private var weakFragment: WeakReference<Fragment>? = null

    // Bound to the view lifecycle of the attached Fragment.
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Only the error collector is tracked here, while the connectAndRead coroutine ends only
        // when the lifecycleScope is cancelled.
        private var authenticationErrorJob: Job? = null

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            // Cancels any collector left over from an earlier resume, so repeated resumes never
            // stack two collectors on the same flow.
            authenticationErrorJob?.cancel()
            // Both checks must pass, so with the feature enabled but the preference false, no
            // coroutine is launched.
            if (isGoogleFitEnabled()) {
                startGoogleFitSync(owner.lifecycleScope)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            authenticationErrorJob?.cancel()
            authenticationErrorJob = null
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Runs when the view is destroyed, not the fragment, so a fragment that recreates its
            // view reconnects on the next resume.
            googleFitService.disconnect()
        }

        private fun startGoogleFitSync(scope: CoroutineScope) {
            authenticationErrorJob = scope.launch {
                googleFitService.authenticationErrorFlow.collect {
                    // Saved before the dialog, so later resumes find Google Fit disabled and skip
                    // syncing until the user reconnects.
                    userPreferences.setValue(UserPreferenceKey.ENABLE_GOOGLE_FIT, false)
                    userPreferences.save()
                    onGoogleFitSignInRequired()
                }
            }
            scope.launch {
                googleFitService.connectAndRead()
            }
        }
    }

    private fun isGoogleFitEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.GOOGLE_FIT) &&
            userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT)

    private fun onGoogleFitSignInRequired() {
        // Once the fragment is gone, no dialog is shown, yet the preference has already been saved
        // as false.
        val fragment = weakFragment?.get() ?: return
        buildAlertDialog {
            title(R.string.backendServiceProductGoogleFit)
            message(R.string.googleFitReEnableMessage)
            primaryButton(
                textResource = R.string.googleFitReEnablePositiveCTA,
                action = connectionNavigator::goToGoogleFitConnection
            )
            secondaryButton(R.string.Cancel)
        }.showIn(fragment)
    }

    fun attach(fragment: Fragment) {
        // viewLifecycleOwner throws while the fragment has no view.
        fun Fragment.optionalViewLifecycleOwner(): LifecycleOwner? = try {
            viewLifecycleOwner
        } catch (_: IllegalStateException) {
            null
        }

        // Detaches the observer from the previous fragment's view lifecycle, if it still has a
        // view, before it is added again.
        weakFragment?.get()?.optionalViewLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        weakFragment?.clear()

        weakFragment = WeakReference(fragment)
        // Throws if the fragment has no view yet, so attach must be called once the view exists.
        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }
}
