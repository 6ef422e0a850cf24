/*
 * Shows and edits the reminder settings of one pattern: an enable switch plus date, time and
 * repeat rows. The injector fills the lateinit fields in onCreate, and only then are collectors
 * started that render view model state, turn clicks into actions and react to external effects.
 * User input never changes the rows directly. Clicks and picker results are dispatched as actions,
 * and the view model answers with new state, or with effects that open pickers and error dialogs.
 * The toolbar and insets are set up per view in onViewCreated.
 */
package com.meldalio.cgm.feature.pattern.android.reminder

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat.CLOCK_12H
import com.google.android.material.timepicker.TimeFormat.CLOCK_24H
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.settings.NotificationOffDialogType
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.settings.buildNotificationsOffDialog
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentSetPatternReminderBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.theme
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainEarliestDate
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.cgm.common.strings.R.string as CgmStrings
import com.meldalio.cgm.common.styles.R.style as CgmStyles

class SetPatternReminderFragment(
) : Fragment(R.layout.cgm_fragment_set_pattern_reminder) {

    /**
     * The companion object serves as this screen's navigation destination, typed with Args.
     */
    companion object : Destination<Args> by Destination(SetPatternReminderFragment::class, true)

    /**
     * Navigation is left to the host through these callbacks. onBack serves both system back and
     * the toolbar icon, openPhoneSettings serves the offline dialog, and openNotificationSettings
     * serves both notifications-off dialogs.
     */
    data class Args(
        val patternId: String,
        val onBack: () -> Unit,
        val openPhoneSettings: () -> Unit,
        val openNotificationSettings: (NotificationSettingArgs) -> Unit
    ) : DestinationArgs

    private val binding by viewBinding(CgmFragmentSetPatternReminderBinding::bind)

    /**
     * Args are read through the provider on every access. Touching args, or any lateinit field
     * here, before injection runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    private val args
        get() = argsProvider.get()

    internal lateinit var viewModel: RetainedViewModel<CgmSetPatternReminderViewModel>

    internal lateinit var resourceProvider: ResourceProvider

    internal lateinit var timeFormatter: TimeFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must stay ahead of the back callback and the collectors below, because all of
        // them reach the injected fields.
        Injectors.get<PatternsInjector>(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ).inject(this)
        // Using the fragment as lifecycle owner keeps the callback enabled only while the fragment
        // is started and removes it on destroy. It consumes the back press, so system back calls
        // onBack instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) { args.onBack() }

        // All three collectors share the scope the lifecycle helper supplies, so they are started
        // and cancelled together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindListeners()
            bindEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.patternToolbar)
        setupInsetsListener()
    }

    /**
     * Only Content makes the screen visible. Any other state leaves the root INVISIBLE, which
     * keeps its layout space but shows nothing.
     */
    private fun CoroutineScope.bindState() = viewModel.state
        .onEach { state ->
            if (state is CgmSetPatternReminderViewModel.State.Content) {
                binding.root.visibility = View.VISIBLE

                // The switch mirrors state, and the three rows are shown only when a reminder is
                // set. With isReminderSet false the switch is unchecked and all rows are GONE, yet
                // their values are still formatted from scheduledTimestamp.
                binding.switchEnableReminder.isChecked = state.isReminderSet
                binding.editDateInputView.visibility = if (state.isReminderSet) View.VISIBLE else View.GONE
                binding.editTimeInputView.visibility = if (state.isReminderSet) View.VISIBLE else View.GONE
                binding.setRepeatDaysInputView.visibility = if (state.isReminderSet) View.VISIBLE else View.GONE

                // Date and time both come from the single scheduledTimestamp, so they always
                // describe the same moment.
                binding.editDateInputView.value = timeFormatter.formatLocalDate(
                    date = state.scheduledTimestamp.toLocalDate(),
                    FormattingStyle.DateFormattingStyle.TodayYesterdayDate
                )
                binding.editTimeInputView.value = timeFormatter.formatLocalTime(
                    time = state.scheduledTimestamp.toLocalTime(),
                )

                binding.setRepeatDaysInputView.value = getRepeatDaysString(state.repeatDays)
            } else {
                binding.root.visibility = View.INVISIBLE
            }
        }
        .launchIn(this)

    /**
     * Because the when is exhaustive, a new PatternRepeatDays entry will not compile until it gets
     * a label here. The repeat dialog reuses this mapping for its items.
     */
    private fun getRepeatDaysString(repeatDays: PatternRepeatDays) = resourceProvider.getString(
        when (repeatDays) {
            PatternRepeatDays.NEVER -> CgmStrings.CGM_never
            PatternRepeatDays.DAILY -> CgmStrings.CGM_everyDay
            PatternRepeatDays.WEEKLY -> CgmStrings.CGM_everyWeek
        }
    )

    /**
     * The switch is never toggled locally on click. The view model receives the toggle, and the
     * new checked state arrives through bindState.
     */
    private fun CoroutineScope.bindListeners() {
        // Throttling stops rapid taps from dispatching several toggles. This flow is launched in
        // the scope, while the row listeners below are plain view listeners that stay set outside
        // it.
        binding.enableReminderContainer.throttledClicks()
            .onEach { viewModel.dispatch(CgmSetPatternReminderViewModel.Action.OnSetReminderToggled) }
            .launchIn(this)

        binding.editDateInputView.setOnClickListener {
            viewModel.dispatch(CgmSetPatternReminderViewModel.Action.OnEditDateClicked)
        }
        binding.editTimeInputView.setOnClickListener {
            viewModel.dispatch(CgmSetPatternReminderViewModel.Action.OnEditTimeClicked)
        }
        binding.setRepeatDaysInputView.setOnClickListener {
            viewModel.dispatch(CgmSetPatternReminderViewModel.Action.OnEditRepeatDaysClicked)
        }
    }

    /**
     * Effects are collected only while the shared scope runs, so they are handled only during that
     * span.
     */
    private fun CoroutineScope.bindEffects() = viewModel.externalEffects
        .onEach(::handleEffect)
        .launchIn(this)

    private fun handleEffect(externalEffect: CgmSetPatternReminderViewModel.ExternalEffect) {
        when (externalEffect) {
            is CgmSetPatternReminderViewModel.ExternalEffect.ShowDatePicker ->
                showDatePicker(externalEffect.defaultDate)

            is CgmSetPatternReminderViewModel.ExternalEffect.ShowTimePicker ->
                showTimePicker(externalEffect.defaultTime)

            is CgmSetPatternReminderViewModel.ExternalEffect.ShowSetRepeatDays ->
                showRepeatDaysDialog(externalEffect.repeatDays)

            CgmSetPatternReminderViewModel.ExternalEffect.ShowOfflineError ->
                showOfflineDialog()

            is CgmSetPatternReminderViewModel.ExternalEffect.ShowGenericError ->
                showGenericErrorDialog()

            // The switch is unchecked at once so it does not look enabled while notifications are
            // off. NotificationSettingArgs.All then points the settings callback at notifications
            // as a whole.
            CgmSetPatternReminderViewModel.ExternalEffect.ShowNotificationsDisabledError -> {
                binding.switchEnableReminder.isChecked = false
                buildNotificationsOffDialog(
                    type = NotificationOffDialogType.PATTERN_REMINDER,
                    notificationSettingArgs = NotificationSettingArgs.All,
                    onOpenSettings = args.openNotificationSettings
                ).showIn(this)
            }

            // Same handling as above, but Specific(CgmChannel.Patterns) targets only the patterns
            // channel's settings.
            CgmSetPatternReminderViewModel.ExternalEffect.ShowChannelDisabledError -> {
                binding.switchEnableReminder.isChecked = false
                buildNotificationsOffDialog(
                    type = NotificationOffDialogType.PATTERN_REMINDER,
                    notificationSettingArgs = NotificationSettingArgs.Specific(CgmChannel.Patterns),
                    onOpenSettings = args.openNotificationSettings
                ).showIn(this)
            }
        }
    }

    /**
     * The top inset pads the app bar and the bottom inset pads the root. The third value is
     * ignored.
     */
    private fun setupInsetsListener() = with(binding) {
            root.setOnApplyVerticalInsets { top, bottom, _ ->
                appbar.updatePadding(top = top)
                root.updatePadding(bottom = bottom)
            }
        }

    /**
     * The navigation icon triggers the same onBack as system back, so both exits behave alike.
     */
    private fun setupToolbar(toolbarView: ToolbarView) {
        toolbarView.adjustToolbar(
            ToolbarData(
                title = resourceProvider.getString(CgmStrings.CGM_patternsDetail_reminder),
                null,
                null,
                false,
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            )
        )
        toolbarView.setNavigationOnClickListener { args.onBack() }
    }

    /**
     * The picker opens on the view model's default date but cannot go before today's date from
     * CurrentTime. A chosen date goes back as OnDateUpdated rather than being written to the row.
     */
    private fun showDatePicker(defaultDate: LocalDate) {
        buildDatePicker {
            title(CgmStrings.CGM_date)

            val currentLocalDate = CurrentTime.getNowZonedDateTime().toLocalDate()
            constrainEarliestDate(currentLocalDate)

            preSelectedDate(defaultDate)
            onSelect {
                viewModel.dispatch(CgmSetPatternReminderViewModel.Action.OnDateUpdated(it))
            }.showIn(this@SetPatternReminderFragment, true, "ReminderDatePicker")
        }
    }

    private fun showTimePicker(defaultTime: LocalTime) {
        // The picker's clock follows the device's 12/24-hour setting from resourceProvider, while
        // the keyboard input mode lets the user type the time.
        val is24HourFormat = resourceProvider.is24HourFormat()
        val picker =
            MaterialTimePicker.Builder()
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .setTimeFormat(if (is24HourFormat) CLOCK_24H else CLOCK_12H)
                .setHour(defaultTime.hour)
                .setMinute(defaultTime.minute)
                .setTitleText(CgmStrings.CGM_time)
                .build()

        // The picked hour and minute replace those of defaultTime, and seconds and nanos are
        // cleared. For example, a default of 08:15:30.5 and a pick of 21:40 dispatch 21:40:00.
        picker.addOnPositiveButtonClickListener {
            val selectedTime = defaultTime
                .withHour(picker.hour)
                .withMinute(picker.minute)
                .withSecond(0)
                .withNano(0)
            viewModel.dispatch(CgmSetPatternReminderViewModel.Action.OnTimeUpdated(selectedTime))
        }
        // Shown through childFragmentManager under the tag TimePicker, so the picker belongs to
        // this fragment's child fragments.
        picker.show(childFragmentManager, "TimePicker")
    }

    /**
     * Informs the user that the reminder could not be set while offline. The primary button hands
     * off to the host's phone settings, and cancel only dismisses.
     */
    private fun showOfflineDialog() {
        buildAlertDialog {
            title(CgmStrings.CGM_offlineHint_Headline)
            message(CgmStrings.CGM_patternsDetail_reminder_offline_description)
            layoutStyle(AlertDialogData.LayoutStyle.Dialog)
            primaryButton(CgmStrings.CGM_PhoneSettings) { args.openPhoneSettings() }
            secondaryButton(CgmStrings.CGM_cancel, AlertDialogData.Button.Role.REGULAR)
            theme(CgmStyles.CgmDialogTheme)
        }.showIn(this)
    }

    /**
     * Try again dispatches SetReminder, so the view model repeats the failed save with its current
     * values. Cancel only closes the dialog.
     */
    private fun showGenericErrorDialog() {
        buildAlertDialog {
            title(CgmStrings.CGM_patternsDetail_reminder_unable_title)
            message(CgmStrings.CGM_serverUnavailable_description)
            layoutStyle(AlertDialogData.LayoutStyle.Dialog)
            primaryButton(CgmStrings.CGM_tryAgain) {
                viewModel.dispatch(CgmSetPatternReminderViewModel.Action.SetReminder)
            }
            secondaryButton(CgmStrings.CGM_cancel, AlertDialogData.Button.Role.REGULAR)
            theme(CgmStyles.CgmDialogTheme)
        }.showIn(this)
    }

    /**
     * The dialog rows follow PatternRepeatDays.entries order, so an entry's ordinal equals its row
     * index. This keeps preselection and the reverse lookup consistent: picking row i dispatches
     * entries[i], the entry whose label sat on that row.
     */
    private fun showRepeatDaysDialog(repeatDays: PatternRepeatDays) {
        buildSingleChoiceDialog {
            title(CgmStrings.CGM_repeat)
            charSequenceItems(PatternRepeatDays.entries.map(::getRepeatDaysString))
            preSelectedIndex(repeatDays.ordinal)
            onSelect {
                viewModel.dispatch(
                    CgmSetPatternReminderViewModel.Action.OnRepeatUpdated(
                        PatternRepeatDays.entries[it]
                    )
                )
            }
        }.showIn(this)
    }
}
