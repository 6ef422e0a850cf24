/*
 * Builds DeepLinkCoordinator instances from eight providers. create only stores the providers
 * without resolving them; each get call then resolves all eight and passes the values to
 * newInstance, which forwards them to the coordinator constructor in the same positional order.
 * That order is account destination, challenge cache bridge, enabled feature provider, enabled
 * feature sync bridge, user session provider, reset password destination, CGM revocation notifier
 * bridge and browser destination, and it differs from the order in which the fields are declared.
 */
package com.meldalio.logbook.product.deeplink;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService;
import com.meldalio.logbook.feature.challenges.ChallengeCacheService;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordArgs;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkCoordinator_Factory implements Factory<DeepLinkCoordinator> {
    /**
     * The fields are not declared in constructor order; their names, not their positions, show
     * which constructor argument each one holds.
     */
    private final Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider;
    private final Provider<BridgeInstance<ChallengeCacheService>> challengeCacheServiceProvider;
    private final Provider<Destination<BrowserDestinationArgs>> browserProvider;
    private final Provider<BridgeInstance<CgmRevocationNotifierUserService>> cgmRevocationNotifierUserServiceBridgeProvider;
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;
    private final Provider<BridgeInstance<EnabledFeatureSync>> enabledFeatureSyncProvider;
    private final Provider<CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>> resetPasswordProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    /**
     * Arguments are matched by position, so provider7 fills the CGM revocation notifier bridge
     * field and provider8 the browser field; because the three BridgeInstance parameters and the
     * two CoordinatorDestination parameters differ in type arguments, swapping any of them fails
     * to compile.
     */
    private DeepLinkCoordinator_Factory(Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> provider, Provider<BridgeInstance<ChallengeCacheService>> provider2, Provider<EnabledFeatureProvider> provider3, Provider<BridgeInstance<EnabledFeatureSync>> provider4, Provider<UserSessionProvider> provider5, Provider<CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>> provider6, Provider<BridgeInstance<CgmRevocationNotifierUserService>> provider7, Provider<Destination<BrowserDestinationArgs>> provider8) {
        this.accuChekAccountProvider = provider;
        this.challengeCacheServiceProvider = provider2;
        this.enabledFeatureProvider = provider3;
        this.enabledFeatureSyncProvider = provider4;
        this.userSessionProvider = provider5;
        this.resetPasswordProvider = provider6;
        this.cgmRevocationNotifierUserServiceBridgeProvider = provider7;
        this.browserProvider = provider8;
    }

    @Override
    public DeepLinkCoordinator get() {
        // Providers are queried in constructor order on every call; if any get throws, the
        // exception propagates and no coordinator is built.
        return newInstance(this.accuChekAccountProvider.get(), this.challengeCacheServiceProvider.get(), this.enabledFeatureProvider.get(), this.enabledFeatureSyncProvider.get(), this.userSessionProvider.get(), this.resetPasswordProvider.get(), this.cgmRevocationNotifierUserServiceBridgeProvider.get(), this.browserProvider.get());
    }

    /**
     * Resolves nothing itself; the providers are first queried when get is called.
     */
    public static DeepLinkCoordinator_Factory create(Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> provider, Provider<BridgeInstance<ChallengeCacheService>> provider2, Provider<EnabledFeatureProvider> provider3, Provider<BridgeInstance<EnabledFeatureSync>> provider4, Provider<UserSessionProvider> provider5, Provider<CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>> provider6, Provider<BridgeInstance<CgmRevocationNotifierUserService>> provider7, Provider<Destination<BrowserDestinationArgs>> provider8) {
        return new DeepLinkCoordinator_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Lets callers that already hold the eight dependencies build a coordinator without wrapping
     * them in providers; the parameter order must match the DeepLinkCoordinator constructor.
     */
    public static DeepLinkCoordinator newInstance(CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs> coordinatorDestination, BridgeInstance<ChallengeCacheService> bridgeInstance, EnabledFeatureProvider enabledFeatureProvider, BridgeInstance<EnabledFeatureSync> bridgeInstance2, UserSessionProvider userSessionProvider, CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs> coordinatorDestination2, BridgeInstance<CgmRevocationNotifierUserService> bridgeInstance3, Destination<BrowserDestinationArgs> destination) {
        return new DeepLinkCoordinator(coordinatorDestination, bridgeInstance, enabledFeatureProvider, bridgeInstance2, userSessionProvider, coordinatorDestination2, bridgeInstance3, destination);
    }
}
