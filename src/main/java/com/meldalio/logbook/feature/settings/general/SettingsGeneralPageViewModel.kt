/*
 * Builds the general settings page as a flat list of adapter items and keeps that list as the only
 * field of its state. Each setter action writes one value to a store or service on the IO
 * dispatcher and then dispatches UpdateSettingItems. That action rebuilds the whole list from the
 * stores and delivers it through SettingItemsUpdated, the only action that changes state. Picker
 * and name-input requests leave the store as external effects wrapped in Delegate, while some rows
 * call callbacks from the destination arguments directly. The first rebuild is dispatched when
 * state collection starts.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.EstimatedA1cFeatureEnabledProvider
import com.meldalio.logbook.common.extension.android.FormatEmphasizedTextUseCase
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump
import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore
import com.meldalio.logbook.common.user.userprofile.MonsterStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.account.MonsterNameValidator
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.withContext

/**
 * The stores passed in are read each time the list is rebuilt and written by the setter reducers.
 * The rows therefore always show what the stores hold after a write, not the raw action values.
 */
class SettingsGeneralPageViewModel(
    dispatcherProvider: DispatcherProvider,
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: DestinationArgsProvider<SettingsFragment.Args>,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val formatEmphasizedText: FormatEmphasizedTextUseCase,
    private val getLocalisedUserCountryName: GetLocalisedUserCountryNameUseCase,
    private val imageFileService: ImageFileService,
    internal val monsterStore: MonsterStore,
    private val resourceProvider: ResourceProvider,
    internal val userTherapyDeviceStore: UserTherapyDeviceStore,
    internal val userProfileStore: UserProfileStore,
    internal val a1CWidgetSettingStore: A1cWidgetSettingStore,
    private val a1cResourceFormatter: A1cResourceFormatter,
    private val estimatedA1cFeatureEnabledProvider: EstimatedA1cFeatureEnabledProvider,
    private val userSessionProvider: UserSessionProvider,
) : ExternalEffectStoreViewModel<
    SettingsGeneralPageViewModel.Action,
    SettingsGeneralPageViewModel.State,
    SettingsGeneralPageViewModel.ExternalEffect
