/*
 * Builds AgpOnboardingCardsProvider for Dagger from three card view model providers: the target
 * range selection card, the multi-device support card and the blood-glucose level representation
 * card. create keeps the providers, get() resolves the three in that order and hands them to the
 * constructor, and newInstance accepts them already built. Because the view models are pulled
 * inside get(), each AgpOnboardingCardsProvider receives whatever instances the providers return
 * at that moment.
 */
package com.meldalio.logbook.feature.agponboarding;

import com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport.AgpMultiDeviceSupportViewModel;
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsViewModel;
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpOnboardingCardsProvider_Factory implements Factory<AgpOnboardingCardsProvider> {
    private final Provider<SelectBgTargetRangeViewModel> selectBgTargetRangeCardProvider;

    private final Provider<AgpMultiDeviceSupportViewModel> agpMultiDeviceSupportCardProvider;

    private final Provider<AgpRepresentationBgLevelsViewModel> agpRepresentationBgLevelsCardProvider;

    private AgpOnboardingCardsProvider_Factory(
            Provider<SelectBgTargetRangeViewModel> selectBgTargetRangeCardProvider,
            Provider<AgpMultiDeviceSupportViewModel> agpMultiDeviceSupportCardProvider,
            Provider<AgpRepresentationBgLevelsViewModel> agpRepresentationBgLevelsCardProvider) {
        this.selectBgTargetRangeCardProvider = selectBgTargetRangeCardProvider;
        this.agpMultiDeviceSupportCardProvider = agpMultiDeviceSupportCardProvider;
        this.agpRepresentationBgLevelsCardProvider = agpRepresentationBgLevelsCardProvider;
    }

    @Override
    public AgpOnboardingCardsProvider get() {
        // The argument order must stay select-target-range, multi-device, representation-levels to
        // match the constructor's parameter order.
        return new AgpOnboardingCardsProvider(
                selectBgTargetRangeCardProvider.get(), agpMultiDeviceSupportCardProvider.get(), agpRepresentationBgLevelsCardProvider.get());
    }

    /**
     * The parameter names end in CardProvider, but each provider yields one card's view model, not
     * a card.
     */
    public static AgpOnboardingCardsProvider_Factory create(
            Provider<SelectBgTargetRangeViewModel> selectBgTargetRangeCardProvider,
             Provider<AgpMultiDeviceSupportViewModel> agpMultiDeviceSupportCardProvider,
             Provider<AgpRepresentationBgLevelsViewModel> agpRepresentationBgLevelsCardProvider) {
        return new AgpOnboardingCardsProvider_Factory(selectBgTargetRangeCardProvider, agpMultiDeviceSupportCardProvider, agpRepresentationBgLevelsCardProvider);
    }

    /**
     * Takes the card view models in the same order as get(), for hand wiring without providers.
     */
    public static AgpOnboardingCardsProvider newInstance(
            SelectBgTargetRangeViewModel selectBgTargetRangeCard,
             AgpMultiDeviceSupportViewModel agpMultiDeviceSupportCard,
             AgpRepresentationBgLevelsViewModel agpRepresentationBgLevelsCard) {
        return new AgpOnboardingCardsProvider(selectBgTargetRangeCard, agpMultiDeviceSupportCard, agpRepresentationBgLevelsCard);
    }
}
