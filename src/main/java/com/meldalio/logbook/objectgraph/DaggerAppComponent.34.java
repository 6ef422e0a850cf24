package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.cgm.core.DefaultCgmControlUsage_Factory;
import com.meldalio.logbook.common.crypto.RSACipher_Factory;
import com.meldalio.logbook.common.funnels.FunnelSelector_Factory;
import com.meldalio.logbook.common.funnels.api.DefaultDeviceSyncTimeUpdater_Factory;
import com.meldalio.logbook.common.io.android.FileUtils_Factory;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.AndroidBloodPressureUnitFormatter_Factory;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter_Factory;
import com.meldalio.logbook.common.measurement.weight.formatter.AndroidWeightUnitFormatter_Factory;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter_Factory;
import com.meldalio.logbook.common.rpc.api.key.KeyUtil_Factory;
import com.meldalio.logbook.common.rpc.download.RequestRpcKeyUserService_Factory;
import com.meldalio.logbook.common.rpc.key.DefaultDeviceConfigDownloadService_Factory;
import com.meldalio.logbook.common.rpc.key.PublicKeyUploadService_Factory;
import com.meldalio.logbook.common.rpc.key.RPCDeviceGroupProvider_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifySerialNumberControllerAction_Factory;
import com.meldalio.logbook.integration.cgm.providers.DefaultSupportedCgmModelsProvider_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory;
import com.meldalio.logbook.product.di.common.RpcModule_Companion_ProvideChecksumStorageFactory;
import com.meldalio.logbook.product.di.common.RpcModule_Companion_ProvidesDownloadKeyRequestorFactory;
import com.meldalio.logbook.product.di.common.RpcModule_Companion_ProvidesKeyHolderFactory;
import com.meldalio.logbook.product.di.common.RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.feature.GlucometerDataConnectionModule_Companion_ProvidesGlucoseReadingExtractorFactory;
import com.meldalio.logbook.product.di.integration.CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactoryFactory;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.DawnModule_Companion_ProvidesDawnFactory;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesMeasurementToDawnFunnelFactory;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule_ProvidesMeasurementToLogEntryFunnelFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppComponent {

  /**
   * User-scoped graph that builds its providers on top of the app-wide ones reached through
   * appComponentImpl.
   */
  public static final class UserComponentImpl implements UserComponent {
    /**
     * Every app-wide provider used in initialize4 is read through this field, so it must be set
     * before initialize4 runs.
     */
    private final AppComponentImpl appComponentImpl;

    Provider authorizedHttpServiceUserConfigurationProvider;

    /**
     * These provider fields are not final and stay null until assigned. A factory gets the field's
     * value at the moment it is built, so the order of assignment decides what each factory
     * receives.
     */
    Provider androidBloodPressureUnitFormatterProvider;

    Provider androidWeightUnitFormatterProvider;

    Provider bloodPressureFormatterProvider;

    Provider weightFormatterProvider;

    Provider providesDawnProvider;

    Provider providesMeasurementToDawnFunnelProvider;

    Provider providesMeasurementToLogEntryFunnelProvider;

    Provider funnelSelectorProvider;

    Provider dawnUserServiceProvider;

    Provider defaultDeviceConfigDownloadServiceProvider;

    Provider defaultDeviceSyncTimeUpdaterProvider;

    Provider provideChecksumStorageProvider;

    Provider fileUtilsProvider;

    Provider rPCDeviceGroupProvider;

    Provider rSACipherProvider;

    Provider providesDawnDataSourceSelectionProvider;

    Provider providesDownloadKeyRequestorProvider;

    Provider providesKeyHolderProvider;

    Provider providesRpcHttpService$logbook_android_product_logbook_releaseProvider;

    Provider publicKeyUploadServiceProvider;

    Provider keyUtilProvider;

    Provider requestRpcKeyUserServiceProvider;

    Provider defaultCgmControlUsageProvider;

    Provider providesConfidenceIntegrationFactoryProvider;

    Provider verifySerialNumberControllerActionProvider;

    Provider providesGlucoseReadingExtractorProvider;

    Provider provideDeviceStoreProvider;

    Provider logEntryPersistenceServiceImplProvider;

    Provider syncCoordinatorImplProvider;

    /**
     * Wires the RPC key, CGM, glucometer, measurement funnel and formatter providers.
     */
    private void initialize4(final AirshotModule airshotModuleParam,
        final ConnectedServicesModule connectedServicesModuleParam,
        final ConsentModule consentModuleParam, final HttpModule httpModuleParam,
        final MealImageUploadModule mealImageUploadModuleParam,
        final ChangePasswordModule changePasswordModuleParam,
        final ConnectionListFeatureModule connectionListFeatureModuleParam,
        final DeleteAccountModule deleteAccountModuleParam,
        final ReportModule reportModuleParam,
        final FieldSafetyNoticeModule fieldSafetyNoticeModuleParam,
        final CardsModule cardsModuleParam,
        final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModuleParam,
        final HardwareUserModule hardwareUserModuleParam,
        final BluecandyModule bluecandyModuleParam, final UserId userIdParam,
        final UserCoroutineScope userCoroutineScopeParam) {
      // fileUtilsProvider comes first because the checksum storage, key holder and download key
      // requestor below all take it.
      this.fileUtilsProvider = FileUtils_Factory.create(appComponentImpl.androidStorageProvider);
      this.provideChecksumStorageProvider = RpcModule_Companion_ProvideChecksumStorageFactory.create(appComponentImpl.contextProvider, fileUtilsProvider);
      // The device group provider reads the checksum storage built just above. Moving this line
      // earlier would pass a null provider.
      this.rPCDeviceGroupProvider = RPCDeviceGroupProvider_Factory.create(provideChecksumStorageProvider, appComponentImpl.currentTimeProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.combinedUserSessionStoreProvider, appComponentImpl.userStoreImplementationProvider);
      this.rSACipherProvider = RSACipher_Factory.create(appComponentImpl.defaultAutoTimeSettingsProvider);
      // The key holder and the download key requestor share the same device group, asymmetric key
      // and RSA cipher providers. That keeps them working from one key configuration.
      this.providesKeyHolderProvider = RpcModule_Companion_ProvidesKeyHolderFactory.create(appComponentImpl.contextProvider, rPCDeviceGroupProvider, appComponentImpl.provideAsymmetricKeyProvider, rSACipherProvider, fileUtilsProvider);
      this.providesDownloadKeyRequestorProvider = DoubleCheck.provider(RpcModule_Companion_ProvidesDownloadKeyRequestorFactory.create(appComponentImpl.contextProvider, rPCDeviceGroupProvider, appComponentImpl.provideAsymmetricKeyProvider, rSACipherProvider, appComponentImpl.providesBase64WrapperProvider, providesKeyHolderProvider, fileUtilsProvider, appComponentImpl.providesIoCoroutineScopeProvider));
      // authorizedHttpServiceUserConfigurationProvider is not assigned in this method. It must
      // already be set before initialize4 runs, or this factory is built with null.
      this.providesRpcHttpService$logbook_android_product_logbook_releaseProvider = DoubleCheck.provider(RpcModule_Companion_ProvidesRpcHttpService$logbook_android_product_logbook_releaseFactory.create(authorizedHttpServiceUserConfigurationProvider, appComponentImpl.httpServiceFactoryProvider));
      // The key upload and device config download services both take the one RPC HTTP service
      // provider assigned just above.
      this.publicKeyUploadServiceProvider = PublicKeyUploadService_Factory.create(providesRpcHttpService$logbook_android_product_logbook_releaseProvider);
      this.defaultDeviceConfigDownloadServiceProvider = DefaultDeviceConfigDownloadService_Factory.create(providesRpcHttpService$logbook_android_product_logbook_releaseProvider);
      // KeyUtil needs every RPC key piece above. It must stay after all five are assigned.
      this.keyUtilProvider = KeyUtil_Factory.create(rPCDeviceGroupProvider, providesKeyHolderProvider, providesDownloadKeyRequestorProvider, publicKeyUploadServiceProvider, defaultDeviceConfigDownloadServiceProvider);
      this.requestRpcKeyUserServiceProvider = DoubleCheck.provider(RequestRpcKeyUserService_Factory.create(appComponentImpl.appActivationObserverProvider, keyUtilProvider, appComponentImpl.combinedUserSessionStoreProvider));
      this.defaultCgmControlUsageProvider = DoubleCheck.provider(DefaultCgmControlUsage_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, DefaultSupportedCgmModelsProvider_Factory.create()));
      this.providesConfidenceIntegrationFactoryProvider = DoubleCheck.provider(CgmConfidenceIntegrationModule_Companion_ProvidesConfidenceIntegrationFactoryFactory.create());
      // provideDeviceStoreProvider is read here and again for the sync time updater, but it is
      // never assigned in this method. It has to be assigned before initialize4 runs.
      this.verifySerialNumberControllerActionProvider = VerifySerialNumberControllerAction_Factory.create(provideDeviceStoreProvider);
      this.providesDawnDataSourceSelectionProvider = DoubleCheck.provider(EnabledFeatureUserModule_Companion_ProvidesDawnDataSourceSelectionFactory.create(appComponentImpl.defaultEnabledFeatureStoreProvider));
      // The glucose reading extractor depends on the data source selection built on the line
      // before. Keep these two lines in this order.
      this.providesGlucoseReadingExtractorProvider = GlucometerDataConnectionModule_Companion_ProvidesGlucoseReadingExtractorFactory.create(providesDawnDataSourceSelectionProvider);
      // Both measurement funnels below share this sync time updater, so it is created before
      // either of them.
      this.defaultDeviceSyncTimeUpdaterProvider = DefaultDeviceSyncTimeUpdater_Factory.create(provideDeviceStoreProvider);
      // logEntryPersistenceServiceImplProvider and syncCoordinatorImplProvider are read here but
      // not assigned in this method. They must already hold their providers.
      this.providesMeasurementToLogEntryFunnelProvider = DoubleCheck.provider(HardwareUserModule_ProvidesMeasurementToLogEntryFunnelFactory.create(hardwareUserModuleParam, appComponentImpl.bloodPressureDataHandlerProvider, appComponentImpl.weightScaleDataHandlerProvider, logEntryPersistenceServiceImplProvider, syncCoordinatorImplProvider, appComponentImpl.providesLogEntryMapperProvider, defaultDeviceSyncTimeUpdaterProvider, appComponentImpl.providesDispatcherProvider));
      // dawnUserServiceProvider must be assigned before this point. Without it, the Dawn provider,
      // and through it the Dawn funnel, would get null.
      this.providesDawnProvider = DoubleCheck.provider(DawnModule_Companion_ProvidesDawnFactory.create(dawnUserServiceProvider));
      this.providesMeasurementToDawnFunnelProvider = DoubleCheck.provider(HardwareUserModule_ProvidesMeasurementToDawnFunnelFactory.create(hardwareUserModuleParam, appComponentImpl.bloodPressureDataHandlerProvider, appComponentImpl.weightScaleDataHandlerProvider, defaultDeviceSyncTimeUpdaterProvider, appComponentImpl.providesDispatcherProvider, providesDawnProvider));
      // The selector takes both funnels, so it must come after the log entry funnel and the Dawn
      // funnel are assigned.
      this.funnelSelectorProvider = FunnelSelector_Factory.create(providesMeasurementToLogEntryFunnelProvider, providesMeasurementToDawnFunnelProvider);
      this.androidWeightUnitFormatterProvider = AndroidWeightUnitFormatter_Factory.create(appComponentImpl.providesResourceProvider);
      // Each formatter takes its unit formatter from the line above, with the same resource
      // provider. The weight pair and the blood pressure pair each keep this order.
      this.weightFormatterProvider = WeightFormatter_Factory.create(androidWeightUnitFormatterProvider, appComponentImpl.providesResourceProvider);
      this.androidBloodPressureUnitFormatterProvider = AndroidBloodPressureUnitFormatter_Factory.create(appComponentImpl.providesResourceProvider);
      this.bloodPressureFormatterProvider = BloodPressureFormatter_Factory.create(androidBloodPressureUnitFormatterProvider, appComponentImpl.providesResourceProvider);
    }
  }
}
