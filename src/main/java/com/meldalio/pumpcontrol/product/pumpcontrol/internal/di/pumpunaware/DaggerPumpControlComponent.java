/*
 * Wires the pump-control object graph as a tree of nested component classes: a Builder collects
 * modules and builds the root PumpControlComponentImpl, whose newPumpAwareComponent opens a
 * per-pump PumpAwareComponentImpl, which hands out pump-hub, bolus and activity components and,
 * below those, per-fragment and per-activity components that fill the fields of PumpHubFragment,
 * the four bolus fragments and PumpActivity. Each component builds its Provider fields once, in
 * the initialize step its constructor runs. Children read their parents' package-private Provider
 * fields directly, so a parent must be fully constructed before any child is made. Providers
 * wrapped with DoubleCheck.provider hand out one instance per component object, while every other
 * provider and every direct provision method, such as markdown() or resourceProvider(), builds a
 * new object on each call.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Preconditions;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.navigation.location.LocationAttributeSet;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.authentication.android.Authenticator;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.numberinput.NumberInputCharacters;
import com.meldalio.numberinput.NumberInputFormatter;
import com.meldalio.numberinput.NumberInputStyler;
import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler;
import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.common.navigation.authenticator.AuthenticatorDestination_Factory;
import com.meldalio.pumpcontrol.common.vibration.VibratorCompat;
import com.meldalio.pumpcontrol.common.vibration.input.BolusInputFailedVibrationService;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationErrorCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationFlowFactory_Factory;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationFragment;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationFragment_MembersInjector;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationViewModel;
import com.meldalio.pumpcontrol.feature.bolus.cancellation.BolusCancellationViewModel_Factory;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryErrorCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.bolus.delivery.BolusDeliveryFactory_Factory;
import com.meldalio.pumpcontrol.feature.bolus.delivery.DangerZoneCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.bolus.delivery.authentication.SetupAuthenticationFragment;
import com.meldalio.pumpcontrol.feature.bolus.delivery.authentication.SetupAuthenticationFragment_MembersInjector;
import com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation.BolusConfirmationFragment;
import com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation.BolusConfirmationFragment_MembersInjector;
import com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation.BolusConfirmationViewModel;
import com.meldalio.pumpcontrol.feature.bolus.delivery.confirmation.BolusConfirmationViewModel_Factory;
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInputFragment;
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInputFragment_MembersInjector;
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInputViewModel;
import com.meldalio.pumpcontrol.feature.bolus.delivery.input.BolusInputViewModel_Factory;
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidationFactory_Factory;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusCancellationMessageMapper_Factory;
import com.meldalio.pumpcontrol.feature.bolus.message.BolusDeliveryMessageMapper_Factory;
import com.meldalio.pumpcontrol.feature.bolus.safety.BolusDeliverySafetyFactory_Factory;
import com.meldalio.pumpcontrol.feature.greylisting.GreyListingCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.greylisting.message.GreyListingMessageViewProvider_Factory;
import com.meldalio.pumpcontrol.feature.permission.RuntimePermissionsCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.permission.message.PermissionMessageViewProvider_Factory;
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubCoordinator_Factory;
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubFragment;
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubFragment_MembersInjector;
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel;
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel_Factory;
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownManager;
import com.meldalio.pumpcontrol.feature.shutdown.PumpControlShutdownManager_Factory;
import com.meldalio.pumpcontrol.integration.navigation.PumpActivity;
import com.meldalio.pumpcontrol.integration.navigation.PumpActivity_MembersInjector;
import com.meldalio.pumpcontrol.integration.navigation.PumpControlCoordinator;
import com.meldalio.pumpcontrol.integration.navigation.PumpControlCoordinator_Factory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.BolusComponent;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.BolusFragmentComponent;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareComponent;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareModule_ProvidesPairedPumpFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareModule_ProvidesPumpIdFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpHubComponent;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpHubFragmentComponent;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.critical.CriticalServiceModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.critical.CriticalServiceModule_ProvidesCriticalServiceRunnerFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.historysync.HistorySyncDelegateModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.historysync.HistorySyncDelegateModule_ProvidesHistorySyncDelegateFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location.LocationContextModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location.LocationContextModule_ProvidesRootLocationAttributeSetFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification.NotificationModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification.NotificationModule_ProvidesBolusCancellationNotificationProviderFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.notification.NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.BolusServiceModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.BolusServiceModule_ProvidesBolusServiceFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.BolusServiceModule_ProvidesDefaultAuthenticatorFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.ConnectionServiceModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.ConnectionServiceModule_ProvidesConnectionServiceFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.HistoryServiceModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.HistoryServiceModule_ProvidesHistoryServiceFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.SettingsServiceModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.SettingsServiceModule_ProvidesSettingsServiceFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.StatusServiceModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service.StatusServiceModule_ProvidesStatusServiceFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.activity.ActivityComponent;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.activity.PumpActivityComponent;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth.BluetoothModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth.BluetoothModule_ProvidesBluetoothAdapterFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bluetooth.BluetoothModule_ProvidesEnableBluetoothActionFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bolus.MostRecentBolusModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.bolus.MostRecentBolusModule_ProvidesMostRecentBolusFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine.CoroutineScopeModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine.CoroutineScopeModule_ProvidesIoDispatcherFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine.CoroutineScopeModule_ProvidesNonCancellableScopeFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine.CoroutineScopeModule_ProvidesSyncScopeFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.coroutine.CoroutineScopeModule_ProvidesTrackingScopeFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProviderModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.critical.CriticalServiceRunnerSingletonProviderModule_ProvidesCriticalServiceRunnerSingletonProviderFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.historysync.HistorySyncModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.historysync.HistorySyncModule_ProvidesHistorySyncFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.markup.MarkupModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.markup.MarkupModule_ProvidesMarkdownFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.markup.MarkupModule_ProvidesNotificationMarkdownFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput.NumberInputModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput.NumberInputModule_ProvidesNumberInputCharactersFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput.NumberInputModule_ProvidesNumberInputFormatterFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput.NumberInputModule_ProvidesNumberInputStylerFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.shutdown.ShutdownModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.shutdown.ShutdownModule_PumpControlEnabledProviderFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.shutdown.ShutdownModule_PumpControlShutdownTriggerFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator.VibratorModule;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator.VibratorModule_ProvidesBolusInputFailedVibrationServiceFactory;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.vibrator.VibratorModule_ProvidesVibratorCompatFactory;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds no state of its own and serves only as the namespace for the builder and the component
 * classes nested below it.
 */
public final class DaggerPumpControlComponent {
    /**
     * The private constructor leaves builder() as the only way to obtain a component.
     */
    private DaggerPumpControlComponent() {
    }

    /**
     * Returns a fresh Builder each time, so module settings never carry over from one builder to
     * another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the nine modules the root component needs; a field stays null until its setter is
     * called or, for the three modules that have defaults, until build() fills it in.
     */
    public static final class Builder {
        private BluetoothModule bluetoothModule;
        private CoroutineScopeModule coroutineScopeModule;
        private CriticalServiceRunnerSingletonProviderModule criticalServiceRunnerSingletonProviderModule;
        private HistorySyncModule historySyncModule;
        private NumberInputModule numberInputModule;
        private MarkupModule markupModule;
        private MostRecentBolusModule mostRecentBolusModule;
        private PumpControlModule pumpControlModule;
        private ShutdownModule shutdownModule;

        private Builder() {
        }

