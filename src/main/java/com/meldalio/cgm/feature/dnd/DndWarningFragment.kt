/*
 * A bottom sheet that warns about Do Not Disturb and sends the user to settings. In onCreate it
 * injects its fields, then, while the view is started, collects the view model's state to pick one
 * of two texts and binds both buttons. The settings button only dispatches an action. The sheet
 * closes either from the cancel button or by itself once the state reports channels bypassing Do
 * Not Disturb.
 */
package com.meldalio.cgm.feature.dnd

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import com.meldalio.cgm.common.strings.R.string as CgmStrings
import com.meldalio.cgm.feature.dnd.databinding.CgmFragmentDndWarningBinding
import com.meldalio.flowbinding.view.singleClick
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DndWarningFragment :
    BottomSheetDialogFragment(R.layout.cgm_fragment_dnd_warning) {

    private val binding by viewBinding(CgmFragmentDndWarningBinding::bind)

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var viewModel: RetainedViewModel<DndOverrideStateViewModel>

    override fun getTheme(): Int = com.meldalio.cgm.common.styles.R.style.CgmBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                DndWarningInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DndWarningInjector).inject(this)
        
        // Injection above must come first because this block reads the lateinit viewModel and
        // resourceProvider; the collectors are restarted on each view start and cancelled on stop.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }

        // Back presses and outside taps cannot close the sheet, so only the cancel button or a
        // state change dismisses it.
        isCancelable = false

        // The bundle is null only on first creation, so the opening action and tracking event are
        // not repeated when the fragment is recreated.
        if (savedInstanceState == null) {
            viewModel.dispatch(DndOverrideStateViewModel.Action.DndWarningOpened)
            Track.DndOverride.warningOpened()
        }
    }

    private fun CoroutineScope.bindActions() {
        binding.btnSettings
            .throttledClicks()
            .onEach {
                // The view model handles opening settings; the result comes back only through the
                // state collected in bindState.
                viewModel.dispatch(DndOverrideStateViewModel.Action.OpenSettings)
            }
            .launchIn(this)

        binding.btnCancel
            .singleClick()
            .onEach {
                dismiss()
                // Cancelling is tracked as closing without permission, the counterpart of the
                // event in updateUi.
                Track.DndOverride.warningClosedNoPermission()
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel
            .state
            .onEach { state ->
                updateUi(binding, state)
            }
            .launchIn(this)
    }

    private fun updateUi(
        binding: CgmFragmentDndWarningBinding,
        state: DndOverrideStateViewModel.State,
    ) {
        // Checked first and returns early, so a granted bypass closes the sheet without touching
        // the views.
        if (state.areChannelsBypassingDnd) {
            dismiss()
            Track.DndOverride.warningClosedWithPermission()
            return
        }

        // With shouldAskDndPermission true the sheet asks to allow access; otherwise it points to
        // phone settings. Both branches keep the same image.
        if (state.shouldAskDndPermission) {
            binding.imageView.setImageResource(R.drawable.cgm_alarms_warning_medium)
            val title = resourceProvider.getString(CgmStrings.CGM_DnDOverrideTitle)
            binding.imageView.contentDescription = title
            binding.tvTitle.text = title
            binding.tvDescription.text = resourceProvider.getMarkdown(CgmStrings.CGM_CriticalAlertsDescription)
            binding.btnSettings.text = resourceProvider.getString(CgmStrings.CGM_AllowAccess)
        } else {
            binding.imageView.setImageResource(R.drawable.cgm_alarms_warning_medium)
            val title = resourceProvider.getString(CgmStrings.CGM_DNDTitleNeedAccess)
            binding.imageView.contentDescription = title
            binding.tvTitle.text = title
            binding.tvDescription.text = resourceProvider.getMarkdown(CgmStrings.CGM_EnableDNDDesc)
            binding.btnSettings.text = resourceProvider.getString(CgmStrings.CGM_PhoneSettings)
        }
    }

    /**
     * The companion delegates navigation to this fragment class, taking DndOverrideStateArgs.
     */
    companion object : Destination<DndOverrideStateArgs> by Destination(DndWarningFragment::class)
}
