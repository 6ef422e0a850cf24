/*
 * Dagger factory for IntroCoordinator built from four providers: two coordinator destinations, a
 * browser destination and a ResourceProvider. create only stores the providers. get draws one
 * value from each provider on every call and passes them to newInstance, so each get returns a new
 * IntroCoordinator.
 */
package com.meldalio.logbook.feature.intro;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroArgs;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntroCoordinator_Factory implements Factory<IntroCoordinator> {
    private final Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider;
    private final Provider<Destination<BrowserDestinationArgs>> browserProvider;
    private final Provider<CoordinatorDestination<MeldaLioIntroCoordinator, MeldaLioIntroArgs>> meldaLioIntroProvider;
    private final Provider<ResourceProvider> resourceProvider;

    /**
     * Private, so instances come only from create, which takes the providers in the same order as
     * this constructor.
     */
    private IntroCoordinator_Factory(Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> provider, Provider<Destination<BrowserDestinationArgs>> provider2, Provider<CoordinatorDestination<MeldaLioIntroCoordinator, MeldaLioIntroArgs>> provider3, Provider<ResourceProvider> provider4) {
        this.accuChekAccountProvider = provider;
        this.browserProvider = provider2;
        this.meldaLioIntroProvider = provider3;
        this.resourceProvider = provider4;
    }

    public static IntroCoordinator_Factory create(Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> provider, Provider<Destination<BrowserDestinationArgs>> provider2, Provider<CoordinatorDestination<MeldaLioIntroCoordinator, MeldaLioIntroArgs>> provider3, Provider<ResourceProvider> provider4) {
        return new IntroCoordinator_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the coordinator straight from values that are already resolved, with no providers
     * involved. The two CoordinatorDestination arguments are told apart only by their type
     * arguments, so their order must match the IntroCoordinator constructor.
     */
    public static IntroCoordinator newInstance(CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs> coordinatorDestination, Destination<BrowserDestinationArgs> destination, CoordinatorDestination<MeldaLioIntroCoordinator, MeldaLioIntroArgs> coordinatorDestination2, ResourceProvider resourceProvider) {
        return new IntroCoordinator(coordinatorDestination, destination, coordinatorDestination2, resourceProvider);
    }

    @Override
    public IntroCoordinator get() {
        // Each provider is read once per call, in field order, so a provider that creates a new
        // object on each get supplies fresh dependencies to every coordinator.
        return newInstance(this.accuChekAccountProvider.get(), this.browserProvider.get(), this.meldaLioIntroProvider.get(), this.resourceProvider.get());
    }
}