        /**
         * Every setter rejects null at once through Objects.requireNonNull, so a missing module
         * shows up where it is passed rather than later in build(). Calling a setter twice keeps
         * only the last module.
         */
        public Builder bluetoothModule(BluetoothModule bluetoothModule) {
            this.bluetoothModule = Objects.requireNonNull(bluetoothModule);
            return this;
        }

        /**
         * Each call creates a new PumpControlComponentImpl, so objects held by DoubleCheck
         * providers, such as the shutdown manager, exist once per built component, not once per
         * builder.
         */
        public PumpControlComponent build() {
            // BluetoothModule, CriticalServiceRunnerSingletonProviderModule, HistorySyncModule,
            // MostRecentBolusModule, PumpControlModule and ShutdownModule have no default and are
            // passed to Preconditions.checkBuilderRequirement. CoroutineScopeModule, NumberInputModule and
            // MarkupModule get a new instance when unset. Those defaults are written back into the
            // builder fields, so a second build() reuses the same module objects.
            Preconditions.checkBuilderRequirement(this.bluetoothModule, BluetoothModule.class);
            if (this.coroutineScopeModule == null) {
                this.coroutineScopeModule = new CoroutineScopeModule();
            }
            Preconditions.checkBuilderRequirement(this.criticalServiceRunnerSingletonProviderModule, CriticalServiceRunnerSingletonProviderModule.class);
            Preconditions.checkBuilderRequirement(this.historySyncModule, HistorySyncModule.class);
            if (this.numberInputModule == null) {
                this.numberInputModule = new NumberInputModule();
            }
            if (this.markupModule == null) {
                this.markupModule = new MarkupModule();
            }
            Preconditions.checkBuilderRequirement(this.mostRecentBolusModule, MostRecentBolusModule.class);
            Preconditions.checkBuilderRequirement(this.pumpControlModule, PumpControlModule.class);
            Preconditions.checkBuilderRequirement(this.shutdownModule, ShutdownModule.class);
            // The argument order must match the PumpControlComponentImpl constructor parameters
            // exactly, because several parameters are distinct module types passed by position.
            return new PumpControlComponentImpl(this.bluetoothModule, this.coroutineScopeModule, this.criticalServiceRunnerSingletonProviderModule, this.historySyncModule, this.numberInputModule, this.markupModule, this.mostRecentBolusModule, this.pumpControlModule, this.shutdownModule);
        }

        /**
         * Overrides the default CoroutineScopeModule that build() would otherwise create, and with
         * it the non-cancellable, sync, tracking and IO-dispatcher providers that the whole graph
         * shares.
         */
        public Builder coroutineScopeModule(CoroutineScopeModule coroutineScopeModule) {
            this.coroutineScopeModule = Objects.requireNonNull(coroutineScopeModule);
            return this;
        }

        public Builder criticalServiceRunnerSingletonProviderModule(CriticalServiceRunnerSingletonProviderModule criticalServiceRunnerSingletonProviderModule) {
            this.criticalServiceRunnerSingletonProviderModule = Objects.requireNonNull(criticalServiceRunnerSingletonProviderModule);
            return this;
        }

        public Builder historySyncModule(HistorySyncModule historySyncModule) {
            this.historySyncModule = Objects.requireNonNull(historySyncModule);
            return this;
        }

        /**
         * Passing a MarkupModule here replaces the default instance build() would make; both
         * Markdown providers and the direct markdown() method use whichever module is set.
         */
        public Builder markupModule(MarkupModule markupModule) {
            this.markupModule = Objects.requireNonNull(markupModule);
            return this;
        }

        public Builder mostRecentBolusModule(MostRecentBolusModule mostRecentBolusModule) {
            this.mostRecentBolusModule = Objects.requireNonNull(mostRecentBolusModule);
            return this;
        }

        /**
         * An explicit NumberInputModule replaces the default one that build() creates, and is used
         * by every numberInput* provision method.
         */
        public Builder numberInputModule(NumberInputModule numberInputModule) {
            this.numberInputModule = Objects.requireNonNull(numberInputModule);
            return this;
        }

        /**
         * This module has no default, yet almost every part of the graph depends on it for the
         * Android context, resources, paired-pump repository and more, so build() refuses to
         * proceed without it.
         */
        public Builder pumpControlModule(PumpControlModule pumpControlModule) {
            this.pumpControlModule = Objects.requireNonNull(pumpControlModule);
            return this;
        }

        /**
         * The ShutdownModule feeds the single shutdown trigger shared by the shutdown manager and
         * the pump-control-enabled provider.
         */
        public Builder shutdownModule(ShutdownModule shutdownModule) {
            this.shutdownModule = Objects.requireNonNull(shutdownModule);
            return this;
        }
    }

    /**
     * The root component; its Provider fields are package-private so the nested child components
     * can read them directly when they build their own providers.
     */
    public static final class PumpControlComponentImpl implements PumpControlComponent {
        /**
         * Holds a reference to this same object so the component can pass itself to the child
         * components it creates.
         */
        private final PumpControlComponentImpl pumpControlComponentImpl;

        /**
         * Context provider without DoubleCheck: each get() asks PumpControlModule again. It is
         * created first in initialize because the Markdown, authenticator and notification
         * providers capture it.
         */
        Provider providesContextProvider;

        /**
         * Wrapped in DoubleCheck, so the shutdown manager and pumpControlEnabledProvider both
         * receive the same trigger object.
         */
        Provider pumpControlShutdownTriggerProvider;

        Provider providesNonCancellableScopeProvider;

        Provider providesSyncScopeProvider;

        Provider providesTrackingScopeProvider;

        /**
         * One shutdown manager per root component; getShutdownManager() and every
         * PumpControlCoordinator built below return the same instance.
         */
        Provider pumpControlShutdownManagerProvider;

        Provider providesMarkdownProvider;

        /**
         * No DoubleCheck, so each get() asks PumpControlModule for the repository again;
         * pump-aware components turn it into a single paired pump through their own DoubleCheck
         * provider.
         */
        Provider providesPairedPumpRepositoryProvider;

        Provider providesHistorySyncProvider;

        Provider providesBluetoothAdapterProvider;

        Provider providesApiVersionProvider;

        /**
         * One handler per root component, shared by the enable-Bluetooth action and by every
         * PumpActivity this graph injects.
         */
        Provider providesActivityResultHandlerProvider;

        Provider providesEnableBluetoothActionProvider;

        Provider providesCriticalServiceRunnerSingletonProvider;

        Provider providesMostRecentBolusProvider;

        Provider providesNotificationMarkdownProvider;

        Provider pumpControlEnabledProvider;

        Provider providesIoDispatcherProvider;

        /**
         * Kept as a field, not only as a parameter, because initialize reads it, and so do the
         * direct provision methods and the child components that call static provides methods.
         */
        private final PumpControlModule pumpControlModule;

        /**
         * Declared after the other providers but assigned in initialize right after
         * providesMarkdownProvider, which it captures.
         */
        Provider providesResourceProvider;

        private final NumberInputModule numberInputModule;

        private final MarkupModule markupModule;

