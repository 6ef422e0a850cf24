/*
 * Dagger factory for GetScreenToLaunchOnTopOfHomeUseCase, with one provider for a
 * ShouldLaunchDndWarningUseCase and one for the battery-optimization decider. The DND use case is
 * resolved when get runs. The decider is passed on as a dagger Lazy, so it is created only when
 * the use case first asks for it.
 */
package com.meldalio.logbook.feature.home.ui.usecases;

import com.meldalio.cgm.feature.dnd.usecase.ShouldLaunchDndWarningUseCase;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScreenToLaunchOnTopOfHomeUseCase_Factory implements Factory {
    private final Provider shouldLaunchDndWarningUseCaseProvider;
    /**
     * The type this provider yields is not named here. The use case receives it only behind the
     * Lazy wrapper, never as a direct value.
     */
    private final Provider showIgnoreBatteryOptimizationDeciderProvider;

    private GetScreenToLaunchOnTopOfHomeUseCase_Factory(Provider shouldLaunchDndWarningUseCaseProvider, Provider showIgnoreBatteryOptimizationDeciderProvider) {
        this.shouldLaunchDndWarningUseCaseProvider = shouldLaunchDndWarningUseCaseProvider;
        this.showIgnoreBatteryOptimizationDeciderProvider = showIgnoreBatteryOptimizationDeciderProvider;
    }

    public static GetScreenToLaunchOnTopOfHomeUseCase_Factory create(Provider shouldLaunchDndWarningUseCaseProvider, Provider showIgnoreBatteryOptimizationDeciderProvider) {
        return new GetScreenToLaunchOnTopOfHomeUseCase_Factory(shouldLaunchDndWarningUseCaseProvider, showIgnoreBatteryOptimizationDeciderProvider);
    }

    /**
     * The decider parameter is a raw Lazy, so callers who build the use case by hand must supply
     * their own Lazy. The Lazy made by DoubleCheck.lazy in get caches its first value, so later
     * reads return that same object.
     */
    public static GetScreenToLaunchOnTopOfHomeUseCase newInstance(ShouldLaunchDndWarningUseCase shouldLaunchDndWarningUseCase, Lazy showIgnoreBatteryOptimizationDecider) {
        return new GetScreenToLaunchOnTopOfHomeUseCase(shouldLaunchDndWarningUseCase, showIgnoreBatteryOptimizationDecider);
    }

    @Override
    public GetScreenToLaunchOnTopOfHomeUseCase get() {
        // Only the DND warning field is read through get() and cast. The decider field itself is
        // handed to DoubleCheck.lazy, and that result fills the Lazy parameter.
        return newInstance((ShouldLaunchDndWarningUseCase) this.shouldLaunchDndWarningUseCaseProvider.get(), DoubleCheck.lazy(this.showIgnoreBatteryOptimizationDeciderProvider));
    }
}
