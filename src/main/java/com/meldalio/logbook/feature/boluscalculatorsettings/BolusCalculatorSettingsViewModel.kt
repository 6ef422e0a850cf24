/*
 * Backs a bolus calculator settings screen with a state store whose reducers either change State
 * (the item list and an optional alert dialog) or start coroutine effects that read and write
 * repositories, sync user preferences and dispatch follow-up actions. The item list is rebuilt
 * through UpdateItems, which is dispatched when the state is first collected, on every emission of
 * the insulin therapy type flow, and after the enabled switch is handled. Sharing exports a PDF,
 * and SummaryFileGenerated then emits a ShareSummaryResult external effect or shows an error
 * dialog. Each item holds a click lambda that dispatches back into the store.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryFile
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.boluscalculator.bgunitlock.GetBcBgUnitLockStateUseCase
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.File

class BolusCalculatorSettingsViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<BolusCalculatorSettingsScreen.Args>,
    private val dispatcherProvider: DispatcherProvider,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val bolusSettingsShare: BolusSettingsShare,
    private val bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo,
    private val getBcBgUnitLockState: GetBcBgUnitLockStateUseCase,
    private val syncCoordinator: SyncCoordinator,
    private val userProfileStore: UserProfileStore,
    private val userTherapyStore: UserTherapyStore,
) : ExternalEffectStoreViewModel<BolusCalculatorSettingsViewModel.Action, BolusCalculatorSettingsViewModel.State, BolusCalculatorSettingsViewModel.ExternalEffect> {

    /**
     * Read from the provider on every access, so an effect gets the arguments current when it
     * runs, not when the store was built.
     */
    private val args: BolusCalculatorSettingsScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * Starts from an empty State: no items and no dialog until the first ItemsUpdated arrives.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            // Refresh the items whenever the insulin therapy type changes
            dispatchAll(userTherapyStore.insulinTherapyTypeFlow.map {
                Action.UpdateItems
            })

            reducerFor<Action.SetBolusCalculatorEnabled> {
                // Both usage calls and the preference sync run on the IO dispatcher inside one
                // effect keyed by SET_BC_ENABLED_EFFECT.
                restartEffect(id = SET_BC_ENABLED_EFFECT) {
                    withContext(dispatcherProvider.io) {
                        // enableIfPossible may leave the calculator disabled, which is why the
                        // items are rebuilt from isEnabled afterwards instead of from this
                        // action's value.
                        when (this@reducerFor.action.enabled) {
                            true -> bolusCalculatorUsage.enableIfPossible()
                            false -> bolusCalculatorUsage.disable()
                        }
                        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                    }
                    // Dispatched only after the IO block returns, so the rebuilt list reflects the
                    // stored enabled state.
                    dispatch(Action.UpdateItems)
                }
                // The switch in State is not flipped here; it changes only when the following
                // ItemsUpdated replaces the list.
                previousState
            }

            reducerFor<Action.OpenBolusCalculatorSettings> {
                // Precondition: if usage is not allowed, the reducer throws an
                // IllegalStateException and no effect starts.
                if (!bolusCalculatorUsage.isAllowed()) error("cannot open bc settings if bc is not allowed")
                singleEffect(id = LOAD_BC_SETTINGS_EFFECT) {
                    // The callback closes over this store, so settings saved on the opened screen
                    // come back as BolusCalculatorSettingsUpdated and are persisted and synced
                    // here.
                    val settingsData = BolusCalculatorSettingsData(
                        currentSettings = bolusCalculatorSettingsRepo.current(),
                        userEmail = userProfileStore.emailAddress,
                        bgUnitLockState = getBcBgUnitLockState(),
                        onSettingsStoredCallback = { dispatch(Action.BolusCalculatorSettingsUpdated(it)) }
                    )
                    args.onShowBolusCalculatorSettings(settingsData)
                }
                previousState
            }

            reducerFor<Action.ShareBolusCalculatorSettings> {
                singleEffect(id = SHARE_BC_SETTINGS_EFFECT) {
                    val summaryFile =
                        bolusSettingsShare.exportSettingsPdf(userEmail = userProfileStore.emailAddress.orEmpty())
                    dispatch(Action.SummaryFileGenerated(summaryFile))
                }
                previousState
            }

            reducerFor<Action.SummaryFileGenerated> {
                // A non-null file leaves State unchanged and hands the file to the UI as an
                // external effect; a null file puts an error dialog into State instead.
                action.summaryFile.file?.let { file ->
                    externalEffect(ExternalEffect.ShareSummaryResult(file))
                    previousState
                } ?: previousState.copy(
                    alertDialogData = buildComposableAlertDialog {
                        title(com.meldalio.logbook.common.strings.R.string.errorPDF)
                        message(com.meldalio.logbook.common.strings.R.string.manualDialogIOErrorMessage)
                        primaryButton(com.meldalio.logbook.common.strings.R.string.okGotIt)
                        // Dismissing the dialog dispatches DismissAlertDialog, which sets
                        // alertDialogData back to null.
                        onDismiss { this@BolusCalculatorSettingsViewModel.dispatch(Action.DismissAlertDialog) }
                    }
                )
            }

            reducerFor<Action.DismissAlertDialog> {
                previousState.copy(alertDialogData = null)
            }

            reducerFor<Action.DeleteSummaryFile> {
                restartEffect(id = DELETE_SUMMARY_FILE_EFFECT) {
                    // Unlike the other effects, this call is not wrapped in withContext, so it
                    // runs on whatever dispatcher the effect scope uses.
                    bolusSettingsShare.deleteSummaryReportFile()
                }
                previousState
            }

            reducerFor<Action.BolusCalculatorSettingsUpdated> {
                val newSettings = action.newSettings
                // Saves on IO and then syncs outside that block; no UpdateItems is dispatched, so
                // share item visibility is not recomputed after a settings change.
                restartEffect("set_bcsettingsV3") {
                    withContext(dispatcherProvider.io) {
                        bolusCalculatorSettingsRepo.save(newSettings)
                    }
                    syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                }
                previousState
            }

            reducerFor<Action.UpdateItems> {
                restartEffect("update") {
                    val settingItems = withContext(dispatcherProvider.io) {
                        // Worked example: enabled with stored share settings that match the
                        // current ones gives [Switch, settings Text, share Text]; enabled with no
                        // stored settings gives [Switch, settings Text]; disabled gives [Switch].
                        val bcEnabled = bolusCalculatorUsage.isEnabled()

                        // The share item can appear only when stored share settings exist and
                        // matchesStoredSettings reports that they match the current repository
                        // settings.
                        if (!bolusSettingsShare.hasStoredSettings()) {
                            createSettingItems(bcEnabled, false)
                        } else {
                            val settings = bolusCalculatorSettingsRepo.current()
                            createSettingItems(
                                bcEnabled,
                                bolusSettingsShare.matchesStoredSettings(settings)
                            )
                        }
                    }

                    // Dispatched after the IO work finishes, so the reducer that writes State sees
                    // only the finished list.
                    dispatch(Action.ItemsUpdated(settingItems))
                }
                previousState
            }

            reducerFor<Action.ItemsUpdated> {
                previousState.copy(items = action.items)
            }

            // Triggers the first load as soon as the UI starts collecting state.
            dispatchOnStateCollect(Action.UpdateItems)
        }.build()

    /**
     * The switch always comes first; the settings and share rows are added only while the
     * calculator is enabled, and the share row also needs bcSettingsShareVisible.
     */
    private fun createSettingItems(
        bolusCalculatorEnabled: Boolean,
        bcSettingsShareVisible: Boolean
    ): List<Item> = buildList {
        add(createSwitchItem(enabled = bolusCalculatorEnabled))
        if (bolusCalculatorEnabled) {
            add(createSettingsItem())
            if (bcSettingsShareVisible) {
                add(createShareItem())
            }
        }
    }

    /**
     * The click dispatches OpenBolusCalculatorSettings, whose reducer throws when usage is not
     * allowed.
     */
    internal fun createSettingsItem() = Item.Text(
        label = com.meldalio.logbook.common.strings.R.string.settingsBasicsRowTitleBolusCalculatorSettings,
        icon = R.drawable.msfbcs_ic_bcsettings,
        onClick = { store.dispatch(Action.OpenBolusCalculatorSettings) }
    )

    /**
     * The share event is tracked before the action is dispatched, so it is recorded even if the
     * export later yields no file.
     */
    internal fun createShareItem() = Item.Text(
        label = com.meldalio.logbook.common.strings.R.string.shareSettings,
        icon = R.drawable.msfbcs_ic_sharesettings,
        onClick = {
            BolusCalculatorSettingsTrack.bolusCalculatorSettingsShared()
            store.dispatch(Action.ShareBolusCalculatorSettings)
        }
    )

    /**
     * The lambda receives the switch's new value, which is tracked and passed on as the requested
     * enabled state.
     */
    internal fun createSwitchItem(enabled: Boolean) = Item.Switch(
        value = enabled,
        label = com.meldalio.logbook.common.strings.R.string.bolusCalculatorName,
        icon = R.drawable.msfbcs_ic_boluscalculator,
        onClick = {
            BolusCalculatorSettingsTrack.bolusCalculatorSwitchToggled(it)
            store.dispatch(Action.SetBolusCalculatorEnabled(it))
        }
    )

    /**
     * Immutable snapshot; reducers produce changed copies through copy().
     */
    data class State(
        val items: List<Item> = emptyList(),
        val alertDialogData: ComposeAlertDialogData? = null
    )

    /**
     * Actions come from the UI, from item click lambdas and from effects dispatching results back
     * into the store.
     */
    sealed interface Action {
        data object ShareBolusCalculatorSettings : Action
        data object OpenBolusCalculatorSettings : Action

        data class BolusCalculatorSettingsUpdated(
            val newSettings: BolusCalculatorSettings.StoredBolusCalculatorSettings
        ) : Action

        data object DeleteSummaryFile : Action
        data class SetBolusCalculatorEnabled(
            val enabled: Boolean
        ) : Action

        data class SummaryFileGenerated(
            val summaryFile: SummaryFile
        ) : Action

        data object DismissAlertDialog : Action
        data object UpdateItems : Action
        data class ItemsUpdated(
            val items: List<Item>
        ) : Action
    }

    /**
     * One-off events for the UI; the file to share is handed over here and is not kept in State.
     */
    sealed interface ExternalEffect {
        data class ShareSummaryResult(val summaryFile: File) : ExternalEffect
    }

    /**
     * type mirrors the subclass, so a list adapter can pick a view type without checking
     * instances.
     */
    sealed class Item(val type: Type) {
        enum class Type {
            Text,
            Switch;

            companion object {
                /**
                 * Maps by declaration position: 0 gives Text, 1 gives Switch, and any other value
                 * throws. Reordering the entries changes this mapping.
                 */
                fun fromValue(viewType: Int): Type {
                    return entries.firstOrNull { it.ordinal == viewType }
                        ?: error("$viewType not defined")
                }
            }
        }

        data class Text(
            val label: Int,
            val icon: Int,
            val onClick: () -> Unit
        ) : Item(Type.Text)

        data class Switch(
            val value: Boolean,
            val label: Int,
            val icon: Int,
            val onClick: (Boolean) -> Unit
        ) : Item(Type.Switch)
    }

    /**
     * Effect ids key the effects. SET_BC_ENABLED_EFFECT and DELETE_SUMMARY_FILE_EFFECT are passed
     * to restartEffect, while SHARE_BC_SETTINGS_EFFECT and LOAD_BC_SETTINGS_EFFECT are passed to
     * singleEffect.
     */
    companion object {
        private const val SHARE_BC_SETTINGS_EFFECT = "share_bc_settings"
        private const val LOAD_BC_SETTINGS_EFFECT = "load_bcsettings"
        private const val SET_BC_ENABLED_EFFECT = "set_boluscalculatorenbled"
        private const val DELETE_SUMMARY_FILE_EFFECT =
            "delete_summary_file"
    }
}