        /**
         * The module fields must be assigned before initialize runs, because initialize reads
         * this.pumpControlModule rather than its parameter. Calling initialize first would capture
         * a null module in the context, resource, repository and other providers.
         */
        public PumpControlComponentImpl(BluetoothModule bluetoothModuleParam, CoroutineScopeModule coroutineScopeModuleParam, CriticalServiceRunnerSingletonProviderModule criticalServiceRunnerSingletonProviderModuleParam, HistorySyncModule historySyncModuleParam, NumberInputModule numberInputModuleParam, MarkupModule markupModuleParam, MostRecentBolusModule mostRecentBolusModuleParam, PumpControlModule pumpControlModuleParam, ShutdownModule shutdownModuleParam) {
            this.pumpControlComponentImpl = this;
            this.pumpControlModule = pumpControlModuleParam;
            this.numberInputModule = numberInputModuleParam;
            this.markupModule = markupModuleParam;
            // Every Provider field is set here exactly once; nothing reassigns them afterwards, so
            // children built later always see the same provider objects.
            initialize(bluetoothModuleParam, coroutineScopeModuleParam, criticalServiceRunnerSingletonProviderModuleParam, historySyncModuleParam, numberInputModuleParam, markupModuleParam, mostRecentBolusModuleParam, pumpControlModuleParam, shutdownModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BluetoothModule bluetoothModuleParam, final CoroutineScopeModule coroutineScopeModuleParam, final CriticalServiceRunnerSingletonProviderModule criticalServiceRunnerSingletonProviderModuleParam, final HistorySyncModule historySyncModuleParam, final NumberInputModule numberInputModuleParam, final MarkupModule markupModuleParam, final MostRecentBolusModule mostRecentBolusModuleParam, final PumpControlModule pumpControlModuleParam, final ShutdownModule shutdownModuleParam) {
            // Uses the pumpControlModule field set just above; the following steps capture this
            // provider, so it must come first.
            this.providesContextProvider = PumpControlModule_ProvidesContextFactory.create(pumpControlModule);
            // The trigger is created before the shutdown manager and the enabled provider, because
            // both capture this exact DoubleCheck wrapper and so share one trigger.
            this.pumpControlShutdownTriggerProvider = DoubleCheck.provider(ShutdownModule_PumpControlShutdownTriggerFactory.create(shutdownModuleParam));
            // The three coroutine-scope providers are each scoped, so every consumer asking for,
            // say, the sync scope receives the same scope object for the life of this component.
            this.providesNonCancellableScopeProvider = DoubleCheck.provider(CoroutineScopeModule_ProvidesNonCancellableScopeFactory.create(coroutineScopeModuleParam));
            this.providesSyncScopeProvider = DoubleCheck.provider(CoroutineScopeModule_ProvidesSyncScopeFactory.create(coroutineScopeModuleParam));
            this.providesTrackingScopeProvider = DoubleCheck.provider(CoroutineScopeModule_ProvidesTrackingScopeFactory.create(coroutineScopeModuleParam));
            // Needs the trigger and all three scopes already assigned; a field still null at this
            // point would be captured as null and fail only on the first get().
            this.pumpControlShutdownManagerProvider = DoubleCheck.provider(PumpControlShutdownManager_Factory.create(pumpControlShutdownTriggerProvider, providesNonCancellableScopeProvider, providesSyncScopeProvider, providesTrackingScopeProvider));
            // Unscoped, so each get() builds a new Markdown from the module and the current
            // context.
            this.providesMarkdownProvider = MarkupModule_ProvidesMarkdownFactory.create(markupModuleParam, providesContextProvider);
            // Built after providesMarkdownProvider because it captures it. Each get() builds a new
            // ResourceProvider with a new Markdown.
            this.providesResourceProvider = PumpControlModule_ProvidesResourceProviderFactory.create(pumpControlModule, providesMarkdownProvider);
            this.providesPairedPumpRepositoryProvider = PumpControlModule_ProvidesPairedPumpRepositoryFactory.create(pumpControlModule);
            this.providesHistorySyncProvider = HistorySyncModule_ProvidesHistorySyncFactory.create(historySyncModuleParam);
            this.providesBluetoothAdapterProvider = BluetoothModule_ProvidesBluetoothAdapterFactory.create(bluetoothModuleParam);
            // The API version is read once and then cached by DoubleCheck.
            this.providesApiVersionProvider = DoubleCheck.provider(PumpControlModule_ProvidesApiVersionProviderFactory.create(pumpControlModule));
            this.providesActivityResultHandlerProvider = DoubleCheck.provider(PumpControlModule_ProvidesActivityResultHandlerFactory.create(pumpControlModule));
            // Depends on the API-version and activity-result-handler providers assigned on the two
            // lines above; the explicit this. prefix reads the same fields the other steps use
            // without it.
            this.providesEnableBluetoothActionProvider = DoubleCheck.provider(BluetoothModule_ProvidesEnableBluetoothActionFactory.create(bluetoothModuleParam, this.providesApiVersionProvider, this.providesActivityResultHandlerProvider));
            // Left unscoped here; each pump-aware component combines it with its own pump id to
            // make critical service runners.
            this.providesCriticalServiceRunnerSingletonProvider = CriticalServiceRunnerSingletonProviderModule_ProvidesCriticalServiceRunnerSingletonProviderFactory.create(criticalServiceRunnerSingletonProviderModuleParam);
            this.providesMostRecentBolusProvider = MostRecentBolusModule_ProvidesMostRecentBolusFactory.create(mostRecentBolusModuleParam);
            // A separate Markdown provider for notifications, also rebuilt on each get(), which
            // both notification providers in the pump-aware component capture.
            this.providesNotificationMarkdownProvider = MarkupModule_ProvidesNotificationMarkdownFactory.create(markupModuleParam, providesContextProvider);
            // Receives the same DoubleCheck-wrapped trigger as the shutdown manager, so enabling
            // and shutting down read one trigger instance.
            this.pumpControlEnabledProvider = DoubleCheck.provider(ShutdownModule_PumpControlEnabledProviderFactory.create(shutdownModuleParam, pumpControlShutdownTriggerProvider));
            // One dispatcher per root component, which PumpHubFragment receives through
            // injectIoDispatcher.
            this.providesIoDispatcherProvider = DoubleCheck.provider(CoroutineScopeModule_ProvidesIoDispatcherFactory.create(coroutineScopeModuleParam));
        }

        @Override
        public PumpControlShutdownManager getShutdownManager() {
            // The raw Provider returns Object, so the cast restores the type. DoubleCheck makes
            // repeated calls return the same manager.
            return (PumpControlShutdownManager) pumpControlShutdownManagerProvider.get();
        }

        @Override
        public PumpAwareComponent newPumpAwareComponent(PumpAwareModule pumpAwareModule) {
            // Rejects a null module before construction, since PumpAwareComponentImpl would
            // otherwise capture null in its pump-id and paired-pump providers.
            Objects.requireNonNull(pumpAwareModule);
            return new PumpAwareComponentImpl(pumpControlComponentImpl, pumpAwareModule);
        }

        /**
         * Bypasses providesMarkdownProvider and calls the module's static provides method
         * directly, building a new Markdown with a freshly obtained context on every call.
         */
        public Markdown markdown() {
            return MarkupModule_ProvidesMarkdownFactory.providesMarkdown(markupModule, PumpControlModule_ProvidesContextFactory.providesContext(pumpControlModule));
        }

        /**
         * Builds a new styler on each call from the module and the current context; nothing is
         * cached.
         */
        public NumberInputStyler numberInputStyler() {
            return NumberInputModule_ProvidesNumberInputStylerFactory.providesNumberInputStyler(numberInputModule, PumpControlModule_ProvidesContextFactory.providesContext(pumpControlModule));
        }

        /**
         * Goes through resourceProvider(), so each call also builds a new ResourceProvider and a
         * new Markdown before creating the characters.
         */
        public NumberInputCharacters numberInputCharacters() {
            return NumberInputModule_ProvidesNumberInputCharactersFactory.providesNumberInputCharacters(numberInputModule, this.resourceProvider());
        }

        /**
         * One call creates a chain of four new objects: a Markdown, a ResourceProvider,
         * NumberInputCharacters and finally the formatter.
         */
        public NumberInputFormatter numberInputFormatter() {
            return NumberInputModule_ProvidesNumberInputFormatterFactory.providesNumberInputFormatter(numberInputModule, numberInputCharacters());
        }

        /**
         * Builds its own ResourceProvider, and with it a Markdown, so a formatter never shares
         * those objects with a resourceProvider() obtained separately.
         */
        public TimeFormatter timeFormatter() {
            return PumpControlModule_ProvidesTimeFormatterFactory.providesTimeFormatter(pumpControlModule, this.resourceProvider());
        }

        /**
         * Calls markdown() on every use, so two calls return two ResourceProviders backed by two
         * different Markdown instances.
         */
        public ResourceProvider resourceProvider() {
            return PumpControlModule_ProvidesResourceProviderFactory.providesResourceProvider(pumpControlModule, markdown());
        }
    }

