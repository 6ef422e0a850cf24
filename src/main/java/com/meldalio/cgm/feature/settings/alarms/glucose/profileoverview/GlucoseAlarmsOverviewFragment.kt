/*
 * Shows the glucose alarm overview screen: a primary alarm profile, an optional secondary profile
 * or a card offering to set one, and a card that appears while notifications are off. onCreate
 * injects dependencies and registers the notification settings launcher. While the view is
 * started, it renders view model state, forwards switch toggles and edit clicks as actions, and
 * turns external effects into confirmation dialogs. Turning a switch off locks it until the next
 * state render or the dialog's dismissal unlocks it. Cancelling a dialog re-checks that switch.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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
import com.meldalio.cgm.common.notification.tracking.Track
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsFragmentInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.R
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmFragmentAlarmsGlucoseOverviewBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview.GlucoseAlarmsOverviewViewModel.ExternalEffect
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.theme
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.common.styles.R as StylesR

/**
 * The lateinit fields are filled by GlucoseAlarmsFragmentInjector in onCreate. Reading any of them
 * before inject runs throws UninitializedPropertyAccessException.
 */
class GlucoseAlarmsOverviewFragment :
    Fragment(R.layout.cgm_fragment_alarms_glucose_overview) {

    /**
     * Bound to the fragment's view. It is read only in view-scoped collectors and dialog
     * callbacks.
     */
    private val binding by viewBinding(CgmFragmentAlarmsGlucoseOverviewBinding::bind)

    /**
     * Assigned in onCreate, because registerForActivityResult must be called before the fragment
     * reaches STARTED.
     */
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<Unit>

    internal lateinit var alarmTimeFormatter: AlarmTimeFormatter

    internal lateinit var resourceProvider: ResourceProvider

    lateinit var argsProvider: DestinationArgsProvider<Args>

    internal lateinit var viewModel: RetainedViewModel<GlucoseAlarmsOverviewViewModel>

    /**
     * Read from argsProvider on every access, so callers always get the provider's current value.
     */
    private val args: Args
        get() = argsProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GlucoseAlarmsFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as GlucoseAlarmsFragmentInjector
            ).inject(this)

        // All three binders launch their flows into the scope this block provides, so they start
        // and stop together with it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindEffects()
        }

        // Must follow the inject call above, since viewModel is not set until then.
        initNotificationPermissionTracker(viewModel.get())
    }

    /**
     * Each emitted state re-renders both alarm rows and the notifications card. Rendering also
     * re-enables both switches.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            updatePrimaryAlarm(state.primaryAlarmProfileViewState)
            updateSecondaryAlarm(state.secondaryAlarmProfileViewState)
            updateNotificationsCard(state.notificationsEnabled)
        }.launchIn(this)
    }

    /**
     * Edit and toggle events go to the view model as actions. The set-secondary and notification
     * buttons are handled locally.
     */
    private fun CoroutineScope.bindActions() {
        // distinctUntilChanged drops repeated values. For example, emissions true, true, false
        // dispatch only true then false.
        binding.primaryAlarm.profileEnableStateChangedFlow.distinctUntilChanged()
            .onEach { isEnabled ->
                if (!isEnabled) {
                    // Locks the switch while the disable request is pending. updatePrimaryAlarm or
                    // the dialog's onDismiss unlocks it.
                    binding.primaryAlarm.setSwitchEnabled(false)
                }
                viewModel.dispatch(
                    GlucoseAlarmsOverviewViewModel.Action.ChangePrimaryAlarmEnabled(
                        isEnabled = isEnabled,
                    ),
                )
            }.launchIn(this)

        // Only PRIMARY is sent here. The view model decides what editing means.
        binding.primaryAlarm.throttledEditProfileClicks.onEach {
            viewModel.dispatch(
                GlucoseAlarmsOverviewViewModel.Action.OnEditAlarmProfile(
                    profile = GlucoseAlarmsOverviewViewModel.OnEditAlarmProfile.PRIMARY,
                ),
            )
        }.launchIn(this)

        // Same toggle handling as the primary row, but it dispatches the secondary action.
        binding.secondaryAlarm.profileEnableStateChangedFlow.distinctUntilChanged()
            .onEach { isEnabled ->
                if (!isEnabled) {
                    binding.secondaryAlarm.setSwitchEnabled(false)
                }
                viewModel.dispatch(
                    GlucoseAlarmsOverviewViewModel.Action.ChangeSecondaryAlarmEnabled(
                        isEnabled = isEnabled,
                    ),
                )
            }.launchIn(this)

        binding.secondaryAlarm.throttledEditProfileClicks.onEach {
            viewModel.dispatch(
                GlucoseAlarmsOverviewViewModel.Action.OnEditAlarmProfile(
                    profile = GlucoseAlarmsOverviewViewModel.OnEditAlarmProfile.SECONDARY,
                ),
            )
        }.launchIn(this)

        // Bypasses the view model and calls the navigation callback supplied in Args directly.
        binding.cardSetSecondaryProfile.btnSetSecondaryProfile.throttledClicks().onEach {
            args.onSetSecondaryProfileClicked()
        }.launchIn(this)

        // The click is throttled, so rapid taps do not launch the settings screen repeatedly.
        binding.cardNotificationsOff.btnSettings.throttledClicks().onEach {
            openNotificationSettings()
        }.launchIn(this)
    }

    private fun CoroutineScope.bindEffects() {
        viewModel.externalEffects.onEach(::handleEffect).launchIn(this)
    }

    /**
     * Both effects open the same dialog layout. Confirming dispatches the matching Confirm action,
     * and cancelling re-checks the switch that was turned off.
     */
    private fun handleEffect(effect: ExternalEffect) {
        when (effect) {
            is ExternalEffect.NotifyAttemptToDisablePrimaryAlarm -> {
                // The message includes the secondary profile's time block, formatted by
                // alarmTimeFormatter.
                launchConfirmationDialog(
                    title = resourceProvider.getString(StringsR.string.CGM_DialogDisablePrimaryAlarms_Title),
                    message = resourceProvider.getString(
                        StringsR.string.CGM_DialogDisablePrimaryAlarms_Desc,
                        alarmTimeFormatter.format(effect.secondaryProfileTimeBlock),
                    ),
                    onDisable = {
                        viewModel.dispatch(GlucoseAlarmsOverviewViewModel.Action.ConfirmPrimaryAlarmDisabled)
                    },
                    onCancel = { binding.primaryAlarm.setSwitchChecked() },
                )
            }
            // Matched by equality rather than with "is", because this effect is an object with no
            // data.
            ExternalEffect.NotifyAttemptToDisableSecondaryAlarm -> {
                launchConfirmationDialog(
                    title = resourceProvider.getString(StringsR.string.CGM_DialogDisableSecondaryAlarms_Title),
                    message = resourceProvider.getString(StringsR.string.CGM_DialogDisableSecondaryAlarms_Desc),
                    onDisable = {
                        viewModel.dispatch(GlucoseAlarmsOverviewViewModel.Action.ConfirmSecondaryAlarmDisabled)
                    },
                    onCancel = { binding.secondaryAlarm.setSwitchChecked() },
                )
            }
        }
    }

    /**
     * The result callback is empty. The contract receives the view model together with an intent
     * factory provider.
     */
    private fun initNotificationPermissionTracker(viewModel: GlucoseAlarmsOverviewViewModel) {
        notificationPermissionLauncher = registerForActivityResult(
            NotificationPermissionContract(
                NotificationSettingsIntentFactoryProvider(),
                viewModel,
            ),
        ) { }
    }

    /**
     * The dialog is not cancelable, so it closes only through a button. Either way onDismiss runs
     * and unlocks both switches, not just the one that was toggled.
     */
    private fun launchConfirmationDialog(
        title: String,
        message: String,
        onDisable: () -> Unit,
        onCancel: () -> Unit,
    ) {
        buildAlertDialog {
            title(title)
            message(message)
            // Both dialogs use the primary-alarm dialog's button label for the disable action.
            primaryButton(
                text = resourceProvider.getString(StringsR.string.CGM_DialogDisablePrimaryAlarms_Button),
                action = onDisable,
            )
            secondaryButton(
                text = resourceProvider.getString(StringsR.string.CGM_cancel),
                role = AlertDialogData.Button.Role.REGULAR,
                action = onCancel,
            )
            onDismiss {
                binding.primaryAlarm.setSwitchEnabled(true)
                binding.secondaryAlarm.setSwitchEnabled(true)
            }
            cancelable(false)
            theme(StylesR.style.CgmDialogTheme)
        }.showIn(this)
    }

    /**
     * Launches the contract with Unit as its input, then records a tracking event that OS settings
     * were opened.
     */
    private fun openNotificationSettings() {
        notificationPermissionLauncher.launch(Unit)
        Track.NotificationPermission.osSettingsOpened()
    }

    private fun updateNotificationsCard(notificationsEnabled: Boolean) {
        // The card shows only while notifications are disabled.
        binding.cardNotificationsOff.root.isVisible = !notificationsEnabled
    }

    private fun updatePrimaryAlarm(profileViewState: AlarmProfileViewState) {
        // Undoes the lock set when the switch was turned off, on every state emission.
        binding.primaryAlarm.setSwitchEnabled(true)
        binding.primaryAlarm.updateAlarmProfileViewState(profileViewState)
    }

    private fun updateSecondaryAlarm(profileViewState: AlarmProfileViewState?) {
        binding.secondaryAlarm.setSwitchEnabled(true)
        // Exactly one of the secondary alarm row and the set-secondary card is visible. A null
        // state shows the card.
        binding.secondaryAlarm.isVisible = profileViewState != null
        binding.cardSetSecondaryProfile.root.isVisible = profileViewState == null
        // Rendering is skipped when no secondary profile exists. The hidden row keeps whatever it
        // showed last.
        if (profileViewState != null) {
            binding.secondaryAlarm.updateAlarmProfileViewState(profileViewState)
        }
    }

    /**
     * Navigation callbacks supplied when this destination is opened.
     */
    data class Args(
        val onEditPrimaryProfileClicked: () -> Unit,
        val onEditSecondaryProfileClicked: () -> Unit,
        val onSetSecondaryProfileClicked: () -> Unit,
    ) : DestinationArgs, ArgsContract {

        /**
         * Returns a copy in which each of the three callbacks is wrapped by onlyIfActive from the
         * given builder.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            onEditPrimaryProfileClicked = argsContract.onlyIfActive(onEditPrimaryProfileClicked),
            onEditSecondaryProfileClicked = argsContract.onlyIfActive(onEditSecondaryProfileClicked),
            onSetSecondaryProfileClicked = argsContract.onlyIfActive(onSetSecondaryProfileClicked),
        )
    }

    /**
     * The companion delegates to Destination built for this fragment class, so callers can use it
     * as this screen's Destination<Args>.
     */
    companion object : Destination<Args> by Destination(GlucoseAlarmsOverviewFragment::class)
}
