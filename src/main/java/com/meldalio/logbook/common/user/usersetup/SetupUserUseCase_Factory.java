/*
 * Supplies SetupUserUseCase instances to Dagger. create() stores nine Providers and calls none of
 * them. Each get() asks every Provider for a value and hands the nine results to newInstance(),
 * which calls the constructor. The factory caches nothing, so whether a collaborator is shared
 * between use cases depends only on what its Provider returns. newInstance() can also be called
 * directly with ready-made dependencies, bypassing the Providers.
 */
package com.meldalio.logbook.common.user.usersetup;

import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken;
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService;
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupUserUseCase_Factory implements Factory {
    /**
     * The fields are declared alphabetically, but the constructor, create(), newInstance() and
     * get() all use one different fixed parameter order. A new dependency must go in at the same
     * position in all four.
     */
    private final Provider agpOnboardingStoreProvider;
    private final Provider agpProvider;
    private final Provider deviceTokenProvider;
    private final Provider glucoseConcentrationMeasurementStoreBridgeProvider;
    private final Provider registerDeviceTokenProvider;
    private final Provider requestUserProvider;
    private final Provider syncCoordinatorBridgeProvider;
    private final Provider userComponentSwitchingAppServiceProvider;
    private final Provider userStoreProvider;

    /**
     * Private, so instances come only from create(). The Providers are stored without a null
     * check, so a null one fails only when get() calls it.
     */
    private SetupUserUseCase_Factory(Provider agpOnboardingStoreProvider, Provider deviceTokenProvider, Provider registerDeviceTokenProvider, Provider requestUserProvider, Provider syncCoordinatorBridgeProvider, Provider userStoreProvider, Provider userComponentSwitchingAppServiceProvider, Provider glucoseConcentrationMeasurementStoreBridgeProvider, Provider agpProvider) {
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
        this.deviceTokenProvider = deviceTokenProvider;
        this.registerDeviceTokenProvider = registerDeviceTokenProvider;
        this.requestUserProvider = requestUserProvider;
        this.syncCoordinatorBridgeProvider = syncCoordinatorBridgeProvider;
        this.userStoreProvider = userStoreProvider;
        this.userComponentSwitchingAppServiceProvider = userComponentSwitchingAppServiceProvider;
        this.glucoseConcentrationMeasurementStoreBridgeProvider = glucoseConcentrationMeasurementStoreBridgeProvider;
        this.agpProvider = agpProvider;
    }

    public static SetupUserUseCase_Factory create(Provider agpOnboardingStoreProvider, Provider deviceTokenProvider, Provider registerDeviceTokenProvider, Provider requestUserProvider, Provider syncCoordinatorBridgeProvider, Provider userStoreProvider, Provider userComponentSwitchingAppServiceProvider, Provider glucoseConcentrationMeasurementStoreBridgeProvider, Provider agpProvider) {
        return new SetupUserUseCase_Factory(agpOnboardingStoreProvider, deviceTokenProvider, registerDeviceTokenProvider, requestUserProvider, syncCoordinatorBridgeProvider, userStoreProvider, userComponentSwitchingAppServiceProvider, glucoseConcentrationMeasurementStoreBridgeProvider, agpProvider);
    }

    /**
     * The two BridgeInstance parameters differ only by type argument: the first is for
     * SyncCoordinator, the second for GlucoseConcentrationMeasurementStore. Their order must match
     * the SetupUserUseCase constructor.
     */
    public static SetupUserUseCase newInstance(AgpOnboardingStore agpOnboardingStore, DeviceToken deviceToken, RegisterDeviceTokenUseCase registerDeviceTokenUseCase, RequestUserUseCase requestUserUseCase, BridgeInstance<SyncCoordinator> bridgeInstance, UserStore userStore, UserComponentSwitchingAppService userComponentSwitchingAppService, BridgeInstance<GlucoseConcentrationMeasurementStore> bridgeInstance2, AgpResourceGlucoseProvider agpResourceGlucoseProvider) {
        return new SetupUserUseCase(agpOnboardingStore, deviceToken, registerDeviceTokenUseCase, requestUserUseCase, bridgeInstance, userStore, userComponentSwitchingAppService, bridgeInstance2, agpResourceGlucoseProvider);
    }

    @Override
    public SetupUserUseCase get() {
        // The Providers are resolved left to right in constructor order, and each result is cast
        // to its declared type. Both BridgeInstance casts are raw, so the compiler would not catch
        // a swap of the SyncCoordinator and glucose-store bridge Providers.
        return newInstance((AgpOnboardingStore) this.agpOnboardingStoreProvider.get(), (DeviceToken) this.deviceTokenProvider.get(), (RegisterDeviceTokenUseCase) this.registerDeviceTokenProvider.get(), (RequestUserUseCase) this.requestUserProvider.get(), (BridgeInstance) this.syncCoordinatorBridgeProvider.get(), (UserStore) this.userStoreProvider.get(), (UserComponentSwitchingAppService) this.userComponentSwitchingAppServiceProvider.get(), (BridgeInstance) this.glucoseConcentrationMeasurementStoreBridgeProvider.get(), (AgpResourceGlucoseProvider) this.agpProvider.get());
    }
}