    /**
     * One per newPumpAwareComponent call; it owns the per-pump services and exposes its Provider
     * fields to the hub, bolus and activity components built from it.
     */
    public static final class PumpAwareComponentImpl implements PumpAwareComponent {
        private final PumpAwareComponentImpl pumpAwareComponentImpl;

        private final PumpControlComponentImpl pumpControlComponentImpl;

        /**
         * Wrapped in DoubleCheck, so all pump services created in this component talk to one
         * paired pump.
         */
        Provider providesPairedPumpProvider;

        Provider providesBolusServiceProvider;

        Provider providesConnectionServiceProvider;

        Provider providesPumpIdProvider;

        /**
         * Scoped, so the pump hub view model, bolus delivery factory, delivery validation and
         * cancellation flow of this pump all share one history sync delegate.
         */
        Provider providesHistorySyncDelegateProvider;

        Provider providesDefaultAuthenticatorProvider;

        Provider providesCriticalServiceRunnerProvider;

        Provider providesHistoryServiceProvider;

        Provider providesSettingsServiceProvider;

        Provider providesStatusServiceProvider;

        Provider bolusDeliveryMessageMapperProvider;

        Provider providesBolusDeliveryNotificationProvider;

        Provider bolusCancellationMessageMapperProvider;

        Provider providesBolusCancellationNotificationProvider;

        /**
         * Kept so getPumpId() can call the module directly instead of going through
         * providesPumpIdProvider.
         */
        private final PumpAwareModule pumpAwareModule;

        private final BolusServiceModule bolusServiceModule;

        private final HistorySyncDelegateModule historySyncDelegateModule;

        private final ConnectionServiceModule connectionServiceModule;

        private final CriticalServiceModule criticalServiceModule;

        private final HistoryServiceModule historyServiceModule;

        private final SettingsServiceModule settingsServiceModule;

        private final StatusServiceModule statusServiceModule;

        private final NotificationModule notificationModule;

        private final LocationContextModule locationContextModule;

        /**
         * The eight service, notification and location modules are created here with no-argument
         * constructors instead of being passed in, so callers cannot replace them; only
         * PumpAwareModule comes from outside.
         */
        public PumpAwareComponentImpl(PumpControlComponentImpl pumpControlComponentImpl, PumpAwareModule pumpAwareModuleParam) {
            this.pumpAwareComponentImpl = this;
            this.pumpControlComponentImpl = pumpControlComponentImpl;
            this.pumpAwareModule = pumpAwareModuleParam;
            this.bolusServiceModule = new BolusServiceModule();
            this.historySyncDelegateModule = new HistorySyncDelegateModule();
            this.connectionServiceModule = new ConnectionServiceModule();
            this.criticalServiceModule = new CriticalServiceModule();
            this.historyServiceModule = new HistoryServiceModule();
            this.settingsServiceModule = new SettingsServiceModule();
            this.statusServiceModule = new StatusServiceModule();
            this.notificationModule = new NotificationModule();
            this.locationContextModule = new LocationContextModule();
            // Must run after the module fields above are assigned, because initialize reads
            // bolusServiceModule, connectionServiceModule and the rest from the fields.
            initialize(pumpAwareModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PumpAwareModule pumpAwareModuleParam) {
            // Unscoped: each get() builds a new default authenticator from the root's context
            // provider; the authenticator destination in the activity component uses this
            // provider.
            this.providesDefaultAuthenticatorProvider = BolusServiceModule_ProvidesDefaultAuthenticatorFactory.create(bolusServiceModule, pumpControlComponentImpl.providesContextProvider);
            // Combines this component's PumpAwareModule with the root repository, once; every
            // later get() returns the cached paired pump.
            this.providesPairedPumpProvider = DoubleCheck.provider(PumpAwareModule_ProvidesPairedPumpFactory.create(pumpAwareModuleParam, pumpControlComponentImpl.providesPairedPumpRepositoryProvider));
            // The five service providers that follow are unscoped, so each get() creates a new
            // service object, but all of them are built on the single cached paired pump.
            this.providesBolusServiceProvider = BolusServiceModule_ProvidesBolusServiceFactory.create(bolusServiceModule, providesPairedPumpProvider);
            this.providesConnectionServiceProvider = ConnectionServiceModule_ProvidesConnectionServiceFactory.create(connectionServiceModule, providesPairedPumpProvider);
            this.providesPumpIdProvider = PumpAwareModule_ProvidesPumpIdFactory.create(pumpAwareModuleParam);
            // Created after the connection-service and pump-id providers it captures; the root
            // history sync provider was set when the root component was constructed.
            this.providesHistorySyncDelegateProvider = DoubleCheck.provider(HistorySyncDelegateModule_ProvidesHistorySyncDelegateFactory.create(historySyncDelegateModule, pumpControlComponentImpl.providesHistorySyncProvider, providesConnectionServiceProvider, providesPumpIdProvider));
            // Pairs this pump's id with the root's runner-singleton provider; unscoped, so each
            // consumer gets its own runner object.
            this.providesCriticalServiceRunnerProvider = CriticalServiceModule_ProvidesCriticalServiceRunnerFactory.create(criticalServiceModule, providesPumpIdProvider, pumpControlComponentImpl.providesCriticalServiceRunnerSingletonProvider);
            this.providesHistoryServiceProvider = HistoryServiceModule_ProvidesHistoryServiceFactory.create(historyServiceModule, providesPairedPumpProvider);
            this.providesSettingsServiceProvider = SettingsServiceModule_ProvidesSettingsServiceFactory.create(settingsServiceModule, providesPairedPumpProvider);
            this.providesStatusServiceProvider = StatusServiceModule_ProvidesStatusServiceFactory.create(statusServiceModule, providesPairedPumpProvider);
            // Built here only to feed the delivery notification provider; the activity component
            // creates its own mapper factory from the same three root providers.
            this.bolusDeliveryMessageMapperProvider = BolusDeliveryMessageMapper_Factory.create(pumpControlComponentImpl.providesResourceProvider, pumpControlComponentImpl.providesBluetoothAdapterProvider, pumpControlComponentImpl.providesEnableBluetoothActionProvider);
            // Unscoped: each get() produces a new notification provider with a new message mapper.
            this.providesBolusDeliveryNotificationProvider = NotificationModule_ProvidesBolusDeliveryNotificationProviderFactory.create(notificationModule, bolusDeliveryMessageMapperProvider, pumpControlComponentImpl.providesContextProvider, pumpControlComponentImpl.providesNotificationMarkdownProvider);
            this.bolusCancellationMessageMapperProvider = BolusCancellationMessageMapper_Factory.create(pumpControlComponentImpl.providesResourceProvider);
            // Mirrors the delivery notification wiring, using the cancellation message mapper and
            // the same notification Markdown provider.
            this.providesBolusCancellationNotificationProvider = NotificationModule_ProvidesBolusCancellationNotificationProviderFactory.create(notificationModule, bolusCancellationMessageMapperProvider, pumpControlComponentImpl.providesContextProvider, pumpControlComponentImpl.providesNotificationMarkdownProvider);
        }

        @Override
        public PumpId getPumpId() {
            // Reads the module directly, so no PumpId object is kept by the component between
            // calls.
            return PumpAwareModule_ProvidesPumpIdFactory.providesPumpId(pumpAwareModule);
        }

        @Override
        public PumpHubComponent getPumpHub() {
            // No caching: each call returns a new hub component, though all of them share this
            // component's scoped paired pump and history sync delegate.
            return new PumpHubComponentImpl(pumpControlComponentImpl, pumpAwareComponentImpl);
        }

        @Override
        public ActivityComponent getActivity() {
            // A new activity component per call; it keeps only references to this component and
            // the root.
            return new ActivityComponentImpl(pumpControlComponentImpl, pumpAwareComponentImpl);
        }

        @Override
        public BolusComponent getBolus() {
            // A new bolus component per call, each with its own VibratorModule.
            return new BolusComponentImpl(pumpControlComponentImpl, pumpAwareComponentImpl);
        }

        public LocationAttributeSet namedLocationAttributeSet() {
            // Passes this component itself to the module, which builds the root location attribute
            // set from it on every call.
            return LocationContextModule_ProvidesRootLocationAttributeSetFactory.providesRootLocationAttributeSet(locationContextModule, this);
        }

        public Authenticator authenticator() {
            // Builds a new authenticator on each call, separate from the ones
            // providesDefaultAuthenticatorProvider returns; it reaches the root's private module
            // field, which nested classes of one outer class may read.
            return BolusServiceModule_ProvidesDefaultAuthenticatorFactory.providesDefaultAuthenticator(bolusServiceModule, PumpControlModule_ProvidesContextFactory.providesContext(pumpControlComponentImpl.pumpControlModule));
        }
    }

