/*
 * Decides whether a given dashboard card type may be displayed by looking it up in a fixed table
 * from card class to a visibility checker, then asking that checker. The table is built once, when
 * the service is constructed. Each injected dependency is handed only to the checkers that need
 * it, and the service keeps no other state. canBeShown is the only entry point: it finds the
 * checker for the exact class asked about and returns that checker's verdict. A type with no entry
 * is answered without any checker being consulted.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.android.coaching.InboundCoachServiceProxy
import com.meldalio.android.database.DataService
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCard
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCardVisibility
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card.EnableBluetoothCard
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card.EnableBluetoothCardVisibility
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.NearbyDevicesPermissionCard
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.NearbyDevicesPermissionCardVisibility
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend.AvivaAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend.AvivaAutoSendInstructionsCardVisibility
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing.AccuChekAvivaPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend.AccuChekGuideAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend.AccuChekGuideAutoSendInstructionsCardVisibility
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing.AccuChekGuidePairingCard
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.cards.pairing.AccuChekInstantPairingCard
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing.AccuChekMobilePairingCard
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend.PerformaAutoSendInstructionsCard
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend.PerformaAutoSendInstructionsCardVisibility
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing.AccuChekPerformaPairingCard
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AreAirshotsMarkedCard
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AreAirshotsMarkedVisibility
import com.meldalio.logbook.feature.pen.generic.ui.syncerror.SyncErrorWarningCard
import com.meldalio.logbook.feature.pen.generic.ui.syncerror.SyncErrorWarningCardVisibility
import com.meldalio.logbook.gridview.cards.CardsVisibilityService
import com.meldalio.logbook.gridview.cards.implementations.AccuChekGuideOrderCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekOrderCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekUserMigratedCard
import com.meldalio.logbook.gridview.cards.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.implementations.CoachingBundleWelcomeCard
import com.meldalio.logbook.gridview.cards.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.implementations.ImprovementConsentCard
import com.meldalio.logbook.gridview.cards.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.implementations.MyPumpCard
import com.meldalio.logbook.gridview.cards.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.implementations.TargetRangeNotSupportedCard
import com.meldalio.logbook.gridview.cards.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.implementations.UsBundleTeaserCard
import com.meldalio.logbook.gridview.cards.implementations.WeeklyReportsCard
import com.meldalio.logbook.gridview.cards.visibility.coaching.CoachVisibility
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCardVisibility
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCardVisibility
import com.meldalio.time.core.CurrentTimeProvider

import javax.inject.Inject
import javax.inject.Named

/**
 * The constructor arguments are plain parameters, not properties, so they are used only while the
 * map below is being built and are reachable afterwards only through the checkers that received
 * them. The Named("Core") qualifier picks one specific SharedPreferences binding. Every checker
 * registered below gets that same instance, along with enabledFeatureProvider, so they all read
 * from one shared preferences file.
 */
