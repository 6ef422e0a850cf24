/*
 * Looks up the navigation destination that handles a given argument class, so callers can ask for
 * a destination by the type of arguments they hold. Seven coordinator destinations come in through
 * the internal constructor and are kept as fields. getDestination matches the requested KClass
 * against each argument class and returns the paired field, cast to Destination<Args>. Any other
 * class throws IllegalArgumentException.
 */
package com.meldalio.cgm.product.cgm.internal

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.common.onboarding.QuickStartGuideArgs
import com.meldalio.cgm.common.onboarding.QuickStartGuideCoordinator
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingArgs
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingCoordinator
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqCoordinator
import com.meldalio.cgm.feature.dnd.DndWarningCoordinator
import com.meldalio.cgm.feature.dnd.DndWarningEmptyArgs
import com.meldalio.cgm.feature.settings.CgmSettingsArgs
import com.meldalio.cgm.feature.settings.CgmSettingsCoordinator
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgs
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingCoordinator
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator
import com.meldalio.cgm.product.cgm.DestinationProvider
import kotlin.reflect.KClass

class DefaultDestinationProvider internal constructor(
    private val cgmSettingsDestination: CoordinatorDestination<CgmSettingsCoordinator, CgmSettingsArgs>,
    private val primaryProfileOnboardingDestination: CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs>,
    private val cgmModeOnboardingDestination: CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>,
    private val dndWarningDestination: CoordinatorDestination<DndWarningCoordinator, DndWarningEmptyArgs>,
    private val quickStartGuideCoordinator: CoordinatorDestination<QuickStartGuideCoordinator, QuickStartGuideArgs>,
    private val faqCoordinator: CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>,
    private val manualCoordinator: CoordinatorDestination<CgmManualCoordinator, CgmManualCoordinator.Args>,
) : DestinationProvider {
    /**
     * The unchecked cast holds only because each branch pairs an argument class with the
     * destination whose argument type parameter is that same class; a branch with mismatched types
     * would still compile, with the mismatch surfacing only where the destination is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <Args : DestinationArgs> getDestination(kClass: KClass<Args>): Destination<Args> {
        // Matching is by class equality, so only the exact class is found and a subclass of a
        // listed argument type goes to the else branch; for example, CgmSettingsArgs::class
        // returns cgmSettingsDestination.
        return when (kClass) {
            CgmSettingsArgs::class -> cgmSettingsDestination
            PrimaryProfileOnboardingArgs::class -> primaryProfileOnboardingDestination
            CgmModeOnboardingArgs::class -> cgmModeOnboardingDestination
            DndWarningEmptyArgs::class -> dndWarningDestination
            QuickStartGuideArgs::class -> quickStartGuideCoordinator
            FaqCoordinator.FaqArgs::class -> faqCoordinator
            CgmManualCoordinator.Args::class -> manualCoordinator
            else -> throw IllegalArgumentException("$kClass destination not yet implemented")
        } as Destination<Args>
    }
}
