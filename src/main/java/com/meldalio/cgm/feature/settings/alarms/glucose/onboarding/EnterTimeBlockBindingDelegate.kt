/*
 * Shows an onboarding page where the user picks an alarm time block, and stores the pick for the
 * Next button. inflate must run first, because bind and the button check both read the view
 * binding. Once the page's root view is attached, bind hands the view the last picked block and
 * collects its updates. Each update is stored and the Next button state is refreshed. Pressing
 * Next passes the stored block to onTimeBlockSelected and then advances.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEnterTimeBlockViewBinding
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EnterTimeBlockBindingDelegate : CustomOnboardingPageBindingDelegate {

    private lateinit var binding: CgmEnterTimeBlockViewBinding
    /**
     * Kept outside the view, so a later bind gives the view back the last pick instead of an empty
     * one.
     */
    private var timeBlock: AlarmTime.TimeBlock? = null
    /**
     * Must be set before Next is pressed, otherwise onPrimaryButtonInvoked fails with
     * IllegalArgumentException.
     */
    var onTimeBlockSelected: ((AlarmTime.TimeBlock) -> Unit)? = null

    override fun inflate(parent: ViewGroup): CgmEnterTimeBlockViewBinding {
        return CgmEnterTimeBlockViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).also { binding = it }
    }

    override fun bind(pageActions: OnboardingPageActions) {
        binding.root.launchWhenAttachedCancelWhenDetached {
            // The third argument passes the view's dialog requests on to the page's own dialog
            // host.
            binding.root.bind(
                this,
                timeBlock,
                { dialog, tag -> pageActions.showDialog(dialog, tag) },
            )

            // launchIn(this) ties the collection to the scope the attach block receives.
            binding.root.updatedTimeBlockFlow
                .onEach { newTimeBlock ->
                    timeBlock = newTimeBlock
                    pageActions.updateNextButtonEnabled()
                }
                .launchIn(this)
        }
    }

    override fun isPrimaryButtonEnabled(): Boolean {
        // Stays false until a view exists and it has sent at least one block.
        return ::binding.isInitialized && timeBlock != null
    }

    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        // The callback runs before goNext, so the caller gets the block before the page changes.
        requireNotNull(onTimeBlockSelected) { "onTimeBlockSelected callback is null" }(
            requireNotNull(timeBlock) { "timeBlock is null" },
        )
        goNext()
    }
}