class DefaultCardsVisibilityService @Inject constructor(
    autoTimeSettingsProvider: AutoTimeSettingsProvider,
    bluetoothAdapter: BluetoothAdapter,
    canUserPurchaseBundle: CanUserPurchaseBundleUseCase,
    checkPermissionUseCase: CheckPermissionUseCase,
    coachService: InboundCoachServiceProxy,
    coachWelcomeVisibility: CoachVisibility,
    @Named("Core") coreSharedPrefs: SharedPreferences,
    currentTimeProvider: CurrentTimeProvider,
    dataService: DataService,
    glucometerOrderChecker: GlucometerOrderChecker,
    deviceStore: DeviceStore,
    enabledFeatureProvider: EnabledFeatureProvider,
    historySyncRepo: HistorySyncRepository,
    keyHolder: KeyHolder,
    pediatricMitigationStore: PediatricMitigationStore,
    rocheOrderStateUtil: RocheOrderState,
    therapyConfigurationProvider: TherapyConfigurationProvider,
    userPreferences: UserPreferences,
    userProfileStore: UserProfileStore,
    userSessionProvider: UserSessionProvider,
    userStore: UserStore,
    userTargetRangeHelper: UserTargetRangeHelper,
    userTherapyDeviceStore: UserTherapyDeviceStore,
) : CardsVisibilityService {

    /**
     * Built eagerly in the property initializer, so all 31 checkers exist as soon as the service
     * is constructed, before any canBeShown call. The builder is a mutable map, but the property
     * is typed as read-only Map, so nothing in this class can add entries later. Each card class
     * is put exactly once. A second put with the same key would silently replace the earlier
     * checker, so adding a card means adding exactly one new line here.
     */
    private val typesToVisibilityMap: Map<Class<out MSCard>, CardVisibility<MSCard>> = mutableMapOf<Class<out MSCard>, CardVisibility<MSCard>>().apply {
        put(NewEntryCard::class.java, NewEntryCardVisibility(coreSharedPrefs, enabledFeatureProvider, dataService, historySyncRepo))
        put(AccuChekGuideAutoSendInstructionsCard::class.java, AccuChekGuideAutoSendInstructionsCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore))
        put(AvivaAutoSendInstructionsCard::class.java, AvivaAutoSendInstructionsCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore))
        put(PerformaAutoSendInstructionsCard::class.java, PerformaAutoSendInstructionsCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore))
        // The plain order card and the Guide order card share rocheOrderStateUtil and
        // glucometerOrderChecker. Only the Guide variant also receives userProfileStore.
        put(AccuChekOrderCard::class.java, AccuChekOrderCardVisibility(coreSharedPrefs, enabledFeatureProvider, rocheOrderStateUtil, glucometerOrderChecker))
        // The let form has the same effect as a direct put. The checker is built first and then
        // stored under its card class.
        AccuChekGuideOrderCardVisibility(coreSharedPrefs, enabledFeatureProvider, rocheOrderStateUtil, glucometerOrderChecker, userProfileStore).let {
            put(AccuChekGuideOrderCard::class.java, it)
        }
        // The generic pairing checker gets both userTherapyDeviceStore and deviceStore. Both the
        // therapy devices and the known devices are therefore available to its decision.
        put(GenericPairingCard::class.java, GenericPairingCardVisibility(userTherapyDeviceStore, coreSharedPrefs, enabledFeatureProvider, deviceStore))
        put(MessagingCard::class.java, MessagingCardVisibility(coreSharedPrefs, enabledFeatureProvider, userProfileStore, coachService))
        put(CoachingBundleWelcomeCard::class.java, CoachingBundleWelcomeCardVisibility(coreSharedPrefs, enabledFeatureProvider, coachWelcomeVisibility))
        put(WeeklyReportsCard::class.java, WeeklyReportsCardVisibility(coreSharedPrefs, userStore, userProfileStore, enabledFeatureProvider))
        // This checker takes the most dependencies of any entry here, including
        // canUserPurchaseBundle and currentTimeProvider. Its result can depend on purchase
        // eligibility and on the current time, not just on stored flags.
        UsBundleTeaserCardVisibility(coreSharedPrefs, enabledFeatureProvider, userPreferences, userProfileStore, canUserPurchaseBundle, currentTimeProvider, deviceStore).let {
            put(UsBundleTeaserCard::class.java, it)
        }
        // Five Accu-Chek pairing cards reuse one checker class, and each gets its own instance.
        // apply runs init on that instance before let stores it, so the map never holds an
        // instance that has not been through init. The three init arguments are a string key, a
        // device model object and a display name, and they are what distinguish the five checkers
        // from one another.
        AccuChekPairingCardVisibility(userTherapyDeviceStore, userPreferences, deviceStore, rocheOrderStateUtil, coreSharedPrefs, enabledFeatureProvider, currentTimeProvider).apply {
            init("accuchek_guide_pairing", AccuChekGuideDeviceModel, "Accu-Chek Guide")
        }.let {
            put(AccuChekGuidePairingCard::class.java, it)
        }
        // Same construction as above, with Aviva Connect arguments and its own instance, so the
        // init call here does not touch the Guide checker.
        AccuChekPairingCardVisibility(userTherapyDeviceStore, userPreferences, deviceStore, rocheOrderStateUtil, coreSharedPrefs, enabledFeatureProvider, currentTimeProvider).apply {
            init("accuchek_aviva_pairing", AccuChekAvivaDeviceModel, "Accu-Chek Aviva Connect")
        }.let {
            put(AccuChekAvivaPairingCard::class.java, it)
        }
        AccuChekPairingCardVisibility(userTherapyDeviceStore, userPreferences, deviceStore, rocheOrderStateUtil, coreSharedPrefs, enabledFeatureProvider, currentTimeProvider).apply {
            init("accuchek_performa_pairing", AccuChekPerformaDeviceModel, "Accu-Chek Performa Connect")
        }.let {
            put(AccuChekPerformaPairingCard::class.java, it)
        }
        // Each init key string used in this sequence is different: guide, aviva, performa, instant
        // and mobile.
        AccuChekPairingCardVisibility(userTherapyDeviceStore, userPreferences, deviceStore, rocheOrderStateUtil, coreSharedPrefs, enabledFeatureProvider, currentTimeProvider).apply {
            init("accuchek_instant_pairing", AccuChekInstantDeviceModel, "Accu-Chek Instant")
        }.let {
            put(AccuChekInstantPairingCard::class.java, it)
        }
        // Last of the five Accu-Chek pairing checkers. A new Accu-Chek meter would follow the same
        // construct, init and put pattern.
        AccuChekPairingCardVisibility(userTherapyDeviceStore, userPreferences, deviceStore, rocheOrderStateUtil, coreSharedPrefs, enabledFeatureProvider, currentTimeProvider).apply {
            init("accuchek_mobile_pairing", AccuChekMobileDeviceModel, "Accu-Chek Mobile")
        }.let {
            put(AccuChekMobilePairingCard::class.java, it)
        }
        // The Ascensia pairing card uses its own checker class rather than
        // AccuChekPairingCardVisibility. It is fully set up by its constructor, with no init call.
        put(AscensiaContourNextOnePairingCard::class.java, AscensiaContourNextOnePairingCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore, userTherapyDeviceStore))
        // Both target-range cards use the same userTargetRangeHelper. Only the update card also
        // receives keyHolder.
        put(TargetRangeUpdateCard::class.java, TargetRangeUpdateCardVisibility(coreSharedPrefs, userTargetRangeHelper, keyHolder, enabledFeatureProvider))
        put(TargetRangeNotSupportedCard::class.java, TargetRangeNotSupportedCardVisibility(coreSharedPrefs, userTargetRangeHelper, enabledFeatureProvider))
        put(MyPumpCard::class.java, MyPumpCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore))
        // The manual-time checker receives autoTimeSettingsProvider alongside
        // therapyConfigurationProvider and deviceStore. Its answer can therefore depend on the
        // device's time settings as well as on the user's therapy setup.
        ManualTimeCardVisibility(coreSharedPrefs, enabledFeatureProvider, autoTimeSettingsProvider, deviceStore, therapyConfigurationProvider).let {
            put(ManualTimeCard::class.java, it)
        }
        // pediatricMitigationStore is passed only to this checker.
        put(MultiDeviceAccountCard::class.java, MultiDeviceAccountCardVisibility(coreSharedPrefs, enabledFeatureProvider, pediatricMitigationStore))
        // The Roche platform card, the user-migrated card and the account-migration card each
        // receive userSessionProvider. The improvement-consent checker also receives it, together
        // with userStore and userProfileStore.
        put(RocheDiabetesCarePlatformCard::class.java, RocheDiabetesCarePlatformCardVisibility(coreSharedPrefs, userSessionProvider, enabledFeatureProvider))
        ImprovementConsentCardVisibility(coreSharedPrefs, userStore, userProfileStore, enabledFeatureProvider, userSessionProvider).let {
            put(ImprovementConsentCard::class.java, it)
        }
        // The split-insulin checker and the new-entry checker are the only entries given
        // dataService. Split-insulin also gets currentTimeProvider and userPreferences.
        SplitInsulinCardVisibility(coreSharedPrefs, enabledFeatureProvider, currentTimeProvider, userPreferences, deviceStore, dataService).let {
            put(SplitInsulinCard::class.java, it)
        }
        put(AccuChekUserMigratedCard::class.java, AccuChekUserMigratedCardVisibility(coreSharedPrefs, enabledFeatureProvider, userSessionProvider))
        // The nearby-devices and enable-Bluetooth checkers share checkPermissionUseCase and
        // deviceStore.
        put(NearbyDevicesPermissionCard::class.java, NearbyDevicesPermissionCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore, checkPermissionUseCase))
        // bluetoothAdapter is passed only to this checker, so the enable-Bluetooth card is the
        // only one whose answer can depend on the adapter.
        EnableBluetoothCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore, checkPermissionUseCase, bluetoothAdapter).let {
            put(EnableBluetoothCard::class.java, it)
        }
        put(AccuChekAccountMigrationCard::class.java, AccuChekAccountMigrationCardVisibility(coreSharedPrefs, enabledFeatureProvider, userSessionProvider))
        put(AreAirshotsMarkedCard::class.java, AreAirshotsMarkedVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore, userPreferences))
        // Final entry. The map is complete here, and because it is never modified afterwards,
        // concurrent canBeShown calls only ever read it.
        put(SyncErrorWarningCard::class.java, SyncErrorWarningCardVisibility(coreSharedPrefs, enabledFeatureProvider, deviceStore))
    }

    // Cards without a registered visibility are never shown.
    override suspend fun <T : MSCard> canBeShown(clazz: Class<T>): Boolean {
        // The lookup matches the exact Class object, since Class equality is identity. For
        // example, canBeShown(MyPumpCard::class.java) finds MyPumpCardVisibility, but a subclass
        // of MyPumpCard would find no entry and get false. A registered type is the only path to a
        // true result.
        val cardVisibility = typesToVisibilityMap[clazz] ?: return false
        // This service stores no result, so every call asks the checker again. The answer can
        // therefore change between calls as preferences, devices or features change.
        return cardVisibility.isVisible()
    }
}
