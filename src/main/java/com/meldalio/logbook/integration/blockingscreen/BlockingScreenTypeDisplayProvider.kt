/*
 * Turns one "should show" flow per blocking screen type into a single flow of the set of screens
 * to show now. typesToDisplay gets the type classes from BlockingScreenType.classes() and maps
 * each to a flow of that type's object or null through blockingScreenTypeFlows. It then combines
 * those flows and passes a set on only when it differs from the one before. The work upstream runs
 * on the default dispatcher.
 */
package com.meldalio.logbook.integration.blockingscreen

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCase
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase
import com.meldalio.logbook.feature.dawnswitch.ShouldShowDawnSwitchUseCase
import com.meldalio.logbook.feature.fieldsafetynotice.ShouldShowInAppMessageBlockingScreenUseCase
import com.meldalio.logbook.feature.forcelogin.ShouldShowForceLoginUseCase
import com.meldalio.logbook.feature.forceupdate.ShouldShowForceUpdateUseCase
import com.meldalio.logbook.feature.mandatoryconsent.ShouldShowMandatoryConsentUseCase
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowAgpOnboardingUseCase
import com.meldalio.monitoring.log.Log
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.reflect.KClass

/**
 * Some use cases come in directly and others through BridgeInstance wrappers, which are opened
 * only with requireInstance inside blockingScreenTypeFlows.
 */
class BlockingScreenTypeDisplayProvider(
    private val dispatcherProvider: DispatcherProvider,
    private val shouldShowForceLogin: ShouldShowForceLoginUseCase,
    private val shouldShowExpandedDarkModeWarning: ShouldShowExpandedDarkModeWarningUseCase,
    private val shouldShowForceUpdate: ShouldShowForceUpdateUseCase,
    private val shouldShowMandatoryConsentBridge: BridgeInstance<ShouldShowMandatoryConsentUseCase>,
    private val shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase,
    private val shouldShowMultiDeviceWarningBridge: BridgeInstance<ShouldShowMultiDeviceWarningUseCase>,
    private val shouldShowAccuChekAccountMigrationBridge: BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>,
    private val shouldShowAgpOnboarding: ShouldShowAgpOnboardingUseCase,
    private val shouldShowInAppMessageBlockingScreenBridge: BridgeInstance<ShouldShowInAppMessageBlockingScreenUseCase>,
    private val shouldShowDawnSwitchBridge: BridgeInstance<ShouldShowDawnSwitchUseCase>,
) {

    /**
     * Maps each show value to the matching singleton when true and to null when false, so a use
     * case emitting true, false yields ForceUpdate, null. A class with no branch here hits error
     * and throws IllegalStateException, so each class that classes() returns needs its own branch.
     */
    private fun blockingScreenTypeFlows(type: KClass<*>): Flow<BlockingScreenType?> {
        return when (type) {
            BlockingScreenType.ForceLogin::class -> {
                shouldShowForceLogin().map { show ->
                    BlockingScreenType.ForceLogin.takeIf { show }
                }
            }
            BlockingScreenType.MandatoryConsent::class -> {
                // This requireInstance call runs only when typesToDisplay is collected, because
                // blockingScreenTypeFlows is called inside that flow's builder. The same holds for
                // the other bridged branches.
                shouldShowMandatoryConsentBridge.requireInstance().invoke().map { show ->
                    BlockingScreenType.MandatoryConsent.takeIf { show }
                }
            }
            BlockingScreenType.ForceUpdate::class -> {
                shouldShowForceUpdate().map { show ->
                    BlockingScreenType.ForceUpdate.takeIf { show }
                }
            }
            BlockingScreenType.AgpOnboarding::class -> {
                shouldShowAgpOnboarding().map { show ->
                    BlockingScreenType.AgpOnboarding.takeIf { show }
                }
            }
            BlockingScreenType.FieldSafetyNotice::class -> {
                shouldShowInAppMessageBlockingScreenBridge.requireInstance().invoke().map { show ->
                    BlockingScreenType.FieldSafetyNotice.takeIf { show }
                }
            }
            BlockingScreenType.AccuChekAccountMigration::class -> {
                shouldShowAccuChekAccountMigrationBridge.requireInstance().invoke().map { show ->
                    BlockingScreenType.AccuChekAccountMigration.takeIf { show }
                }
            }
            BlockingScreenType.ExpandedDarkMode::class -> {
                shouldShowExpandedDarkModeWarning().map { show ->
                    BlockingScreenType.ExpandedDarkMode.takeIf { show }
                }
            }
            BlockingScreenType.ReminderSettingWarning::class -> {
                shouldShowReminderSettingWarning().map { show ->
                    BlockingScreenType.ReminderSettingWarning.takeIf { show }
                }
            }
            BlockingScreenType.DawnSwitch::class -> {
                shouldShowDawnSwitchBridge.requireInstance().invoke().map { show ->
                    BlockingScreenType.DawnSwitch.takeIf { show }
                }
            }
            BlockingScreenType.MultiDeviceUsageWarning::class -> {
                shouldShowMultiDeviceWarningBridge.requireInstance().invoke().map { show ->
                    BlockingScreenType.MultiDeviceUsageWarning.takeIf { show }
                }
            }
            else -> error("Please provide a flow for $type.")
        }
    }

    /**
     * Cold flow, so each collector builds its own set of use case flows and its own combine.
     * Collection upstream runs on the default dispatcher because of the flowOn call.
     */
    fun typesToDisplay() = flow {
        val flows = BlockingScreenType.classes().map { type ->
            // Make sure that all flows emit something so combine doesn't miss an item.
            blockingScreenTypeFlows(type).onStart { emit(null) }
        }
        // The emitted array follows the order of classes(). filterNotNull().toSet() keeps only the
        // types that are shown, so [ForceLogin, null, ForceUpdate, null, …] becomes {ForceLogin,
        // ForceUpdate}. Because every input starts with null, the first result is an empty set,
        // and it is emitted before any use case has answered.
        combine(*flows.toTypedArray()) { emitted ->
            emitted.filterNotNull().toSet()
        }
            .distinctUntilChanged()
            .collect {
                // Runs after distinctUntilChanged, so each distinct set is logged once instead of
                // on every upstream emission.
                Log.d("Blocking screens to display: $it")
                // The downstream collector gets the same set that was just logged, so the log
                // matches what is displayed.
                emit(it)
            }
    }.flowOn(dispatcherProvider.default)
}