    /**
     * Holds only parent references and exists to create fragment components for the pump hub.
     */
    public static final class PumpHubComponentImpl implements PumpHubComponent {
        private final PumpHubComponentImpl pumpHubComponentImpl;

        private final PumpControlComponentImpl pumpControlComponentImpl;

        private final PumpAwareComponentImpl pumpAwareComponentImpl;

        public PumpHubComponentImpl(PumpControlComponentImpl pumpControlComponentImpl, PumpAwareComponentImpl pumpAwareComponentImpl) {
            this.pumpHubComponentImpl = this;
            this.pumpControlComponentImpl = pumpControlComponentImpl;
            this.pumpAwareComponentImpl = pumpAwareComponentImpl;
        }

        @Override
        public PumpHubFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            Objects.requireNonNull(viewModelModule);
            return new PumpHubFragmentComponentImpl(pumpControlComponentImpl, pumpAwareComponentImpl, pumpHubComponentImpl, viewModelModule);
        }
    }

    /**
     * One instance per ViewModelModule, that is per fragment it was built for; its scoped owner,
     * scope and fragment providers live only as long as this object.
     */
    public static final class PumpHubFragmentComponentImpl implements PumpHubFragmentComponent {
        private final PumpHubFragmentComponentImpl pumpHubFragmentComponentImpl;

        private final PumpControlComponentImpl pumpControlComponentImpl;

        private final PumpAwareComponentImpl pumpAwareComponentImpl;

        private final PumpHubComponentImpl pumpHubComponentImpl;

        Provider providesViewModelStoreOwnerProvider;

        Provider providesViewModelScopeProvider;

        Provider pumpHubViewModelProvider;

        Provider providesFragmentProvider;

        public PumpHubFragmentComponentImpl(PumpControlComponentImpl pumpControlComponentImpl, PumpAwareComponentImpl pumpAwareComponentImpl, PumpHubComponentImpl pumpHubComponentImpl, ViewModelModule viewModelModuleParam) {
            this.pumpHubFragmentComponentImpl = this;
            this.pumpControlComponentImpl = pumpControlComponentImpl;
            this.pumpAwareComponentImpl = pumpAwareComponentImpl;
            this.pumpHubComponentImpl = pumpHubComponentImpl;
            initialize(viewModelModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ViewModelModule viewModelModuleParam) {
            // Scoped, so every RetainedViewModel this component builds uses the same
            // ViewModelStoreOwner.
            this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
            this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
            // The hub view model factory mixes this component's view model scope with the pump's
            // services, the root's resources, recent-bolus provider and sync scope, and the pump
            // id. It is unscoped, so each get() would build a new view model.
            this.pumpHubViewModelProvider = PumpHubViewModel_Factory.create(providesViewModelScopeProvider, pumpAwareComponentImpl.providesConnectionServiceProvider, pumpAwareComponentImpl.providesStatusServiceProvider, pumpAwareComponentImpl.providesSettingsServiceProvider, pumpControlComponentImpl.providesResourceProvider, pumpControlComponentImpl.providesMostRecentBolusProvider, pumpAwareComponentImpl.providesHistorySyncDelegateProvider, pumpControlComponentImpl.providesSyncScopeProvider, pumpAwareComponentImpl.providesPumpIdProvider);
            // Assigned after the view model factory because that factory does not need the
            // fragment; only the args provider methods below read it.
            this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
        }

        /**
         * Wraps the scoped fragment, so the args always come from the fragment in the
         * ViewModelModule, not necessarily from the one passed to inject.
         */
        public DestinationArgsProvider<PumpHubFragment.Args> destinationArgsProviderOfArgs() {
            return new DestinationArgsProvider<PumpHubFragment.Args>((Fragment) providesFragmentProvider.get());
        }

        @SuppressWarnings("unchecked")
        public RetainedViewModel<PumpHubViewModel> retainedViewModelOfPumpHubViewModel() {
            // The view model provider is passed unresolved, leaving it to RetainedViewModel when
            // and how often to call it alongside the owner.
            return new RetainedViewModel<PumpHubViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), pumpHubViewModelProvider);
        }

        @Override
        public void inject(PumpHubFragment pumpHubFragment) {
            injectPumpHubFragment(pumpHubFragment);
        }

