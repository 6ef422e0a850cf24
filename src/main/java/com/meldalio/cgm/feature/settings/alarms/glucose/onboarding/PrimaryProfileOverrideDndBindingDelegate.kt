/*
 * An onboarding page that shows a markdown description and, when its primary button is pressed,
 * opens the system screen for granting Do Not Disturb (notification policy) access and then moves
 * to the next page after a short pause. inflate must run first, because it creates the binding
 * that the button check and the settings launch both read.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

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
) : CustomOnboardingPageBindingDelegate {

    private lateinit var binding: CgmPrimaryAlarmOverrideDndBindingViewBinding

    @Suppress("MagicNumber")
    companion object {
        // Delay between opening the device settings and moving on to the next page.
        private const val TRANSITION_DELAY_MILLIS = 500L
    }

    private fun openDndAccessDeviceSettings() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
        // The activity is started from the root view's context, so this call fails if inflate has
        // not yet set the binding.
        binding.root.context.startActivity(intent)
    }

    override fun bind(pageActions: OnboardingPageActions) {
        // no-op
    }

    override fun inflate(parent: ViewGroup): CgmPrimaryAlarmOverrideDndBindingViewBinding {
        this.binding = CgmPrimaryAlarmOverrideDndBindingViewBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        binding.tvDescription.text = resourceProvider.getMarkdown(R.string.CGM_CriticalAlertsDescription)
        return binding
    }

    /**
     * The button stays disabled until inflate has run, which guarantees that the launch below has
     * a context to use.
     */
    override fun isPrimaryButtonEnabled(): Boolean = ::binding.isInitialized

    /**
     * This runs on Main because starting an activity and changing pages are UI work, even if the
     * caller is on another dispatcher.
     */
    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) = withContext(Dispatchers.Main) {
        openDndAccessDeviceSettings()
        // The pause lets the settings screen come up before the page changes underneath it.
        delay(TRANSITION_DELAY_MILLIS)
        goNext()
    }
}