> {

    // The store starts from State(), an empty item list. It stays empty until the first
    // UpdateSettingItems, started by dispatchOnStateCollect at the end of this block, delivers its
    // result.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            // Effects started by the reducers below run in the view model's scope.
            effectScope(viewModelScope)
            reducerFor<Action.UpdateSettingItems> {
                // createSettingItems reads several stores and providers synchronously, so it runs
                // on the IO dispatcher. Its result returns as SettingItemsUpdated, the only action
                // that changes state. A newer rebuild cancels an older one still running.
                restartEffect("effect_update_settings") {
                    dispatch(withContext(dispatcherProvider.io) {
                        Action.SettingItemsUpdated(createSettingItems())
                    })
                }
                // The state is returned unchanged here; the rebuilt list arrives later through
                // SettingItemsUpdated.
                previousState
            }
            // This is the pattern for every setter reducer: write the new value on the IO
            // dispatcher, then dispatch UpdateSettingItems so the list is rebuilt from the stores.
            // launchEffect starts a separate effect for each action, so each of two quick toggles
            // performs its own write.
            reducerFor<Action.SetAutomaticallyFetchLocationOnLogEntry> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        // this@reducerFor is needed because inside the withContext lambda `this`
                        // is the coroutine scope, not the reducer receiver that holds the action.
                        userProfileStore.automaticallyFetchLocationOnLogEntry = this@reducerFor.action.automaticallyFetchLocation
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // This persists the "save photos in library" switch through imageFileService, whose
            // getter also supplies the switch's displayed value.
            reducerFor<Action.SetSavePhotosInLibrary> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        imageFileService.saveImageToExternalStorage = this@reducerFor.action.savePhotosInLibrary
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // The picked list replaces the whole stored meter selection. An empty list clears it,
            // and the row then shows "-".
            reducerFor<Action.BloodGlucoseMeterPicked> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        userTherapyDeviceStore.bloodGlucoseMeters = this@reducerFor.action.bloodGlucoseMeter
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // A null pump clears the stored pump; the row formatter then shows "-".
            reducerFor<Action.InsulinPumpPicked> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        userTherapyDeviceStore.insulinPump = this@reducerFor.action.insulinPump
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // A null sensor clears the stored CGM sensor; the row formatter then shows "-".
            reducerFor<Action.CgmSensorPicked> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        userTherapyDeviceStore.cgmSensor = this@reducerFor.action.cgmSensor
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // The name is stored exactly as the action carries it. After the rebuild, the row
            // shows the stored name.
            reducerFor<Action.MonsterNameEntered> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        monsterStore.monsterName = this@reducerFor.action.monsterName
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // This stores the monster sound flag; createMonsterSoundSetting reads it back as the
            // switch value.
            reducerFor<Action.SetMonsterSoundsEnabled> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        monsterStore.monsterSoundsEnabled = this@reducerFor.action.enabled
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // This writes the A1c widget flag. Its row only exists while the estimated A1c feature
            // is enabled.
            reducerFor<Action.SetA1cWidgetEnabled> {
                launchEffect {
                    dispatch(withContext(dispatcherProvider.io) {
                        a1CWidgetSettingStore.enabled = this@reducerFor.action.enabled
                        Action.UpdateSettingItems
                    })
                }
                previousState
            }
            // The new list replaces the old one wholesale; no items are merged or diffed here.
            reducerFor<Action.SettingItemsUpdated> {
                previousState.copy(
                    settingsAdapterItems = action.settingsAdapterItems,
                )
            }
            // The wrapped effect is forwarded to the UI as an external effect, and the state stays
            // as it is. The row click handlers use this to ask the host to open pickers or the
            // name input.
            reducerFor<Action.Delegate> {
                externalEffect(action.externalEffect)
                previousState
            }
            // The initial list is requested when state is collected, so a collector first sees the
            // empty default list and then the built one.
            dispatchOnStateCollect(Action.UpdateSettingItems)
        }.build()

    // Setter actions only write and trigger a rebuild. UpdateSettingItems and SettingItemsUpdated
    // form the two-step rebuild, and Delegate carries effects out to the UI.
    sealed interface Action {
        data class Delegate(val externalEffect: ExternalEffect) : Action
        data object UpdateSettingItems : Action
        data class SettingItemsUpdated(val settingsAdapterItems: List<SettingsAdapterItem>) : Action
        data class SetAutomaticallyFetchLocationOnLogEntry(val automaticallyFetchLocation: Boolean) : Action
        data class SetSavePhotosInLibrary(val savePhotosInLibrary: Boolean) : Action
        data class BloodGlucoseMeterPicked(val bloodGlucoseMeter: List<SettingsBgMeter>) : Action
        // Null means no insulin pump is selected.
        data class InsulinPumpPicked(val insulinPump: SettingsInsulinPump?) : Action
        data class CgmSensorPicked(val cgmSensor: SettingsGlucoseSensor?) : Action
        data class MonsterNameEntered(val monsterName: String) : Action
        data class SetMonsterSoundsEnabled(val enabled: Boolean) : Action
        data class SetA1cWidgetEnabled(val enabled: Boolean) : Action
    }

    // Each effect carries the current value, so the picker or input can open with it preselected
    // or prefilled. Its result is expected back as the matching Picked or Entered action.
    sealed interface ExternalEffect {
        data class ShowMonsterNameInput(
            val preFilled: String?,
            val validator: Validator<CharSequence>,
        ) : ExternalEffect

        data class PickBloodGlucoseMeter(val preSelected: List<SettingsBgMeter>) : ExternalEffect
        data class PickInsulinPump(val preSelected: SettingsInsulinPump?) : ExternalEffect
        data class PickCgmSensor(val preSelected: SettingsGlucoseSensor?) : ExternalEffect
    }

    // The list is the page's whole content. The default empty list holds until the first rebuild
    // completes.
    data class State(
        val settingsAdapterItems: List<SettingsAdapterItem> = emptyList(),
    )

    // The sections are added in a fixed order: hardware, monster, extras, an optional data
    // section, location, then account. Each non-final section ends with a Divider. Every store and
    // provider is read synchronously, which is why the reducer calls this on the IO dispatcher.
    // The result depends on feature flags and the session type, so the item count varies.
    internal fun createSettingItems(): List<SettingsAdapterItem> = buildList<SettingsAdapterItem> {
        // Hardware
        add(SettingsAdapterItem.Header(R.string.settingsSeparatorHardware))
        add(createBloodGlucoseMeterSetting())
        add(createInsulinPumpSetting())
        add(createCgmSensorSetting())
        add(SettingsAdapterItem.Divider)

        // Monster
        add(SettingsAdapterItem.Header(R.string.diabetesMonsterDefaultName))
        add(createMonsterNameSetting())
        add(createMonsterSoundSetting())
        add(SettingsAdapterItem.Divider)

        // Extras
        add(SettingsAdapterItem.Header(R.string.settingsSeparatorExtras))
        /**
         * The A1c switch is left out entirely when the estimated A1c feature is disabled, rather
         * than being shown as off.
         */
        if (estimatedA1cFeatureEnabledProvider.isEnabled()) {
            add(createA1cSetting())
        }
        add(createTrackLocationOnLogEntrySetting())
        add(createSavePhotosInLibrarySetting())
        add(createRegulatorySetting())
        /**
         * The consent management row appears only when that feature is enabled; the rest of the
         * extras section is unaffected.
         */
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.CONSENT_MANAGEMENT_AVAILABLE)) {
            add(createConsentManagementSetting())
        }
        add(SettingsAdapterItem.Divider)

        /**
         * The data section exists if export is available or the user has an Accu-Chek account. For
         * example, an Accu-Chek account user without export gets the data header followed directly
         * by a Divider, with no rows in between.
         */
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DATA_EXPORT_AVAILABLE) || userSessionProvider.isAccuChekAccountUser) {
            add(SettingsAdapterItem.Header(R.string.settingsSeparatorData))
            if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DATA_EXPORT_AVAILABLE)) {
                add(createExportDataSetting())
            }
            add(SettingsAdapterItem.Divider)
        }

        add(SettingsAdapterItem.Header(R.string.entriesItemNameLocation))
        add(createAccountLocationAccountSetting())
        add(SettingsAdapterItem.Divider)

        // Account
        add(SettingsAdapterItem.Header(R.string.account))
        /**
         * Exactly one delete row is added: the Accu-Chek variant for Accu-Chek account users, and
         * the plain one otherwise.
         */
        if (userSessionProvider.isAccuChekAccountUser) {
            add(createDeleteAccuChekAccountSetting())
        } else {
            add(createDeleteAccountSetting())
        }
    }

    // The arguments are fetched again on every access, because this is a getter and not a stored
    // value. The click callbacks therefore use whatever the provider returns when they run.
    private val args: SettingsFragment.Args get() = destinationArgsProvider.get()

    // The country is computed when the list is built. Clicking ignores the row value and opens
    // support and feedback through the arguments callback.
    internal fun createAccountLocationAccountSetting() =
        SettingsAdapterItem.Setting(
            value = getLocalisedUserCountryName(),
            label = R.string.country,
            hintText = formatEmphasizedText(resourceProvider.getString(R.string.youHaveBeenAssignedThisCountry)),
            startIcon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.common.resources.drawable.R.drawable.ms_ic_location,
                tint = com.meldalio.resources.colors.R.color.mytwilight,
            ),
            onClick = { args.onShowSupportAndFeedback() },
        )

    // The value text and the icon both use the myhypodark colour. There is no label; the value
    // itself names the action.
    internal fun createDeleteAccountSetting() =
        SettingsAdapterItem.Setting(
            value = resourceProvider.getString(R.string.deleteMyAccount),
            valueColorRes = com.meldalio.resources.colors.R.color.myhypodark,
            startIcon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.common.resources.drawable.R.drawable.ic_delete,
                tint = com.meldalio.resources.colors.R.color.myhypodark,
            ),
            onClick = { args.onDeleteAccount() },
        )

    internal fun createDeleteAccuChekAccountSetting() =
        SettingsAdapterItem.Setting(
            value = resourceProvider.getString(R.string.deleteAccuCheckAccountAgnostic),
            valueColorRes = com.meldalio.resources.colors.R.color.myhypodark,
            startIcon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.common.resources.drawable.R.drawable.ic_delete,
                tint = com.meldalio.resources.colors.R.color.myhypodark,
            ),
            onClick = { args.onDeleteAccuChekAccount() },
        )

    // The stored name may be null, in which case the formatter shows the default monster name
    // string. On click, the stored value, possibly null, becomes the prefilled text, paired with a
    // new MonsterNameValidator each time.
    internal fun createMonsterNameSetting() =
        SettingsAdapterItem.Setting(
            value = monsterStore.monsterName,
            valueFormatter = { name -> name ?: resourceProvider.getString(R.string.diabetesMonsterDefaultName) },
            label = R.string.settingsPersonMonstersName,
            startIcon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.feature.settings.R.drawable.msfs_ic_monster,
                tint = com.meldalio.resources.colors.R.color.mybrand,
            ),
            onClick = { name ->
                store.dispatch(
                    Action.Delegate(ExternalEffect.ShowMonsterNameInput(name, MonsterNameValidator(resourceProvider))),
                )
            },
        )

    // The switch shows the stored sound flag; toggling dispatches the new value for the reducer to
    // persist.
    internal fun createMonsterSoundSetting() =
        SettingsAdapterItem.SettingSwitch(
            label = R.string.monster_sound_setting,
            value = monsterStore.monsterSoundsEnabled,
            onClick = { enabled -> store.dispatch(Action.SetMonsterSoundsEnabled(enabled)) },
        )

    // The pump's getItem() text is shown, or "-" when no pump is stored. Clicking opens the pump
    // picker with the current pump preselected.
    internal fun createInsulinPumpSetting() =
        SettingsAdapterItem.Setting(
            value = userTherapyDeviceStore.insulinPump,
            valueFormatter = { pump: SettingsInsulinPump? -> pump?.getItem() ?: "-" },
            label = R.string.settingsBasicsRowTitleInsulinPumpType,
            onClick = { pump -> store.dispatch(Action.Delegate(ExternalEffect.PickInsulinPump(pump))) },
        )

    // The sensor's item text is shown, or "-" when none is stored. Clicking opens the CGM picker
    // with the current sensor preselected.
    internal fun createCgmSensorSetting() =
        SettingsAdapterItem.Setting(
            value = userTherapyDeviceStore.cgmSensor,
            valueFormatter = { sensor: SettingsGlucoseSensor? -> sensor?.item ?: "-" },
            label = R.string.Settings_CGMSensor_title,
            onClick = { sensor -> store.dispatch(Action.Delegate(ExternalEffect.PickCgmSensor(sensor))) },
        )

    // An empty list shows "-". Otherwise, the meter names are sorted and joined; for example,
    // stored items "B" and "A" display as "A, B".
    internal fun createBloodGlucoseMeterSetting() =
        SettingsAdapterItem.Setting(
            value = userTherapyDeviceStore.bloodGlucoseMeters,
            valueFormatter = { value: List<SettingsBgMeter> ->
                if (value.isEmpty()) {
                    "-"
                } else {
                    // The sorting applies only to the displayed text. The picker still receives
                    // the list in its stored order.
                    value
                        .sortedBy { it.item }
                        .joinToString(separator = ", ") { it.item }
                }
            },
            label = R.string.settingsBasicsRowTitleBGMeterType,
            onClick = { value -> store.dispatch(Action.Delegate(ExternalEffect.PickBloodGlucoseMeter(value))) },
        )

    // The switch shows the stored flag for fetching location on log entry. Toggling dispatches the
    // new value, which the reducer writes and then rebuilds from.
    internal fun createTrackLocationOnLogEntrySetting() =
        SettingsAdapterItem.SettingSwitch(
            label = R.string.settingsProfilTrackLocation,
            icon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.common.resources.drawable.R.drawable.ms_ic_location,
                tint = com.meldalio.resources.colors.R.color.mytwilight,
            ),
            value = userProfileStore.automaticallyFetchLocationOnLogEntry,
            onClick = { enabled -> store.dispatch(Action.SetAutomaticallyFetchLocationOnLogEntry(enabled)) },
        )

    // The switch is backed by imageFileService.saveImageToExternalStorage. The same property is
    // written by the SetSavePhotosInLibrary reducer.
    internal fun createSavePhotosInLibrarySetting() =
        SettingsAdapterItem.SettingSwitch(
            label = R.string.settingsProfilStorePhotos,
            icon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.feature.settings.R.drawable.msfs_ic_photos,
                tint = com.meldalio.resources.colors.R.color.mytwilight,
            ),
            value = imageFileService.saveImageToExternalStorage,
            onClick = { enabled -> store.dispatch(Action.SetSavePhotosInLibrary(enabled)) },
        )

    // This is a plain row whose click opens the regulatory selection through the arguments
    // callback.
    internal fun createRegulatorySetting() =
        SettingsAdapterItem.Setting(
            value = resourceProvider.getString(R.string.settings_other_regulatory_title),
            onClick = { args.onShowRegulatorySelection() },
        )

    // This row is only added when consent management is enabled. Its click calls the arguments
    // callback.
    internal fun createConsentManagementSetting() =
        SettingsAdapterItem.Setting(
            value = resourceProvider.getString(R.string.generic_consent_management_title),
            onClick = { args.onShowConsentManagement() },
        )

    // The label comes from a1cResourceFormatter rather than a fixed string resource, so its text
    // is decided by that formatter.
    internal fun createA1cSetting() = SettingsAdapterItem.SettingSwitch(
        label = a1cResourceFormatter.provideResource(A1cResource.SettingsShowA1cLabel),
        icon = SettingsAdapterItem.Icon(
            icon = com.meldalio.logbook.feature.settings.R.drawable.msfs_ic_a1c,
            tint = com.meldalio.resources.colors.R.color.mytwilight,
        ),
        value = a1CWidgetSettingStore.enabled,
        onClick = { enabled -> store.dispatch(Action.SetA1cWidgetEnabled(enabled)) },
    )

    // This row is only added when data export is enabled. Clicking calls onExportAppData on the
    // current arguments.
    internal fun createExportDataSetting() =
        SettingsAdapterItem.Setting(
            value = resourceProvider.getString(R.string.settingsExportAppData),
            onClick = {
                args.onExportAppData()
            },
        )
}
