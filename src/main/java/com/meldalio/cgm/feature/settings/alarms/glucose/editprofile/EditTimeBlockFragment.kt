/*
 * Full-screen dialog for editing one alarm time block. It injects a retained view model in
 * onCreate and seeds the custom time block view from that model's current state. Inside
 * launchWhenViewStartedCancelWhenViewStopped it renders later state changes and turns the view's
 * edits and the save and close clicks into actions. It dismisses itself when the model emits
 * CloseView. Injection must finish before onViewCreated, because initTimeBlockView reads
 * viewModel.state directly.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsFragmentInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.R
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmFragmentEditTimeBlockBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditTimeBlockViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditTimeBlockViewModel.ExternalEffect
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.common.styles.R as StylesR
import com.meldalio.resources.colors.R as ColorsR

class EditTimeBlockFragment : DialogFragment(R.layout.cgm_fragment_edit_time_block) {

    /**
     * Assigned only by inject(this) in onCreate; any read before that throws an
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<EditTimeBlockViewModel>

    private val binding by viewBinding(CgmFragmentEditTimeBlockBinding::bind)

    override fun getTheme(): Int = StylesR.style.CgmFullscreenDialogTheme

    /**
     * Looks up the injector keyed by this fragment and GlucoseAlarmsFragmentInjector, then casts
     * it; if a different type comes back, the cast throws ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                GlucoseAlarmsFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as GlucoseAlarmsFragmentInjector).inject(this)
    }

    /**
     * Insets and the initial time block are set up once per view, while the collectors in the
     * block run again on each start and stop.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsetsListener()
        initTimeBlockView()
        launchWhenViewStartedCancelWhenViewStopped {
            initUI()
            bindActions()
            bindEffects()
        }
    }

    private fun setupInsetsListener() {
        // Applies the vertical insets as top and bottom padding of the root view.
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.updatePadding(top = top)
            binding.root.updatePadding(bottom = bottom)
        }
    }

    /**
     * Passes only the state snapshot taken at this moment; later changes reach the view through
     * updateTimeBlock in initUI. Dialogs opened by the view use childFragmentManager, so they are
     * tied to this fragment.
     */
    private fun initTimeBlockView() {
        binding.timeBlockView.bind(
            lifecycleScope,
            viewModel.state.value.timeBlock
        ) { dialog, tag ->
            dialog.show(childFragmentManager, tag)
        }
    }

    private fun CoroutineScope.initUI() {
        binding.toolbar.adjustToolbar(
            ToolbarData(
                title = StringsR.string.CGM_EditTimeFrameTitle,
                titleTextColor = requireContext().getColor(ColorsR.color.mywhite),
                backgroundColor = requireContext().getColor(ColorsR.color.mymidnight),
                dropShadow = false,
                navigationIcon = ToolbarData.NavigationIcon.Back(requireContext().getColor(ColorsR.color.mywhite))
            )
        )
        // distinctUntilChanged skips re-rendering when a state emission carries a time block equal
        // to the previous one, for example when only other state fields changed.
        viewModel.state.map { it.timeBlock }
            .distinctUntilChanged()
            .onEach { binding.timeBlockView.updateTimeBlock(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Nulls from the view's update flow are dropped, so only concrete time blocks are
        // dispatched to the view model.
        binding.timeBlockView
            .getUpdatedTimeBlockFlow()
            .filterNotNull()
            .onEach {
                viewModel.dispatch(Action.OnTimeBlockUpdated(it))
            }
            .launchIn(this)

        // throttledClicks limits how often rapid repeated taps dispatch OnSaveClicked.
        binding.btnSave.throttledClicks()
            .onEach {
                viewModel.dispatch(Action.OnSaveClicked)
            }
            .launchIn(this)

        // This is a plain listener rather than a collected flow, so it is set again on each start
        // and replaces the earlier one.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.dispatch(Action.OnCloseClicked)
        }
    }

    private fun CoroutineScope.bindEffects() {
        viewModel.externalEffects.onEach(::handleEffect).launchIn(this)
    }

    /**
     * Every ExternalEffect currently handled leads to dismissing the dialog.
     */
    private fun handleEffect(effect: ExternalEffect) {
        when (effect) {
            is ExternalEffect.CloseView -> dismiss()
        }
    }

    /**
     * Delegating to a Destination built for this class lets callers open this dialog with Args.
     */
    companion object : Destination<Args> by Destination(EditTimeBlockFragment::class)

    /**
     * Carries the initial time block and a callback that receives a time block.
     */
    data class Args(
        val defaultTimeBlock: AlarmTime.TimeBlock,
        val onSave: (AlarmTime.TimeBlock) -> Unit
    ) : DestinationArgs
}
