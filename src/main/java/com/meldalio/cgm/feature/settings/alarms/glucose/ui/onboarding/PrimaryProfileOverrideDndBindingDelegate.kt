/*
 * Shows an onboarding page that explains critical alerts and, when the primary button is pressed,
 * opens the system screen for notification policy (Do Not Disturb) access. The description text is
 * set once in inflate from a markdown string resource. bind does nothing, so the page holds no
 * state and the button is enabled as soon as the binding exists. The button handler runs on the
 * main dispatcher: it starts the settings activity, waits a fixed delay and then advances.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmPrimaryAlarmOverrideDndBindingViewBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PrimaryProfileOverrideDndBindingDelegate(
    private val resourceProvider: ResourceProvider
): CustomOnboardingPageBindingDelegate {

    private lateinit var binding: CgmPrimaryAlarmOverrideDndBindingViewBinding

    override fun inflate(parent: ViewGroup): CgmPrimaryAlarmOverrideDndBindingViewBinding {
        binding = CgmPrimaryAlarmOverrideDndBindingViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.tvDescription.setText(
            resourceProvider.getMarkdown(R.string.CGM_CriticalAlertsDescription)
        )
        return binding
    }

    /**
     * No flows or listeners are needed, because the page's only input is the primary button.
     */
    override fun bind(pageActions: OnboardingPageActions) {}

    override fun isPrimaryButtonEnabled(): Boolean = ::binding.isInitialized

    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        // Switching to Dispatchers.Main keeps startActivity and goNext on the UI thread, whichever
        // dispatcher calls this suspend function.
        withContext(Dispatchers.Main) {
            openDndAccessDeviceSettings()
            delay(TRANSITION_DELAY_MILLIS) // give Android time to create transition animation
            goNext()
        }
    }

    private fun openDndAccessDeviceSettings() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
        // Uses the page view's own context, so inflate must have run, or the lateinit binding
        // access throws.
        binding.root.context.startActivity(intent)
    }

    companion object {
        /**
         * 500 ms pass between launching the settings screen and moving to the next page.
         */
        private const val TRANSITION_DELAY_MILLIS = 500L
    }
}
