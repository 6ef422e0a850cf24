/*
 * Runs one onboarding page where the user picks an alarm time block. inflate must run first
 * because it stores the binding; bind then gives the view the last chosen block and collects the
 * view's updates while its root is attached. Each update is kept in timeBlock and makes the page
 * re-check its Next button. When the primary button is pressed, the held block goes to
 * onTimeBlockSelected and the page then advances.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEnterTimeBlockViewBinding
import com.meldalio.ui.components.onboarding.custom.CustomOnboardingPageBindingDelegate
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnterTimeBlockBindingDelegate : CustomOnboardingPageBindingDelegate {

    private lateinit var binding: CgmEnterTimeBlockViewBinding

    var onTimeBlockSelected: ((AlarmTime.TimeBlock) -> Unit)? = null

    /**
     * Kept on the delegate, not the view, so a later bind hands the earlier choice back as
     * initialTimeBlock. It stays null until the view emits a block, and while it is null the
     * primary button is disabled.
     */
    private var timeBlock: AlarmTime.TimeBlock? = null

    override fun bind(pageActions: OnboardingPageActions) {
        // The coroutine scope from this block is passed both to the view and to the collection
        // below, so the two share one lifetime.
        binding.root.launchWhenAttachedCancelWhenDetached {
            with(binding.root) {
                bind(
                    lifecycleScope = this@launchWhenAttachedCancelWhenDetached,
                    initialTimeBlock = timeBlock,
                    fragmentManager = pageActions::showDialog,
                )

                updatedTimeBlockFlow
                    .onEach {
                        timeBlock = it
                        pageActions.updateNextButtonEnabled()
                    }
                    .launchIn(this@launchWhenAttachedCancelWhenDetached)
            }
        }
    }

    override fun inflate(parent: ViewGroup): CgmEnterTimeBlockViewBinding =
        CgmEnterTimeBlockViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding = it }

    /**
     * Checks isInitialized first, so this can be called before inflate without the lateinit access
     * error.
     */
    override fun isPrimaryButtonEnabled(): Boolean =
        ::binding.isInitialized && timeBlock != null

    /**
     * Throws IllegalArgumentException if the callback was never set or no block has been chosen.
     * goNext runs only after the callback returns.
     */
    override suspend fun onPrimaryButtonInvoked(goNext: () -> Unit) {
        requireNotNull(onTimeBlockSelected) { "onTimeBlockSelected callback is null" }
            .invoke(requireNotNull(timeBlock) { "timeBlock is null" })
        goNext()
    }
}
