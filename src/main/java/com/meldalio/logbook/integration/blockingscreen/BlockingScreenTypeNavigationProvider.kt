/*
 * Maps each kind of blocking screen to a navigation call that opens the matching coordinator and
 * wires the screen's exit callbacks back to the caller. The caller invokes the Navigator extension
 * goTo with a BlockingScreenType and two callbacks. goTo dispatches to one private helper per
 * type, and each helper passes a fresh AssumableFutureLocation and an args object holding lambdas.
 * When the opened screen finishes, those lambdas report an ActionOnBlockingResolved value, such as
 * CLOSE_SCREEN or RESTART_PRODUCT, or they forward a logout request. Nothing is stored between
 * calls apart from the injected destinations.
 */
package com.meldalio.logbook.integration.blockingscreen

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.crossmodulenavigation.statusBarAppearanceIsLight
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceWarningArgs
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceWarningCoordinator
import com.meldalio.logbook.common.reminder.setting.ReminderWarningArgs
import com.meldalio.logbook.common.reminder.setting.ReminderWarningCoordinator
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationArgs
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationCoordinator
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingCoordinator
import com.meldalio.logbook.feature.dawnswitch.DawnSwitchCoordinator
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountArgs
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeActionDestination
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeArgs
import com.meldalio.logbook.feature.fieldsafetynotice.FieldSafetyNoticeCoordinator
import com.meldalio.logbook.feature.forcelogin.ForceLoginArgs
import com.meldalio.logbook.feature.forcelogin.ForceLoginCoordinator
import com.meldalio.logbook.feature.forceupdate.ForceUpdateCoordinator
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentArgs
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentCoordinator
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator

/**
 * The constructor is internal, so only code in this module can build an instance; every
 * destination is injected rather than looked up.
 */
