/*
 * A full-screen dialog for editing a glucose alarm profile and, when one is given, its time block.
 * After injection in onCreate, onViewCreated seeds the embedded editor from the view model's
 * current state and then starts three collectors in a scope from
 * launchWhenViewStartedCancelWhenViewStopped. User input reaches the view model as Actions. State
 * updates the toolbar, the time block row and the editor. External effects dismiss the dialog, ask
 * about unsaved changes, or hand time block editing to the caller through the Args callbacks.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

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
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsFragmentInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.R
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmFragmentEditAlarmSettingsBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmSettingsViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmSettingsViewModel.ExternalEffect
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmSettingsViewModel.State
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.theme
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class EditAlarmSettingsFragment : DialogFragment(R.layout.cgm_fragment_edit_alarm_settings) {

   internal companion object : Destination<Args> by Destination(EditAlarmSettingsFragment::class)

   @Inject internal lateinit var viewModel: RetainedViewModel<EditAlarmSettingsViewModel>
   @Inject internal lateinit var resourceProvider: ResourceProvider
   @Inject internal lateinit var localTimeFormatter: TimeFormatter

    @Inject internal lateinit var argsProvider: DestinationArgsProvider<Args>
   /**
    * A getter, so argsProvider is read again on every access instead of once at construction.
    */
   private val args get() = argsProvider.get()

   private val binding by viewBinding(CgmFragmentEditAlarmSettingsBinding::bind)

   /**
    * The dialog built in onCreateDialog reads this through the theme property, so it gets the
    * full-screen style too.
    */
   override fun getTheme() = com.meldalio.cgm.common.styles.R.style.CgmFullscreenDialogTheme

   override fun onCreate(savedInstanceState: Bundle?) {
      // Injection runs here, before onCreateDialog and onViewCreated touch the lateinit fields;
      // using them earlier would throw.
      super.onCreate(savedInstanceState)
      (Injectors.get(
         InjectorArgs(
            this,
            GlucoseAlarmsFragmentInjector::class,
            "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
            null,
         )
      ) as GlucoseAlarmsFragmentInjector).inject(this)
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      object : Dialog(requireContext(), theme) {
         // Back presses are sent to the view model instead of closing the dialog, so it can answer
         // with either CloseView or WarnForUnsavedChanges.
         override fun onBackPressed() =
            viewModel.dispatch(Action.OnBackClicked)
      }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setupInsetsListener()
      // Runs once per view, before any collector starts, and takes a snapshot of state.value
      // instead of waiting for an emission.
      initEditAlarmProfileView()

      // All three binders share this scope, and each launchIn inside them starts its own
      // collector.
      launchWhenViewStartedCancelWhenViewStopped {
         bindViews()
         bindState()
         bindEffects()
      }
   }

   private fun CoroutineScope.bindViews() = with(binding) {
      timeBlock.throttledClicks()
         .onEach { viewModel.dispatch(Action.OnEditTimeBlockClicked) }
         .launchIn(this@bindViews)

      btnSave.throttledClicks()
         .onEach { viewModel.dispatch(Action.OnSaveClicked) }
         .launchIn(this@bindViews)

      // The toolbar back arrow takes the same path as the system back press.
      toolbar.setNavigationOnClickListener {
         viewModel.dispatch(Action.OnBackClicked)
      }

      // A null emission disables Save and goes no further, so the view model keeps the last
      // non-null settings it was sent.
      editAlarmProfileView.getUpdatedAlarmSettingsFlow()
         .onEach { btnSave.isEnabled = it != null }
         .filterNotNull()
         .onEach {
            viewModel.dispatch(Action.OnAlarmSettingsUpdated(it))
         }.launchIn(this@bindViews)
   }

   private fun CoroutineScope.bindState() {
      // Every state emission redraws the toolbar and the time block row, even when only unrelated
      // fields changed.
      viewModel.state.onEach(::updateUI).launchIn(this)

      // The editor is updated only when the settings or the unit actually change. For example, a
      // new time block with the same settings and unit produces no call.
      viewModel.state.map { it.alarmSettings to it.gcDisplayUnit }
         .distinctUntilChanged()
         .onEach { (alarmSettings, gcDisplayUnit) ->
            binding.editAlarmProfileView.updateAlarmSettingsAndDisplayUnit(
               alarmSettings = alarmSettings,
               gcDisplayUnit = gcDisplayUnit,
            )
         }
         .launchIn(this)
   }

   private fun CoroutineScope.bindEffects() {
      viewModel.externalEffects
         .onEach { effect ->
            when (effect) {
               // Dismisses the dialog without calling onSaveClicked here; any saving goes through
               // the view model.
               ExternalEffect.CloseView -> dismiss()
               ExternalEffect.WarnForUnsavedChanges -> launchUnsavedChangesDialog()
               is ExternalEffect.OpenEditTimeBlock -> editTimeBlock(effect.timeBlock)
            }
         }
         .launchIn(this)
   }

   private fun setupInsetsListener() {
      // Only vertical insets are applied, and the left and right padding is left unchanged.
      binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
         binding.root.updatePadding(top = top)
         // updatePadding sets only the named side, so the earlier top value is kept.
         binding.root.updatePadding(bottom = bottom)
      }
   }

   private fun updateUI(state: State) {
      binding.toolbar.adjustToolbar(
         data = ToolbarData(
            title = state.titleRes,
            backgroundColor = requireContext().getColor(com.meldalio.resources.colors.R.color.mymidnight),
            titleTextColor = requireContext().getColor(com.meldalio.resources.colors.R.color.mywhite),
            dropShadow = false,
            navigationIcon = ToolbarData.NavigationIcon.Back(iconColor = requireContext().getColor(com.meldalio.resources.colors.R.color.mywhite))
         ),
      )

      // The row is hidden when the state has no time block, and its text is then left as it was.
      binding.timeBlock.isVisible = state.timeBlock != null

      state.timeBlock?.let { updateTimeBlock(it) }
   }

   private fun initEditAlarmProfileView() {
      val state = viewModel.state.value
      // This gets the fragment's lifecycleScope, not the view-start scope used by the collectors,
      // and is given enableAllAlarms = false.
      binding.editAlarmProfileView.bind(
         scope = lifecycleScope,
         alarmSettings = state.alarmSettings,
         gcDisplayUnit = state.gcDisplayUnit,
         enableAllAlarms = false,
      )
   }

   private fun editTimeBlock(timeBlock: AlarmTime.TimeBlock) {
      // The caller does the actual editing. Whatever block it reports back is passed to the view
      // model as OnTimeBlockUpdated, which then comes back through state to updateTimeBlock.
      args.onEditTimeBlockClicked(timeBlock) {
         viewModel.dispatch(Action.OnTimeBlockUpdated(it))
      }
   }

   private fun updateTimeBlock(timeBlock: AlarmTime.TimeBlock) {
      // Fills the row with the start and end times, both formatted by the injected local time
      // formatter.
      binding.tvTimeBlockValue.text = getString(
         com.meldalio.cgm.common.strings.R.string.CGM_TimeBlockFromToTime,
         localTimeFormatter.formatLocalTime(timeBlock.startTime),
         localTimeFormatter.formatLocalTime(timeBlock.endTime),
      )
   }

   /**
    * Shown only in response to WarnForUnsavedChanges.
    */
   internal fun launchUnsavedChangesDialog() {
      buildAlertDialog {
         title(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_UnsavedChangesTitle))
         message(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_UnsavedChangesDesc))
         // Keep editing just closes the alert and leaves the edit dialog open with its changes.
         primaryButton(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_keepEditing)) { /*no-op*/ }
         // Discard dismisses the edit dialog directly, with no Action sent to the view model.
         secondaryButton(
            text = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_DiscardChanges),
            role = AlertDialogData.Button.Role.REGULAR,
            action = {
               this@EditAlarmSettingsFragment.dismiss()
            }
         )
         // Not cancelable, so the user has to pick one of the two buttons.
         cancelable(false)
         theme(com.meldalio.cgm.common.styles.R.style.CgmDialogTheme)
      }.showIn(this)
   }

   /**
    * Carries the starting values and two callbacks back to the caller. onSaveClicked receives the
    * edited settings and the time block, which may be null.
    */
   data class Args(
      val titleRes: Int,
      val gcDisplayUnit: GlucoseConcentrationUnit,
      val alarmSettings: AlarmSettings,
      val timeBlock: AlarmTime.TimeBlock?,
      val onEditTimeBlockClicked: (
         currentTimeBlock: AlarmTime.TimeBlock,
         onTimeBlockUpdated: (AlarmTime.TimeBlock) -> Unit,
      ) -> Unit,
      val onSaveClicked: (
         updatedAlarmSettings: AlarmSettings,
         updatedTimeBlock: AlarmTime.TimeBlock?,
      ) -> Unit,
   ) : DestinationArgs, ArgsContract {

      /**
       * Copies the data fields as they are and wraps only the two callbacks with
       * argsContract.onlyIfActive.
       */
      override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
         titleRes = titleRes,
         gcDisplayUnit = gcDisplayUnit,
         alarmSettings = alarmSettings,
         timeBlock = timeBlock,
         onEditTimeBlockClicked = argsContract.onlyIfActive(onEditTimeBlockClicked),
         onSaveClicked = argsContract.onlyIfActive(onSaveClicked),
      )
   }
}