        /**
         * Each of markdown(), timeFormatter() and resourceProvider() builds its own objects, so
         * one injection creates three Markdown instances and two ResourceProviders that share
         * nothing.
         */
        private PumpHubFragment injectPumpHubFragment(PumpHubFragment instance) {
            PumpHubFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfPumpHubViewModel());
            PumpHubFragment_MembersInjector.injectMarkdown(instance, pumpControlComponentImpl.markdown());
            PumpHubFragment_MembersInjector.injectTimeFormatter(instance, pumpControlComponentImpl.timeFormatter());
            PumpHubFragment_MembersInjector.injectResourceProvider(instance, pumpControlComponentImpl.resourceProvider());
            PumpHubFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
            // The pixel converter is built fresh from the root module for every injected fragment.
            PumpHubFragment_MembersInjector.injectPixelConverter(instance, PumpControlModule_ProvidesPixelConverterFactory.providesPixelConverter(pumpControlComponentImpl.pumpControlModule));
            // The dispatcher is the root's scoped instance, so every hub fragment receives the
            // same CoroutineDispatcher.
            PumpHubFragment_MembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) pumpControlComponentImpl.providesIoDispatcherProvider.get());
            return instance;
        }
    }

    /**
     * Per-bolus-flow component; it owns a VibratorModule and creates the fragment components for
     * the four bolus screens.
     */
    public static final class BolusComponentImpl implements BolusComponent {
        private final BolusComponentImpl bolusComponentImpl;

        private final PumpControlComponentImpl pumpControlComponentImpl;

        private final PumpAwareComponentImpl pumpAwareComponentImpl;

        private final VibratorModule vibratorModule;

        public BolusComponentImpl(PumpControlComponentImpl pumpControlComponentImpl, PumpAwareComponentImpl pumpAwareComponentImpl) {
            this.bolusComponentImpl = this;
            this.pumpControlComponentImpl = pumpControlComponentImpl;
            this.pumpAwareComponentImpl = pumpAwareComponentImpl;
            // A fresh VibratorModule per bolus component; it cannot be supplied from outside.
            this.vibratorModule = new VibratorModule();
        }

        @Override
        public BolusFragmentComponent newFragmentComponent(ViewModelModule viewModelModule) {
            // Null is rejected here for the same reason as in the hub component: the fragment
            // component captures the module in its scoped providers.
            Objects.requireNonNull(viewModelModule);
            return new BolusFragmentComponentImpl(pumpControlComponentImpl, pumpAwareComponentImpl, bolusComponentImpl, viewModelModule);
        }

        /**
         * Builds a new VibratorCompat and a new vibration service on every call, so every
         * BolusInputFragment injection gets its own pair.
         */
        public BolusInputFailedVibrationService bolusInputFailedVibrationService() {
            return VibratorModule_ProvidesBolusInputFailedVibrationServiceFactory.providesBolusInputFailedVibrationService(vibratorModule, vibratorCompat());
        }

        public VibratorCompat vibratorCompat() {
            // Gets a fresh context from the root module each time rather than through the root's
            // context provider field; the result is the same lookup.
            return VibratorModule_ProvidesVibratorCompatFactory.providesVibratorCompat(vibratorModule, PumpControlModule_ProvidesContextFactory.providesContext(pumpControlComponentImpl.pumpControlModule));
        }
    }

    /**
     * Serves all four bolus fragments from one set of scoped owner, scope and fragment providers
     * tied to the ViewModelModule it was built with.
     */
    public static final class BolusFragmentComponentImpl implements BolusFragmentComponent {
        private final BolusFragmentComponentImpl bolusFragmentComponentImpl;

        private final PumpControlComponentImpl pumpControlComponentImpl;

        private final PumpAwareComponentImpl pumpAwareComponentImpl;

        private final BolusComponentImpl bolusComponentImpl;

        Provider providesViewModelStoreOwnerProvider;

        Provider providesViewModelScopeProvider;

        Provider providesFragmentProvider;

        /**
         * Three separate DestinationArgsProvider factories over the same fragment provider, one
         * each for the input, confirmation and cancellation view models.
         */
        Provider destinationArgsProvider;

        Provider destinationArgsProvider2;

        Provider destinationArgsProvider3;

        Provider bolusInputViewModelProvider;

        Provider bolusConfirmationViewModelProvider;

        Provider bolusCancellationViewModelProvider;

        public BolusFragmentComponentImpl(PumpControlComponentImpl pumpControlComponentImpl, PumpAwareComponentImpl pumpAwareComponentImpl, BolusComponentImpl bolusComponentImpl, ViewModelModule viewModelModuleParam) {
            this.bolusFragmentComponentImpl = this;
            this.pumpControlComponentImpl = pumpControlComponentImpl;
            this.pumpAwareComponentImpl = pumpAwareComponentImpl;
            this.bolusComponentImpl = bolusComponentImpl;
            initialize(viewModelModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ViewModelModule viewModelModuleParam) {
            // The owner, scope and fragment are each cached once per component, so every view
            // model and args provider built here sees the same three objects.
            this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
            this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
            this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
            // The fragment provider must be assigned first, because each args factory captures it
            // at creation.
            this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            // The cast narrows the raw Provider field to DestinationArgsProvider_Factory, the type
            // BolusInputViewModel_Factory.create takes; the same applies to the other two view
            // model factories.
            this.bolusInputViewModelProvider = BolusInputViewModel_Factory.create(providesViewModelScopeProvider, pumpControlComponentImpl.providesResourceProvider, pumpAwareComponentImpl.providesConnectionServiceProvider, pumpAwareComponentImpl.providesSettingsServiceProvider, (DestinationArgsProvider_Factory) destinationArgsProvider);
            this.destinationArgsProvider2 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            // The confirmation view model receives no view model scope, only resources and its
            // args factory.
            this.bolusConfirmationViewModelProvider = BolusConfirmationViewModel_Factory.create(pumpControlComponentImpl.providesResourceProvider, (DestinationArgsProvider_Factory) destinationArgsProvider2);
            this.destinationArgsProvider3 = DestinationArgsProvider_Factory.create(providesFragmentProvider);
            // The cancellation view model gets the same scoped view model scope as the input view
            // model.
            this.bolusCancellationViewModelProvider = BolusCancellationViewModel_Factory.create(providesViewModelScopeProvider, pumpControlComponentImpl.providesResourceProvider, (DestinationArgsProvider_Factory) destinationArgsProvider3);
        }

        /**
         * The four args methods differ only in their Args type (input, confirmation, set-up
         * authentication, cancellation); each wraps a new DestinationArgsProvider around the one
         * scoped fragment.
         */
        public DestinationArgsProvider<BolusInputFragment.Args> destinationArgsProviderOfArgs() {
            return new DestinationArgsProvider<BolusInputFragment.Args>((Fragment) providesFragmentProvider.get());
        }

        public DestinationArgsProvider<BolusConfirmationFragment.Args> destinationArgsProviderOfArgs2() {
            return new DestinationArgsProvider<BolusConfirmationFragment.Args>((Fragment) providesFragmentProvider.get());
        }

        public DestinationArgsProvider<SetupAuthenticationFragment.Args> destinationArgsProviderOfArgs3() {
            return new DestinationArgsProvider<SetupAuthenticationFragment.Args>((Fragment) providesFragmentProvider.get());
        }

        public DestinationArgsProvider<BolusCancellationFragment.Args> destinationArgsProviderOfArgs4() {
            return new DestinationArgsProvider<BolusCancellationFragment.Args>((Fragment) providesFragmentProvider.get());
        }

        @SuppressWarnings("unchecked")
        public RetainedViewModel<BolusInputViewModel> retainedViewModelOfBolusInputViewModel() {
            // Each call makes a new RetainedViewModel wrapper, but every wrapper uses the same
            // scoped owner and the same unresolved view model provider.
            return new RetainedViewModel<BolusInputViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bolusInputViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        public RetainedViewModel<BolusConfirmationViewModel> retainedViewModelOfBolusConfirmationViewModel() {
            return new RetainedViewModel<BolusConfirmationViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bolusConfirmationViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        public RetainedViewModel<BolusCancellationViewModel> retainedViewModelOfBolusCancellationViewModel() {
            return new RetainedViewModel<BolusCancellationViewModel>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bolusCancellationViewModelProvider);
        }

        /**
         * Java picks the overload by the argument's static type, so each fragment class reaches
         * its own private injection method.
         */
        @Override
        public void inject(BolusInputFragment bolusInputFragment) {
            injectBolusInputFragment(bolusInputFragment);
        }

        @Override
        public void inject(BolusConfirmationFragment bolusConfirmationFragment) {
            injectBolusConfirmationFragment(bolusConfirmationFragment);
        }

        @Override
        public void inject(SetupAuthenticationFragment setupAuthenticationFragment) {
            injectSetupAuthenticationFragment(setupAuthenticationFragment);
        }

        @Override
        public void inject(BolusCancellationFragment bolusCancellationFragment) {
            injectBolusCancellationFragment(bolusCancellationFragment);
        }

        /**
         * The vibration service and the two number-input helpers are built fresh for this
         * injection; only the view model owner and fragment behind the args provider are shared
         * with the other bolus fragments.
         */
        private BolusInputFragment injectBolusInputFragment(BolusInputFragment instance) {
            BolusInputFragment_MembersInjector.injectVibrationService(instance, bolusComponentImpl.bolusInputFailedVibrationService());
            BolusInputFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfBolusInputViewModel());
            BolusInputFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
            BolusInputFragment_MembersInjector.injectNumberInputFormatter(instance, pumpControlComponentImpl.numberInputFormatter());
            BolusInputFragment_MembersInjector.injectNumberInputStyler(instance, pumpControlComponentImpl.numberInputStyler());
            return instance;
        }

        private BolusConfirmationFragment injectBolusConfirmationFragment(BolusConfirmationFragment instance) {
            BolusConfirmationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfBolusConfirmationViewModel());
            // A new Authenticator per injection, built from the pump-aware module and the root
            // context.
            BolusConfirmationFragment_MembersInjector.injectAuthenticator(instance, pumpAwareComponentImpl.authenticator());
            BolusConfirmationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
            return instance;
        }

        /**
         * The set-up authentication screen gets no view model, only its args and a new
         * Authenticator.
         */
        private SetupAuthenticationFragment injectSetupAuthenticationFragment(SetupAuthenticationFragment instance) {
            SetupAuthenticationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs3());
            SetupAuthenticationFragment_MembersInjector.injectAuthenticator(instance, pumpAwareComponentImpl.authenticator());
            return instance;
        }

        private BolusCancellationFragment injectBolusCancellationFragment(BolusCancellationFragment instance) {
            BolusCancellationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfBolusCancellationViewModel());
            BolusCancellationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs4());
            return instance;
        }
    }

    /**
     * Keeps references to the root and pump-aware components so it can open activity components
     * for them.
     */
    public static final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityComponentImpl activityComponentImpl;

        private final PumpControlComponentImpl pumpControlComponentImpl;

        private final PumpAwareComponentImpl pumpAwareComponentImpl;

        public ActivityComponentImpl(PumpControlComponentImpl pumpControlComponentImpl, PumpAwareComponentImpl pumpAwareComponentImpl) {
            this.activityComponentImpl = this;
            this.pumpControlComponentImpl = pumpControlComponentImpl;
            this.pumpAwareComponentImpl = pumpAwareComponentImpl;
        }

        @Override
        public PumpActivityComponent newPumpActivityComponent() {
            return new PumpActivityComponentImpl(pumpControlComponentImpl, pumpAwareComponentImpl, activityComponentImpl);
        }
    }

    /**
     * Builds the coordinator graph for PumpActivity. None of its providers use DoubleCheck, so
     * each get() on a destination's coordinator provider builds a new coordinator.
     */
    public static final class PumpActivityComponentImpl implements PumpActivityComponent {
        private final PumpActivityComponentImpl pumpActivityComponentImpl;

        private final PumpControlComponentImpl pumpControlComponentImpl;

        private final PumpAwareComponentImpl pumpAwareComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        /**
         * Declared first but assigned last in initialize, because the root coordinator captures
         * all eight destination providers.
         */
        Provider pumpControlCoordinatorProvider;

        Provider pumpHubCoordinatorProvider;

        /**
         * Destination providers by number: none is the pump hub, 2 delivery error, 3 danger zone,
         * 4 delivery, 5 cancellation error, 6 cancellation, 7 runtime permissions, 8 grey listing.
         */
        Provider coordinatorDestinationProvider;

        Provider authenticatorDestinationProvider;

        Provider bolusDeliveryFactoryProvider;

        /**
         * A separate message mapper factory from the pump-aware one, built from the same three
         * root providers and shared by the delivery error, danger zone and delivery coordinators
         * here.
         */
        Provider bolusDeliveryMessageMapperProvider;

        Provider bolusDeliveryErrorCoordinatorProvider;

        Provider coordinatorDestinationProvider2;

        Provider deliveryValidationFactoryProvider;

        Provider dangerZoneCoordinatorProvider;

        Provider coordinatorDestinationProvider3;

        Provider bolusDeliverySafetyFactoryProvider;

        Provider bolusDeliveryCoordinatorProvider;

        Provider coordinatorDestinationProvider4;

        Provider bolusCancellationErrorCoordinatorProvider;

        Provider bolusCancellationMessageMapperProvider;

        Provider coordinatorDestinationProvider5;

        Provider bolusCancellationFlowFactoryProvider;

        Provider bolusCancellationCoordinatorProvider;

        Provider coordinatorDestinationProvider6;

        Provider permissionMessageViewProvider;

        Provider runtimePermissionsCoordinatorProvider;

        Provider coordinatorDestinationProvider7;

        Provider greyListingCoordinatorProvider;

        Provider coordinatorDestinationProvider8;

        public PumpActivityComponentImpl(PumpControlComponentImpl pumpControlComponentImpl, PumpAwareComponentImpl pumpAwareComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.pumpActivityComponentImpl = this;
            this.pumpControlComponentImpl = pumpControlComponentImpl;
            this.pumpAwareComponentImpl = pumpAwareComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The pump hub coordinator needs only resources; its destination wraps this provider
            // on the next line.
            this.pumpHubCoordinatorProvider = PumpHubCoordinator_Factory.create(pumpControlComponentImpl.providesResourceProvider);
            this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(pumpHubCoordinatorProvider);
            // Uses the pump-aware default authenticator provider, so every resolution gets a new
            // Authenticator.
            this.authenticatorDestinationProvider = AuthenticatorDestination_Factory.create(pumpAwareComponentImpl.providesDefaultAuthenticatorProvider);
            // The delivery factory runs on the shared sync scope and uses the pump's single
            // history sync delegate.
            this.bolusDeliveryFactoryProvider = BolusDeliveryFactory_Factory.create(pumpControlComponentImpl.providesSyncScopeProvider, pumpAwareComponentImpl.providesBolusServiceProvider, pumpAwareComponentImpl.providesHistorySyncDelegateProvider);
            this.bolusDeliveryMessageMapperProvider = BolusDeliveryMessageMapper_Factory.create(pumpControlComponentImpl.providesResourceProvider, pumpControlComponentImpl.providesBluetoothAdapterProvider, pumpControlComponentImpl.providesEnableBluetoothActionProvider);
            // Built before the danger zone and delivery coordinators because both capture
            // coordinatorDestinationProvider2, its destination.
            this.bolusDeliveryErrorCoordinatorProvider = BolusDeliveryErrorCoordinator_Factory.create(bolusDeliveryMessageMapperProvider, pumpAwareComponentImpl.providesCriticalServiceRunnerProvider);
            this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(bolusDeliveryErrorCoordinatorProvider);
            // Delivery validation combines eight inputs: the sync scope, the history, settings and
            // status services, the Bluetooth adapter, the history sync delegate, the pump id and
            // the most recent bolus provider.
            this.deliveryValidationFactoryProvider = DeliveryValidationFactory_Factory.create(pumpControlComponentImpl.providesSyncScopeProvider, pumpAwareComponentImpl.providesHistoryServiceProvider, pumpAwareComponentImpl.providesSettingsServiceProvider, pumpAwareComponentImpl.providesStatusServiceProvider, pumpControlComponentImpl.providesBluetoothAdapterProvider, pumpAwareComponentImpl.providesHistorySyncDelegateProvider, pumpAwareComponentImpl.providesPumpIdProvider, pumpControlComponentImpl.providesMostRecentBolusProvider);
            // Needs the delivery factory, error destination, message mapper and validation factory
            // already assigned; the cast matches the concrete factory type
            // DangerZoneCoordinator_Factory.create expects.
            this.dangerZoneCoordinatorProvider = DangerZoneCoordinator_Factory.create(bolusDeliveryFactoryProvider, pumpControlComponentImpl.providesNonCancellableScopeProvider, coordinatorDestinationProvider2, bolusDeliveryMessageMapperProvider, pumpAwareComponentImpl.providesCriticalServiceRunnerProvider, (DeliveryValidationFactory_Factory) deliveryValidationFactoryProvider, pumpAwareComponentImpl.providesBolusDeliveryNotificationProvider);
            this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(dangerZoneCoordinatorProvider);
            this.bolusDeliverySafetyFactoryProvider = BolusDeliverySafetyFactory_Factory.create(pumpAwareComponentImpl.providesBolusServiceProvider);
            // Receives both the danger zone destination (3) and the error destination (2), plus
            // the authenticator destination, so all three must be built first.
            this.bolusDeliveryCoordinatorProvider = BolusDeliveryCoordinator_Factory.create(pumpControlComponentImpl.providesNonCancellableScopeProvider, pumpControlComponentImpl.providesTrackingScopeProvider, authenticatorDestinationProvider, coordinatorDestinationProvider3, coordinatorDestinationProvider2, bolusDeliveryMessageMapperProvider, (BolusDeliverySafetyFactory_Factory) bolusDeliverySafetyFactoryProvider, pumpAwareComponentImpl.providesCriticalServiceRunnerProvider, pumpAwareComponentImpl.providesBolusDeliveryNotificationProvider, pumpAwareComponentImpl.providesStatusServiceProvider);
            this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(bolusDeliveryCoordinatorProvider);
            // The cancellation mapper is also a separate factory from the one the pump-aware
            // notification provider uses.
            this.bolusCancellationMessageMapperProvider = BolusCancellationMessageMapper_Factory.create(pumpControlComponentImpl.providesResourceProvider);
            // Builds the cancellation error coordinator that destination 5 wraps and that the
            // cancellation coordinator needs.
            this.bolusCancellationErrorCoordinatorProvider = BolusCancellationErrorCoordinator_Factory.create(bolusCancellationMessageMapperProvider, pumpAwareComponentImpl.providesCriticalServiceRunnerProvider);
            this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(bolusCancellationErrorCoordinatorProvider);
            // The cancellation flow draws on the non-cancellable and sync scopes from the root and
            // the pump's bolus, history and history sync services.
            this.bolusCancellationFlowFactoryProvider = BolusCancellationFlowFactory_Factory.create(pumpControlComponentImpl.providesNonCancellableScopeProvider, pumpControlComponentImpl.providesSyncScopeProvider, pumpAwareComponentImpl.providesBolusServiceProvider, pumpAwareComponentImpl.providesHistoryServiceProvider, pumpAwareComponentImpl.providesHistorySyncDelegateProvider);
            // Captures destination 5, so the cancellation error path must be built before this
            // line.
            this.bolusCancellationCoordinatorProvider = BolusCancellationCoordinator_Factory.create(pumpControlComponentImpl.providesNonCancellableScopeProvider, coordinatorDestinationProvider5, (BolusCancellationFlowFactory_Factory) bolusCancellationFlowFactoryProvider, bolusCancellationMessageMapperProvider, pumpAwareComponentImpl.providesCriticalServiceRunnerProvider, pumpAwareComponentImpl.providesBolusCancellationNotificationProvider);
            this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(bolusCancellationCoordinatorProvider);
            // The permission chain needs only resources: a message view provider, the permissions
            // coordinator, then its destination.
            this.permissionMessageViewProvider = PermissionMessageViewProvider_Factory.create(pumpControlComponentImpl.providesResourceProvider);
            this.runtimePermissionsCoordinatorProvider = RuntimePermissionsCoordinator_Factory.create(permissionMessageViewProvider);
            this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(runtimePermissionsCoordinatorProvider);
            // The grey-listing message view factory is created inline with no inputs; the
            // coordinator also reads the paired-pump repository and the scoped enabled provider
            // from the root.
            this.greyListingCoordinatorProvider = GreyListingCoordinator_Factory.create(pumpAwareComponentImpl.providesPumpIdProvider, pumpControlComponentImpl.providesPairedPumpRepositoryProvider, pumpControlComponentImpl.pumpControlEnabledProvider, GreyListingMessageViewProvider_Factory.create(), pumpControlComponentImpl.providesResourceProvider);
            this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(greyListingCoordinatorProvider);
            // The root coordinator takes destinations in the order none, 4, 2, 6, 5, 7, 8,
            // followed by the scoped shutdown manager and the critical service runner; destination
            // 3 reaches it only through the delivery coordinator.
            this.pumpControlCoordinatorProvider = PumpControlCoordinator_Factory.create(pumpControlComponentImpl.providesNonCancellableScopeProvider, coordinatorDestinationProvider, coordinatorDestinationProvider4, coordinatorDestinationProvider2, coordinatorDestinationProvider6, coordinatorDestinationProvider5, coordinatorDestinationProvider7, (CoordinatorDestination_Factory) coordinatorDestinationProvider8, pumpControlComponentImpl.pumpControlShutdownManagerProvider, pumpAwareComponentImpl.providesCriticalServiceRunnerProvider);
        }

        @Override
        public void inject(PumpActivity activity) {
            injectPumpActivity(activity);
        }

        private PumpActivity injectPumpActivity(PumpActivity instance) {
            // The root destination wraps the unresolved coordinator provider; a new destination is
            // built on each injection.
            PumpActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfPumpControlCoordinatorAndEmptyDestinationArgs());
            // Each injected activity gets a new location attribute set built from the pump-aware
            // component.
            PumpActivity_MembersInjector.injectRootLocationAttributeSet(instance, pumpAwareComponentImpl.namedLocationAttributeSet());
            // The same scoped handler that the enable-Bluetooth action received, so the activity
            // and that action share one handler instance.
            PumpActivity_MembersInjector.injectActivityResultHandler(instance, (ActivityResultHandler) pumpControlComponentImpl.providesActivityResultHandlerProvider.get());
            return instance;
        }

        @SuppressWarnings("unchecked")
        public CoordinatorDestination<PumpControlCoordinator, EmptyDestinationArgs> coordinatorDestinationOfPumpControlCoordinatorAndEmptyDestinationArgs() {
            // The coordinator is not created here; the destination keeps the provider, and each
            // get() on it builds a new PumpControlCoordinator with fresh child destinations.
            return new CoordinatorDestination<PumpControlCoordinator, EmptyDestinationArgs>(pumpControlCoordinatorProvider);
        }
    }
}