class BlockingScreenTypeNavigationProvider internal constructor(
    private val accuChekAccountMigration: CoordinatorDestination<AccuChekAccountMigrationCoordinator, AccuChekAccountMigrationArgs>,
    private val deleteAccount: CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>,
    private val forceLogin: CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>,
    private val forceUpdate: CoordinatorDestination<ForceUpdateCoordinator, EmptyDestinationArgs>,
    private val fieldSafetyNotice: CoordinatorDestination<FieldSafetyNoticeCoordinator, FieldSafetyNoticeArgs>,
    private val expandedDarkModeWarningCoordinatorDestination: CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>,
    private val mandatoryConsent: CoordinatorDestination<MandatoryConsentCoordinator, MandatoryConsentArgs>,
    private val multiDeviceWarningCoordinator: CoordinatorDestination<MultiDeviceWarningCoordinator, MultiDeviceWarningArgs>,
    private val agpOnboardingCoordinator: CoordinatorDestination<AgpOnboardingCoordinator, AgpOnboardingCoordinator.Args>,
    private val reminderWarning: CoordinatorDestination<ReminderWarningCoordinator, ReminderWarningArgs>,
    private val dawnSwitch: CoordinatorDestination<DawnSwitchCoordinator, EmptyDestinationArgs>
) {

    /**
     * Declared as a member extension on Navigator, so it can only be called where this provider is
     * in scope as a receiver. Because the when is used as an expression it must be exhaustive, so
     * a new BlockingScreenType needs its own branch here. ForceUpdate and DawnSwitch take the
     * plain Navigator goTo with only a destination, so neither callback is passed on for them.
     */
    fun Navigator.goTo(
        type: BlockingScreenType,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit,
        onLogout: (() -> Unit) -> Unit,
    ): Location =  when (type) {
        is BlockingScreenType.ForceUpdate -> this.goTo(forceUpdate)
        is BlockingScreenType.ExpandedDarkMode -> goToExpandedDarkModeWarning(this, onBlockingActionResolved)
        is BlockingScreenType.AccuChekAccountMigration -> goToAccuChekAccountMigration(this, onBlockingActionResolved)
        is BlockingScreenType.MultiDeviceUsageWarning -> goToMultiDeviceUsageWarning(this, onBlockingActionResolved)
        is BlockingScreenType.ReminderSettingWarning -> goToReminderSettingWarning(this, onBlockingActionResolved)
        is BlockingScreenType.FieldSafetyNotice -> goToFieldSafetyNotice(this, onBlockingActionResolved)
        is BlockingScreenType.ForceLogin -> goToForceLogin(this, onBlockingActionResolved, onLogout)
        is BlockingScreenType.MandatoryConsent -> goToMandatoryConsent(this, onBlockingActionResolved, onLogout)
        is BlockingScreenType.AgpOnboarding -> goToAgpOnboarding(this, onBlockingActionResolved)
        is BlockingScreenType.DawnSwitch -> this.goTo(dawnSwitch)
    }

    /**
     * The migration screen gets three callbacks. The first chains into the delete-account flow,
     * the second reports CLOSE_SCREEN and the third reports RESTART_PRODUCT.
     */
    private fun goToAccuChekAccountMigration(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit,
    ): Location {
        return navigator.goToInternal(
            accuChekAccountMigration,
            AssumableFutureLocation(),
            AccuChekAccountMigrationArgs(
                {
                    // This is a second navigation that starts from inside the migration screen's
                    // callback. It does not report CLOSE_SCREEN first. Restart is reported only
                    // through the delete-account args, and their fourth callback does nothing.
                    navigator.goToInternal(
                        deleteAccount,
                        AssumableFutureLocation(),
                        DeleteAccountArgs(
                            false,
                            true,
                            { onBlockingActionResolved(ActionOnBlockingResolved.RESTART_PRODUCT) },
                            {},
                        )
                    )
                },
                { onBlockingActionResolved(ActionOnBlockingResolved.CLOSE_SCREEN) },
                { onBlockingActionResolved(ActionOnBlockingResolved.RESTART_PRODUCT) },
            )
        )
    }

    /**
     * The notice screen hands back an optional action string when it is dismissed.
     */
    private fun goToFieldSafetyNotice(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit,
    ): Location {
        return navigator.goToInternal(
            fieldSafetyNotice,
            AssumableFutureLocation(),
            FieldSafetyNoticeArgs { action: String? ->
                onBlockingActionResolved(ActionOnBlockingResolved.CLOSE_SCREEN)
                // CLOSE_SCREEN is reported before the follow-up check, so it fires for null and
                // non-null actions alike. Only a non-null action then opens
                // FieldSafetyNoticeActionDestination with that same string.
                if (action != null) {
                    navigator.goToInternal(
                        FieldSafetyNoticeActionDestination,
                        AssumableFutureLocation(),
                        FieldSafetyNoticeActionDestination.Args(action)
                    )
                }
            }
        )
    }

    /**
     * The first callback reports RESTART_PRODUCT. The second triggers logout but does not report
     * any ActionOnBlockingResolved value itself.
     */
    private fun goToForceLogin(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit,
        onLogout: (() -> Unit) -> Unit,
    ): Location {
        return navigator.goToInternal(
            forceLogin,
            AssumableFutureLocation(),
            ForceLoginArgs(
                { onBlockingActionResolved(ActionOnBlockingResolved.RESTART_PRODUCT) },
                // logs out without a follow-up action
                { onLogout {} },
            )
        )
    }

    /**
     * This is the only helper that changes the location before navigating.
     */
    private fun goToExpandedDarkModeWarning(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit
    ): Location {
        return navigator.goToInternal(
            expandedDarkModeWarningCoordinatorDestination,
            AssumableFutureLocation().also {
                // The flag is set on the new location inside also, so it is already in place when
                // goToInternal receives it.
                it.statusBarAppearanceIsLight = true
            },
            ExpandedDarkModeWarningCoordinator.Args(
                { onBlockingActionResolved(ActionOnBlockingResolved.CLOSE_SCREEN) },
            )
        )
    }

    /**
     * The caller's onLogout is passed through as is, not wrapped as in goToForceLogin. The consent
     * screen therefore chooses the follow-up action that runs after logout.
     */
    private fun goToMandatoryConsent(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit,
        onLogout: (() -> Unit) -> Unit
    ): Location {
        return navigator.goToInternal(
            mandatoryConsent,
            AssumableFutureLocation(),
            MandatoryConsentArgs(
                { onBlockingActionResolved(ActionOnBlockingResolved.CLOSE_SCREEN) },
                onLogout
            )
        )
    }

    /**
     * The warning can only end by reporting CLOSE_SCREEN, and no restart or logout path is wired
     * here.
     */
    private fun goToMultiDeviceUsageWarning(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit
    ): Location {
        return navigator.goToInternal(
            multiDeviceWarningCoordinator,
            AssumableFutureLocation(),
            MultiDeviceWarningArgs(
                { onBlockingActionResolved(ActionOnBlockingResolved.CLOSE_SCREEN) }
            )
        )
    }

    /**
     * As with the other single-callback screens, the only outcome passed in is CLOSE_SCREEN.
     */
    private fun goToAgpOnboarding(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit
    ): Location {
        return navigator.goToInternal(
            agpOnboardingCoordinator,
            AssumableFutureLocation(),
            AgpOnboardingCoordinator.Args(
                { onBlockingActionResolved(ActionOnBlockingResolved.CLOSE_SCREEN) },
            ),
        )
    }

    /**
     * The reminder warning is wired the same way as the multi-device warning. A single lambda
     * reports CLOSE_SCREEN when the screen finishes.
     */
    private fun goToReminderSettingWarning(
        navigator: Navigator,
        onBlockingActionResolved: (ActionOnBlockingResolved) -> Unit
    ): Location {
        return navigator.goToInternal(
            reminderWarning,
            AssumableFutureLocation(),
            ReminderWarningArgs(
                {
                    // The action is wrapped in a lambda so it runs only when the reminder screen
                    // calls back, not when the args are built.
                    onBlockingActionResolved(ActionOnBlockingResolved.CLOSE_SCREEN)
                }
            )
        )
    }
}
