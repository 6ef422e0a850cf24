/*
 * Collects the three onboarding card view models into one ordered list typed as AgpOnboardingCard.
 * The order of the list, not the order of the constructor parameters, sets the order the cards
 * come in.
 */
package com.meldalio.logbook.feature.agponboarding

import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportViewModel
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsViewModel
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel

class AgpOnboardingCardsProvider(
    selectBgTargetRangeCard: SelectBgTargetRangeViewModel,
    agpMultiDeviceSupportCard: AgpMultiDeviceSupportViewModel,
    agpRepresentationBgLevelsCard: AgpRepresentationBgLevelsViewModel,
) {
    /**
     * Each view model is passed as an AgpOnboardingCard, so each must implement that interface or
     * this list will not compile.
     */
    val cards = listOf<AgpOnboardingCard>(
        agpRepresentationBgLevelsCard,
        selectBgTargetRangeCard,
        agpMultiDeviceSupportCard,
    )
}
