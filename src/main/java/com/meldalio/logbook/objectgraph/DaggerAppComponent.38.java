package com.meldalio.logbook.objectgraph;

import com.meldalio.android.objectgraph.HttpModule;
import com.meldalio.logbook.common.device.nfc.IsNfcEnabledUseCase_Factory;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.common.user.userscope.UserId;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider_Factory;
import com.meldalio.logbook.feature.device.nfc.DefaultNfcStateChangedProvider_Factory;
import com.meldalio.logbook.feature.device.nfc.cards.EnableNfcCardProvider_Factory;
import com.meldalio.logbook.feature.device.nfc.cards.LearnToNfcScanCardProvider_Factory;
import com.meldalio.logbook.feature.feedback.ui.ActivityAskSupportNavigator_Factory;
import com.meldalio.logbook.feature.home.ui.navigation.AndroidMessageNavigator_Factory;
import com.meldalio.logbook.feature.insulinsplit.SplitInsulinCardProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.HasPairedNfcPenToRemindSyncUseCase_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AirshotMarkingReminderCardProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.card.FixIncompleteEntriesCardProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.card.HistoryImportedCardProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.card.ScanNfcPenRegularlyCardProvider_Factory;
import com.meldalio.logbook.feature.pen.generic.ui.notification.DefaultNfcPenNotificationScheduler_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardProvider_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexIntroductionCardProvider_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexDatabaseProvider_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkInteractor_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager_Factory;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkManagerFactory_Factory;
import com.meldalio.logbook.integration.device.DefaultSupportedDevices_Factory;
import com.meldalio.logbook.integration.pen.DefaultNfcPenSyncCardStateProvider_Factory;
import com.meldalio.logbook.product.di.common.AirshotModule;
import com.meldalio.logbook.product.di.common.ConnectedServicesModule;
import com.meldalio.logbook.product.di.common.ConsentModule;
import com.meldalio.logbook.product.di.common.MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory;
import com.meldalio.logbook.product.di.feature.ChangePasswordModule;
import com.meldalio.logbook.product.di.feature.DeleteAccountModule;
import com.meldalio.logbook.product.di.integration.GlucometerOrderingIntegrationModule;
import com.meldalio.logbook.product.di.shared.BluecandyModule;
import com.meldalio.logbook.product.di.userscope.UserComponent;
import com.meldalio.logbook.product.di.userscope.common.MealImageUploadModule;
import com.meldalio.logbook.product.di.userscope.feature.ConnectionListFeatureModule;
import com.meldalio.logbook.product.di.userscope.feature.FieldSafetyNoticeModule;
import com.meldalio.logbook.product.di.userscope.feature.ReportModule;
import com.meldalio.logbook.product.di.userscope.integration.CardsModule;
import com.meldalio.logbook.product.di.userscope.integration.HardwareUserModule;
import com.meldalio.logbook.ui.component.logentrylist.card.ManualTimeCardProvider_Factory;
import com.meldalio.logbook.ui.component.logentrylist.card.MultiDeviceAccountCardProvider_Factory;
import dagger.internal.Provider;
import inject.SingletonProviders;

public final class DaggerAppComponent {
    public static final class UserComponentImpl implements UserComponent {
        Provider activityAskSupportNavigatorProvider;

        Provider airshotMarkingReminderCardProvider;

        Provider androidMessageNavigatorProvider;

        Provider defaultAirshotOnboardingHelperProvider;

        Provider defaultCgmControlUsageProvider;

        Provider defaultNfcPenNotificationSchedulerProvider;

        Provider defaultNfcPenSyncCardStateProvider;

        Provider defaultNfcStateChangedProvider;

        Provider defaultNovoSdkInteractorProvider;

        Provider defaultNovoSdkPersistenceManagerProvider;

        Provider defaultPenIntentFactoryProvider;

        Provider delegatingReadonlyEntryRepoProvider;

        Provider enableNfcCardProvider;

        Provider fixIncompleteEntriesCardProvider;

        Provider hasPairedNfcPenToRemindSyncUseCaseProvider;

        Provider historyImportedCardProvider;

        Provider isNfcEnabledUseCaseProvider;

        Provider learnToNfcScanCardProvider;

        Provider logEntryRepoImplProvider;

        Provider logbookHistorySyncProvider;

        Provider manualTimeCardProvider;

        Provider multiDeviceAccountCardProvider;

        Provider nfcPenSyncCardProvider;

        Provider ralneNexDatabaseProvider;

        Provider ralneNexIntroductionCardProvider;

        Provider ralneNexSyncCardStateProvider;

        Provider novoSdkManagerFactoryProvider;

        Provider pediatricMitigationStoreProvider;

        Provider provideCardRefreshProvider;

        Provider provideDeviceStoreProvider;

        Provider providesBolusMergeStateStorageProvider;

