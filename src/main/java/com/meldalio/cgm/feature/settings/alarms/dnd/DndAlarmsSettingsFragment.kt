/*
 * Shows whether alarm notifications can bypass Do Not Disturb, and offers one button for the next
 * step. onCreate first injects the resource provider and view model, then for each started period
 * of the view it renders the view model's state and turns button taps into an OpenSettings action.
 * Both collectors are cancelled when the view stops and restart with it. The companion object lets
 * navigation reach this screen with DndOverrideStateArgs.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.common.dnd.tracking.Track
import com.meldalio.cgm.feature.settings.alarms.dnd.databinding.CgmFragmentDndAlarmsSettingsBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.cgm.common.drawables.R.drawable as CommonDrawables
import com.meldalio.cgm.common.strings.R.string as CommonStrings

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DndAlarmsSettingsFragment : Fragment(R.layout.cgm_fragment_dnd_alarms_settings) {

    /**
     * Set by the injector in onCreate; it must not be read before that call runs.
     */
    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var viewModel: RetainedViewModel<DndOverrideStateViewModel>

    /**
     * Built from the fragment's view through bind, so it is only usable while a view exists.
     */
    private val binding by viewBinding { view ->
        CgmFragmentDndAlarmsSettingsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                DndAlarmsSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DndAlarmsSettingsInjector).inject(this)
        // Both flows share this scope, so they stop together at view stop and are collected again
        // on the next start, which redraws the UI from the current state. Injection above must
        // come first because both flows read viewModel.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindActions(this)
        }

        // The bundle is null only on a fresh creation, so recreation from saved state does not log
        // the opening again.
        if (savedInstanceState == null) {
            Track.DndOverride.dndAlarmSettingsOpened()
        }
    }

    private fun bindState(scope: CoroutineScope) {
        // Every emitted state rewrites the image and all three texts, so no earlier branch's
        // values are left behind.
        viewModel.state.onEach { updateUi(binding, it) }.launchIn(scope)
    }

    private fun bindActions(scope: CoroutineScope) {
        // Whatever the button text says, each click that passes the throttle dispatches the same
        // OpenSettings action.
        binding.btnSettings.throttledClicks().onEach {
            viewModel.dispatch(DndOverrideStateViewModel.Action.OpenSettings)
        }.launchIn(scope)
    }

    // Shows either the enabled state, the permission request, or the prompt to open the phone settings
    private fun updateUi(binding: CgmFragmentDndAlarmsSettingsBinding, state: DndOverrideStateViewModel.State) {
        // Checked first, so a state with both flags true shows the enabled view, not the
        // permission request.
        if (state.areChannelsBypassingDnd) {
            binding.imageView.setImageResource(CommonDrawables.cgm_alarms)

            binding.tvTitle.text = resourceProvider.getString(CommonStrings.CGM_DNDTitleEnabled)
            binding.tvDescription.text = resourceProvider.getString(CommonStrings.CGM_DNDDescEnabled)
            binding.btnSettings.text = resourceProvider.getString(CommonStrings.CGM_PhoneSettings)
        } else if (state.shouldAskDndPermission) {
            binding.imageView.setImageResource(CommonDrawables.cgm_alarms_warning)

            binding.tvTitle.text = resourceProvider.getString(CommonStrings.CGM_DnDOverrideTitle)
            // Loaded as markdown, while the title and button use plain strings.
            binding.tvDescription.text = resourceProvider.getMarkdown(CommonStrings.CGM_CriticalAlertsDescription)
            binding.btnSettings.text = resourceProvider.getString(CommonStrings.CGM_AllowAccess)
        } else {
            binding.imageView.setImageResource(CommonDrawables.cgm_alarms_warning)

            binding.tvTitle.text = resourceProvider.getString(CommonStrings.CGM_DNDTitleNeedAccess)
            binding.tvDescription.text = resourceProvider.getMarkdown(CommonStrings.CGM_EnableDNDDesc)
            binding.btnSettings.text = resourceProvider.getString(CommonStrings.CGM_PhoneSettings)
        }
    }

    companion object : Destination<DndOverrideStateArgs> by Destination(DndAlarmsSettingsFragment::class)
}
