/*
 * Watches a fragment's view lifecycle to run Google Fit work. On each resume, if both the feature
 * switch and the user preference allow it, the service connects and reads, and a coroutine listens
 * for authentication errors. An authentication error turns the preference off, saves it, and shows
 * a dialog that offers to reconnect. attach reads viewLifecycleOwner, so the fragment's view must
 * already exist when it is called. Calling attach again moves the observer to the new fragment.
 */
package com.meldalio.logbook.features.google.fit

import android.annotation.SuppressLint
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
import com.meldalio.logbook.features.google.fit.core.GoogleFitService
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class syncs with Google Fit, when attached to a fragment.
 */
class GoogleFitConnectionObserver @Inject constructor(
    private val connectionNavigator: ConnectionNavigator,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    internal val googleFitService: GoogleFitService,
    internal val userPreferences: UserPreferences
) {

    /**
     * Held weakly so this object does not keep the fragment alive; it is used both to unhook the
     * observer on re-attach and to host the dialog.
     */
    private var weakFragment: WeakReference<Fragment>? = null

    /**
     * Both checks must be true; if either is false, resume skips syncing.
     */
    private fun isGoogleFitEnabled(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.GOOGLE_FIT) &&
            userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT)
    }

    @SuppressLint("StaticFieldLeak")
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        // Only the error collector is tracked, so it can be cancelled on pause; the
        // connect-and-read job is not kept.
        private var authenticationErrorJob: Job? = null

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Cancels any leftover collector first, so a resume while disabled leaves none
            // running.
            authenticationErrorJob?.cancel()

            if (!isGoogleFitEnabled()) {
                return
            }

            // Uses the view owner's scope, so both coroutines end when the view is destroyed.
            startGoogleFitSync(from = owner.lifecycleScope)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            authenticationErrorJob?.cancel()
            authenticationErrorJob = null
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Fires when the view lifecycle is destroyed, not the fragment itself.
            googleFitService.disconnect()
        }

        private fun startGoogleFitSync(from: CoroutineScope) {
            // Each error writes false and saves it, so the next resume's check fails until the
            // user turns the preference back on.
            authenticationErrorJob = from.launch {
                googleFitService.authenticationErrorFlow.collect {
                    userPreferences.setValue(UserPreferenceKey.ENABLE_GOOGLE_FIT, false)
                    userPreferences.save()
                    onGoogleFitSignInRequired()
                }
            }

            // Launched separately because collect suspends and would otherwise block the read.
            from.launch {
                googleFitService.connectAndRead()
            }
        }
    }

    fun attach(fragment: Fragment) {
        // If the previous fragment has already been collected, nothing is removed here.
        weakFragment?.get()?.viewLifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        weakFragment?.clear()
        weakFragment = WeakReference(fragment)

        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    internal fun onGoogleFitSignInRequired() {
        // Does nothing when no fragment is attached or it has been collected.
        val fragment = weakFragment?.get() ?: return
        buildAlertDialog {
            title(R.string.backendServiceProductGoogleFit)
            message(R.string.googleFitReEnableMessage)
            primaryButton(R.string.googleFitReEnablePositiveCTA) {
                // Only navigates; the preference stays false here.
                connectionNavigator.goToGoogleFitConnection()
            }
            secondaryButton(R.string.Cancel)
        }.showIn(fragment)
    }
}