        Provider scanNfcPenRegularlyCardProvider;

        Provider splitInsulinCardProvider;

        Provider therapyConfigurationProvider;

        private final AppComponentImpl appComponentImpl;

        /**
         * Wires one batch of the user-scope providers. Each factory receives the current value of
         * the fields passed to it, so a field must be assigned before any line that passes it.
         * provideCardRefreshProvider, provideDeviceStoreProvider,
         * delegatingReadonlyEntryRepoProvider, logEntryRepoImplProvider,
         * logbookHistorySyncProvider, defaultAirshotOnboardingHelperProvider,
         * defaultCgmControlUsageProvider, pediatricMitigationStoreProvider and
         * defaultPenIntentFactoryProvider are read here but not assigned here, so they must
         * already be set when this method runs. Otherwise the factories below capture null and
         * keep it.
         */
        private void initialize8(
            final AirshotModule airshotModule,
            final ConnectedServicesModule connectedServicesModule,
            final ConsentModule consentModule,
            final HttpModule httpModule,
            final MealImageUploadModule mealImageUploadModule,
            final ChangePasswordModule changePasswordModule,
            final ConnectionListFeatureModule connectionListFeatureModule,
            final DeleteAccountModule deleteAccountModule,
            final ReportModule reportModule,
            final FieldSafetyNoticeModule fieldSafetyNoticeModule,
            final CardsModule cardsModule,
            final GlucometerOrderingIntegrationModule glucometerOrderingIntegrationModule,
            final HardwareUserModule hardwareUserModule,
            final BluecandyModule bluecandyModule,
            final UserId userIdParam,
            final UserCoroutineScope userCoroutineScopeParam) {
          // Passes defaultAirshotOnboardingHelperProvider and provideCardRefreshProvider, neither
          // of which is assigned in this method.
          this.airshotMarkingReminderCardProvider =
            AirshotMarkingReminderCardProvider_Factory.create(provideCardRefreshProvider, defaultAirshotOnboardingHelperProvider, appComponentImpl.contextProvider, appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.providesResourceProvider, delegatingReadonlyEntryRepoProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, logEntryRepoImplProvider);
          // Shared by the manual time and multi-device account cards below, so it has to be
          // assigned before both.
          this.androidMessageNavigatorProvider = AndroidMessageNavigator_Factory.create(appComponentImpl.applicationProvider);
          // Must be assigned before manualTimeCardProvider, which takes it as an argument.
          this.therapyConfigurationProvider = TherapyConfigurationProvider_Factory.create(defaultCgmControlUsageProvider, provideDeviceStoreProvider, appComponentImpl.providesIoCoroutineScopeProvider);
          this.manualTimeCardProvider = ManualTimeCardProvider_Factory.create(provideCardRefreshProvider, appComponentImpl.providesResourceProvider, androidMessageNavigatorProvider, appComponentImpl.defaultAutoTimeSettingsProvider, provideDeviceStoreProvider, therapyConfigurationProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
          this.multiDeviceAccountCardProvider = MultiDeviceAccountCardProvider_Factory.create(provideCardRefreshProvider, appComponentImpl.providesResourceProvider, androidMessageNavigatorProvider, pediatricMitigationStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
          // DefaultSupportedDevices_Factory.create() is passed inline and not kept in a field, so
          // no other binding here shares that factory.
          this.splitInsulinCardProvider = SplitInsulinCardProvider_Factory.create(provideCardRefreshProvider, appComponentImpl.contextProvider, provideDeviceStoreProvider, appComponentImpl.dismissedCardsStoreProvider, delegatingReadonlyEntryRepoProvider, logEntryRepoImplProvider, appComponentImpl.providesResourceProvider, DefaultSupportedDevices_Factory.create(), appComponentImpl.providesUserPreferencesProvider, appComponentImpl.defaultEnabledFeatureStoreProvider);
          // The inner assignment runs first, so novoSdkManagerFactoryProvider is stored before it
          // is passed in. The same provider is passed again to the interactor factory, so this
          // line must stay above that one.
          this.defaultNovoSdkPersistenceManagerProvider = DefaultNovoSdkPersistenceManager_Factory.create(this.novoSdkManagerFactoryProvider = NovoSdkManagerFactory_Factory.create(appComponentImpl.contextProvider));
          this.ralneNexDatabaseProvider = RalneNexDatabaseProvider_Factory.create(appComponentImpl.contextProvider);
          this.providesBolusMergeStateStorageProvider = MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory.create(appComponentImpl.providesSecureStorageRepositoryProvider);
          this.defaultNfcPenNotificationSchedulerProvider = DefaultNfcPenNotificationScheduler_Factory.create(appComponentImpl.providesWorkManagerProvider, appComponentImpl.scanNfcPenRegularlyNotificationHandlerProvider);
          // The interactor is wrapped with SingletonProviders.of, unlike most providers here. The
          // sync card state providers below receive this wrapped provider, not the bare factory.
          // It must be assigned before ralneNexSyncCardStateProvider, which takes it as an
          // argument.
          this.defaultNovoSdkInteractorProvider = SingletonProviders.of(DefaultNovoSdkInteractor_Factory.create(provideDeviceStoreProvider, defaultNovoSdkPersistenceManagerProvider, logbookHistorySyncProvider, ralneNexDatabaseProvider, providesBolusMergeStateStorageProvider, defaultNfcPenNotificationSchedulerProvider, novoSdkManagerFactoryProvider, appComponentImpl.defaultLocalisedSourceTypeProvider, appComponentImpl.defaultAutoTimeSettingsProvider));
          // Also wrapped with SingletonProviders.of. Both nfcPenSyncCardProvider and
          // defaultNfcPenSyncCardStateProvider receive this same provider, so it has to be set
          // before either of them.
          this.ralneNexSyncCardStateProvider = SingletonProviders.of(RalneNexSyncCardStateProvider_Factory.create(defaultNovoSdkInteractorProvider, appComponentImpl.providesIoCoroutineScopeProvider, appComponentImpl.providesResourceProvider, appComponentImpl.providesTimeFormatterProvider, provideDeviceStoreProvider));
          this.nfcPenSyncCardProvider = NfcPenSyncCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, ralneNexSyncCardStateProvider, appComponentImpl.providesIoCoroutineScopeProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, provideCardRefreshProvider);
          // Read by the NFC state provider and by two card providers below. Moving it after any of
          // them would hand them null.
          this.isNfcEnabledUseCaseProvider = IsNfcEnabledUseCase_Factory.create(appComponentImpl.providesNfcAdapterProvider);
          // Depends on isNfcEnabledUseCaseProvider and feeds both enableNfcCardProvider and
          // learnToNfcScanCardProvider, so it has to sit between them.
          this.defaultNfcStateChangedProvider = DefaultNfcStateChangedProvider_Factory.create(appComponentImpl.contextProvider, isNfcEnabledUseCaseProvider);
          this.enableNfcCardProvider = EnableNfcCardProvider_Factory.create(appComponentImpl.defaultEnabledFeatureStoreProvider, appComponentImpl.providesResourceProvider, appComponentImpl.contextProvider, provideDeviceStoreProvider, appComponentImpl.defaultLocalisedSourceTypeProvider, isNfcEnabledUseCaseProvider, defaultNfcStateChangedProvider);
          this.ralneNexIntroductionCardProvider = RalneNexIntroductionCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.logbookMainNavigatorProvider, provideDeviceStoreProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, provideCardRefreshProvider);
          // Must precede scanNfcPenRegularlyCardProvider, which takes it as an argument.
          this.hasPairedNfcPenToRemindSyncUseCaseProvider = HasPairedNfcPenToRemindSyncUseCase_Factory.create(provideDeviceStoreProvider);
          this.scanNfcPenRegularlyCardProvider = ScanNfcPenRegularlyCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, hasPairedNfcPenToRemindSyncUseCaseProvider, provideDeviceStoreProvider, provideCardRefreshProvider);
          // Takes the wrapped ralneNexSyncCardStateProvider and is wrapped itself.
          // learnToNfcScanCardProvider reads it, so this line must come before that one.
          this.defaultNfcPenSyncCardStateProvider = SingletonProviders.of(DefaultNfcPenSyncCardStateProvider_Factory.create(ralneNexSyncCardStateProvider));
          this.learnToNfcScanCardProvider = LearnToNfcScanCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, provideDeviceStoreProvider, appComponentImpl.contextProvider, appComponentImpl.providesResourceProvider, isNfcEnabledUseCaseProvider, defaultNfcStateChangedProvider, defaultNfcPenSyncCardStateProvider, provideCardRefreshProvider);
          this.fixIncompleteEntriesCardProvider = FixIncompleteEntriesCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.providesResourceProvider, delegatingReadonlyEntryRepoProvider, logEntryRepoImplProvider, defaultPenIntentFactoryProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, provideCardRefreshProvider);
          this.historyImportedCardProvider = HistoryImportedCardProvider_Factory.create(appComponentImpl.dismissedCardsStoreProvider, appComponentImpl.providesResourceProvider, appComponentImpl.providesHistorySyncRepositoryProvider, appComponentImpl.defaultEnabledFeatureStoreProvider, logbookHistorySyncProvider, provideCardRefreshProvider);
          // No other line in this method reads this provider, so its place in the sequence is
          // free.
          this.activityAskSupportNavigatorProvider = ActivityAskSupportNavigator_Factory.create(appComponentImpl.currentActivityProviderAppServiceProvider);
        }
    }
}
