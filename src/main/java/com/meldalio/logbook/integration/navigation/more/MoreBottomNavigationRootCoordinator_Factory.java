/*
 * Builds MoreBottomNavigationRootCoordinator from fourteen injected providers: navigation
 * destinations, device and CGM services, a resource provider and two use cases. create() stores
 * the providers through the private constructor. get() asks each provider for a value, casts it
 * and forwards all fourteen to newInstance(), which calls the coordinator constructor in a fixed
 * positional order. The fields are declared alphabetically, which differs from the parameter
 * order, so only the order shared by create(), the constructor and newInstance() decides the
 * wiring.
 */
package com.meldalio.logbook.integration.navigation.more;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase;
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsArgs;
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsCoordinator;
import com.meldalio.logbook.feature.camera.CameraArgs;
import com.meldalio.logbook.feature.camera.CameraCoordinator;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.SyncUserPrefsUseCase;
import com.meldalio.logbook.feature.challenges.ChallengesArgs;
import com.meldalio.logbook.feature.challenges.ChallengesCoordinator;
import com.meldalio.logbook.feature.feedback.SupportArgs;
import com.meldalio.logbook.feature.feedback.SupportCoordinator;
import com.meldalio.logbook.feature.manual.ManualArgs;
import com.meldalio.logbook.feature.manual.ManualCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreBottomNavigationRootCoordinator_Factory implements Factory {
    private final Provider accuChekAccountProvider;
    private final Provider bolusCalculatorSettingsProvider;
    private final Provider browserProvider;
    private final Provider cameraProvider;
    private final Provider cgmGroundControlProvider;
    private final Provider challengesProvider;
    /**
     * Declared between challenges and manual, but passed thirteenth, after the migration use case,
     * in create(), the constructor and get().
     */
    private final Provider deviceStoreProvider;
    private final Provider manualProvider;
    private final Provider penNavigationIntentCreatorProvider;
    private final Provider resourceProvider;
    private final Provider settingsProvider;
    private final Provider shouldShowAccuchekAccountMigrationUseCaseProvider;
    private final Provider supportProvider;
    private final Provider syncUserPrefsUseCaseProvider;

    /**
     * All fourteen parameters have the raw type Provider. A call site that swaps two of them still
     * compiles, and the mistake only surfaces when get() runs, either as a ClassCastException or
     * as a wrongly wired coordinator.
     */
    private MoreBottomNavigationRootCoordinator_Factory(Provider accuChekAccountProvider, Provider bolusCalculatorSettingsProvider, Provider browserProvider, Provider cameraProvider, Provider cgmGroundControlProvider, Provider challengesProvider, Provider manualProvider, Provider penNavigationIntentCreatorProvider, Provider resourceProvider, Provider settingsProvider, Provider supportProvider, Provider shouldShowAccuchekAccountMigrationUseCaseProvider, Provider deviceStoreProvider, Provider syncUserPrefsUseCaseProvider) {
        this.accuChekAccountProvider = accuChekAccountProvider;
        this.bolusCalculatorSettingsProvider = bolusCalculatorSettingsProvider;
        this.browserProvider = browserProvider;
        this.cameraProvider = cameraProvider;
        this.cgmGroundControlProvider = cgmGroundControlProvider;
        this.challengesProvider = challengesProvider;
        this.manualProvider = manualProvider;
        this.penNavigationIntentCreatorProvider = penNavigationIntentCreatorProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.supportProvider = supportProvider;
        this.shouldShowAccuchekAccountMigrationUseCaseProvider = shouldShowAccuchekAccountMigrationUseCaseProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.syncUserPrefsUseCaseProvider = syncUserPrefsUseCaseProvider;
    }

    /**
     * Only wraps the providers. None of them is queried until get() runs.
     */
    public static MoreBottomNavigationRootCoordinator_Factory create(Provider accuChekAccountProvider, Provider bolusCalculatorSettingsProvider, Provider browserProvider, Provider cameraProvider, Provider cgmGroundControlProvider, Provider challengesProvider, Provider manualProvider, Provider penNavigationIntentCreatorProvider, Provider resourceProvider, Provider settingsProvider, Provider supportProvider, Provider shouldShowAccuchekAccountMigrationUseCaseProvider, Provider deviceStoreProvider, Provider syncUserPrefsUseCaseProvider) {
        return new MoreBottomNavigationRootCoordinator_Factory(accuChekAccountProvider, bolusCalculatorSettingsProvider, browserProvider, cameraProvider, cgmGroundControlProvider, challengesProvider, manualProvider, penNavigationIntentCreatorProvider, resourceProvider, settingsProvider, supportProvider, shouldShowAccuchekAccountMigrationUseCaseProvider, deviceStoreProvider, syncUserPrefsUseCaseProvider);
    }

    /**
     * Seven parameters are CoordinatorDestination and differ only in generic arguments, which
     * erasure drops at runtime. get()'s raw casts therefore cannot tell, say, the manual
     * destination from the settings one, and position alone decides where each one lands.
     */
    public static MoreBottomNavigationRootCoordinator newInstance(CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs> coordinatorDestination, CoordinatorDestination<BolusCalculatorSettingsCoordinator, BolusCalculatorSettingsArgs> coordinatorDestination1, Destination<BrowserDestinationArgs> destination, CoordinatorDestination<CameraCoordinator, CameraArgs> coordinatorDestination2, CgmGroundControl cgmGroundControl, CoordinatorDestination<ChallengesCoordinator, ChallengesArgs> coordinatorDestination3, CoordinatorDestination<ManualCoordinator, ManualArgs> coordinatorDestination4, PenNavigationIntentCreator penNavigationIntentCreator, ResourceProvider resourceProvider, CoordinatorDestination<SettingsCoordinator, SettingsArgs> coordinatorDestination5, CoordinatorDestination<SupportCoordinator, SupportArgs> coordinatorDestination6, ShouldShowAccuChekAccountMigrationUseCase shouldShowAccuChekAccountMigrationUseCase, DeviceStore deviceStore, SyncUserPrefsUseCase syncUserPrefsUseCase) {
        return new MoreBottomNavigationRootCoordinator(coordinatorDestination, coordinatorDestination1, destination, coordinatorDestination2, cgmGroundControl, coordinatorDestination3, coordinatorDestination4, penNavigationIntentCreator, resourceProvider, coordinatorDestination5, coordinatorDestination6, shouldShowAccuChekAccountMigrationUseCase, deviceStore, syncUserPrefsUseCase);
    }

    @Override
    public MoreBottomNavigationRootCoordinator get() {
        // Each provider is queried once per get() call, left to right in argument order, and each
        // call yields a new coordinator. A provider returning the wrong type fails with
        // ClassCastException before the constructor runs, after the providers to its left have
        // already been queried.
        return newInstance((CoordinatorDestination) this.accuChekAccountProvider.get(), (CoordinatorDestination) this.bolusCalculatorSettingsProvider.get(), (Destination) this.browserProvider.get(), (CoordinatorDestination) this.cameraProvider.get(), (CgmGroundControl) this.cgmGroundControlProvider.get(), (CoordinatorDestination) this.challengesProvider.get(), (CoordinatorDestination) this.manualProvider.get(), (PenNavigationIntentCreator) this.penNavigationIntentCreatorProvider.get(), (ResourceProvider) this.resourceProvider.get(), (CoordinatorDestination) this.settingsProvider.get(), (CoordinatorDestination) this.supportProvider.get(), (ShouldShowAccuChekAccountMigrationUseCase) this.shouldShowAccuchekAccountMigrationUseCaseProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (SyncUserPrefsUseCase) this.syncUserPrefsUseCaseProvider.get());
    }
}
