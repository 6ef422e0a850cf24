/*
 * A full-screen dialog for editing one glucose alarm profile, driven by an injected retained view
 * model. After injection in onCreate, three collectors run while the view is started: state
 * updates the toolbar, the time block row and the save button; clicks become view model actions;
 * and external effects bind the profile editor, dismiss the dialog, or pass the current time range
 * to a callback from Args. The times that callback returns come back to the view model as an
 * action.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.ProfileType
import com.meldalio.cgm.feature.settings.alarms.glucose.R
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmFragmentEditAlarmProfileBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.LocalTime
import javax.inject.Inject

class EditAlarmProfileFragment : DialogFragment(R.layout.cgm_fragment_edit_alarm_profile) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here in
        // onCreate, ahead of any view work.
        setStyle(STYLE_NORMAL, com.meldalio.cgm.common.styles.R.style.CgmFullscreenDialogTheme)
        (Injectors.get(
            InjectorArgs(
                this,
                GlucoseAlarmsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as GlucoseAlarmsInjector).inject(this)
        // Injection must finish before this block runs, because the bind functions read viewModel
        // and args. The block runs each time the view starts and is cancelled when it stops, so
        // all collectors are re-created on every start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindEffects()
        }
    }


    // region Injection

    @Inject
    internal lateinit var viewModel: RetainedViewModel<EditAlarmProfileViewModel>

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Each access asks the provider again rather than caching, so it always returns what
     * argsProvider.get() gives at that moment.
     */
    private val args get() = argsProvider.get()

    // endregion

    private val binding by viewBinding(CgmFragmentEditAlarmProfileBinding::bind)

    private fun CoroutineScope.bindActions() {
        with(binding) {

            // Both click flows are launched in the started scope, so they stop collecting when the
            // view stops.
            timeBlock.throttledClicks()
                    .onEach { viewModel.dispatch(EditAlarmProfileViewModel.Action.OnEditTimeBlockClicked) }
                    .launchIn(this@bindActions)

            btnSave.throttledClicks()
                    .onEach { viewModel.dispatch(EditAlarmProfileViewModel.Action.OnSaveClicked) }
                    .launchIn(this@bindActions)

            // This is a plain listener rather than a flow, so it is set again on every start
            // instead of being cancelled with the scope.
            toolbar.setNavigationOnClickListener {
                viewModel.dispatch(EditAlarmProfileViewModel.Action.OnCloseClicked)
            }

        }
    }

    private fun CoroutineScope.bindEffects() {
        viewModel.externalEffects
                .onEach { effect -> handleEffect(effect) }
                .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
                .onEach(::updateUI)
                .launchIn(this)
    }

    /**
     * It is a CoroutineScope extension so the profile editor's flow can be launched in the same
     * view-started scope as the other collectors.
     */
    private fun CoroutineScope.handleEffect(effect: EditAlarmProfileViewModel.ExternalEffect) {
        when (effect) {
            is EditAlarmProfileViewModel.ExternalEffect.UpdateDefaultProfile -> {
                // The returned flow is collected in the view-started scope, so it stops with the
                // view. A null (invalid) profile reaches the view model too, which disables saving.
                binding.editAlarmProfileView.bind(args.profileType, effect.gcUnit, effect.alarmProfile, true, this)
                        .onEach { updatedProfile ->
                            viewModel.dispatch(EditAlarmProfileViewModel.Action.OnAlarmProfileUpdated(updatedProfile))
                        }
                        .launchIn(this)
            }
            is EditAlarmProfileViewModel.ExternalEffect.CloseView -> dismiss()
            is EditAlarmProfileViewModel.ExternalEffect.OpenEditTimeBlock -> {
                // The caller's callback receives the current start and end times plus a function
                // that sends the chosen pair back as OnTimeBlockUpdated.
                val onEditTimeBlockClicked = args.onEditTimeBlockClicked
                onEditTimeBlockClicked(effect.startTime, effect.endTime) { startTime, endTime ->
                    viewModel.dispatch(EditAlarmProfileViewModel.Action.OnTimeBlockUpdated(startTime, endTime))
                }
            }
        }
    }

    private fun refreshTimeBlock(timeBlock: CharSequence) {
        binding.tvTimeBlockValue.text = timeBlock
    }

    private fun updateUI(state: EditAlarmProfileViewModel.State) {
        with(binding) {

            // The toolbar is rebuilt on every state emission, and only the title comes from state.
            // Colours and the close icon are fixed.
            toolbar.adjustToolbar(
                    ToolbarData(
                            state.titleRes,
                            com.meldalio.resources.colors.R.color.mymidnight,
                            com.meldalio.resources.colors.R.color.mywhite,
                            false,
                            ToolbarData.NavigationIcon.Close(com.meldalio.resources.colors.R.color.mymidnight)
                    )
            )

            // GONE removes the row from layout entirely, so hiding it also frees its space.
            timeBlock.visibility = if (state.showTimeBlock) View.VISIBLE else View.GONE
            refreshTimeBlock(state.timeBlock)

            btnSave.isEnabled = state.saveEnabled

        }
    }

    /**
     * The navigation arguments: the profile type the editor is bound with, and the callback that
     * opens the time block editor.
     */
    data class Args(
        val profileType: ProfileType,
        val onEditTimeBlockClicked: (LocalTime, LocalTime, (LocalTime, LocalTime) -> Unit) -> Unit
    ) : DestinationArgs, ArgsContract {
        /**
         * profileType is kept as it is. The callback is wrapped through onlyIfActive before the
         * args are handed on.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
            Args(profileType, argsContract.onlyIfActive(onEditTimeBlockClicked))
    }

    /**
     * The companion delegates to a Destination built from this class, so other code can navigate
     * here through EditAlarmProfileFragment itself.
     */
    companion object : Destination<Args> by Destination(EditAlarmProfileFragment::class)
}
