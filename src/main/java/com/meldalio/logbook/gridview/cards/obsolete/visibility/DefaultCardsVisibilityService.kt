/*
 * Answers whether a given card type may be shown by keeping one visibility checker per card class
 * and delegating each question to it. At construction, the injected dependencies go straight into
 * the checker objects built inside a single map initializer, and the service keeps none of them as
 * fields. Every entry receives the core SharedPreferences and the enabled-feature provider, plus
 * whichever stores or providers its own rule needs. Callers pass a card class to canBeShown, which
 * looks up that class's checker and asks it again on every call; nothing is cached here beyond the
 * checker objects themselves, which are created once.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.InboundCoachServiceProxy
import com.meldalio.android.database.DataService
import com.meldalio.logbook.common.accuchekaccount.usecase.WasMigratedToAccuChekAccountUseCase
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCard
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCardVisibility
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete.NearbyDevicesPermissionCard
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete.NearbyDevicesPermissionCardVisibility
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
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider
import com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete.NfcPenSyncCard
import com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete.NfcPenSyncCardVisibility
import com.meldalio.logbook.feature.pump.generic.integration.card.MyPumpCard
import com.meldalio.logbook.feature.pump.generic.integration.card.MyPumpCardVisibility
import com.meldalio.logbook.gridview.cards.obsolete.CardsVisibilityService
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekGuideOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekOrderCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekUserMigratedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.CoachingWelcomeCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.ImprovementConsentCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeNotSupportedCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.obsolete.implementations.WeeklyReportsCard
import com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching.CoachVisibility
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCardVisibility
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCardVisibility
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * Acts as a fixed registry: the card types it recognises are exactly the keys put into
 * typesToVisibilityMap. The constructor parameters are not properties, so they can be reached only
 * through the checkers built from them. Supporting another card means adding any new dependency to
 * the constructor and a put for that card's class. A card class that is left out is reported as
 * not showable rather than causing an error.
 */
@Deprecated("Will be removed in MAD-5683.")
class DefaultCardsVisibilityService @Inject constructor(
    autoTimeSettingsProvider: AutoTimeSettingsProvider,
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
    ralneNexSyncCardStateProvider: RalneNexSyncCardStateProvider,
    wasMigratedToAccuChekAccount: WasMigratedToAccuChekAccountUseCase,
) : CardsVisibilityService {

    /**
     * Built eagerly during construction, so every checker exists as soon as the service does and
     * is reused for all later queries. Keys are exact Class objects, so a lookup with a subclass
     * of a registered card misses. The map holds 28 entries with distinct keys. buildMap keeps
     * only the last value put for a key, so registering the same class twice would silently
     * replace the earlier checker. The result is exposed as a read-only Map once built.
     */
    private val typesToVisibilityMap = buildMap<Class<out MSCard>, CardVisibility<MSCard>> {
        // This is the only entry given the history sync repository. Its data service is shared
        // only with the split-insulin entry.
        put(
            NewEntryCard::class.java,
            NewEntryCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                dataService,
                historySyncRepo,
            ),
        )
        // This and the next two auto-send instruction entries take the same three dependencies,
        // including the device store, and differ only in card class and checker type.
        put(
            AccuChekGuideAutoSendInstructionsCard::class.java,
            AccuChekGuideAutoSendInstructionsCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                deviceStore,
            ),
        )
        put(
            AvivaAutoSendInstructionsCard::class.java,
            AvivaAutoSendInstructionsCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                deviceStore,
            ),
        )
        put(
            PerformaAutoSendInstructionsCard::class.java,
            PerformaAutoSendInstructionsCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                deviceStore,
            ),
        )
        // Both order entries share the order-state helper and the glucometer order checker. The
        // next one also takes the user profile store.
        put(
            AccuChekOrderCard::class.java,
            AccuChekOrderCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                rocheOrderStateUtil,
                glucometerOrderChecker,
            ),
        )
        put(
            AccuChekGuideOrderCard::class.java,
            AccuChekGuideOrderCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                rocheOrderStateUtil,
                glucometerOrderChecker,
                userProfileStore,
            ),
        )
        // Argument order differs from most entries here, with the user therapy device store placed
        // before the shared preferences.
        put(
            GenericPairingCard::class.java,
            GenericPairingCardVisibility(
                userTherapyDeviceStore,
                coreSharedPrefs,
                enabledFeatureProvider,
                deviceStore,
            ),
        )
        // The checker expects an InboundCoachService while the injected value is typed as
        // InboundCoachServiceProxy, so it is cast here. The cast runs once, during construction.
        // If the injected object is not an InboundCoachService, building the whole service fails
        // with ClassCastException.
        put(
            MessagingCard::class.java,
            MessagingCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                userProfileStore,
                coachService as InboundCoachService,
            ),
        )
        // Receives the separately injected CoachVisibility rather than the coach service, so its
        // rule depends on that object.
        put(
            CoachingWelcomeCard::class.java,
            CoachingWelcomeCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                coachWelcomeVisibility,
            ),
        )
        // Shares the user store and user profile store with the improvement-consent entry further
        // down.
        put(
            WeeklyReportsCard::class.java,
            WeeklyReportsCardVisibility(
                coreSharedPrefs,
                userStore,
                userProfileStore,
                enabledFeatureProvider,
            ),
        )
        // The five meter-pairing entries below use one checker class with identical constructor
        // arguments. Each needs its own instance because its own init call configures it; one
        // shared instance would carry only the arguments of the last init. These entries take
        // seven dependencies each, more than any other entry.
        AccuChekPairingCardVisibility(
            userTherapyDeviceStore,
            userPreferences,
            deviceStore,
            rocheOrderStateUtil,
            coreSharedPrefs,
            enabledFeatureProvider,
            currentTimeProvider,
        ).apply {
            // init must run before the checker is used. Calling it inside apply, ahead of the put,
            // ensures the map never holds an unconfigured instance. The arguments are an
            // identifier string, the device model object and a display name.
            init(
                "accuchek_guide_pairing",
                AccuChekGuideDeviceModel,
                "Accu-Chek Guide",
            )
            // Inside apply, this refers to the checker, and put stores it under the pairing card
            // class in the map being built.
            put(AccuChekGuidePairingCard::class.java, this)
        }
        AccuChekPairingCardVisibility(
            userTherapyDeviceStore,
            userPreferences,
            deviceStore,
            rocheOrderStateUtil,
            coreSharedPrefs,
            enabledFeatureProvider,
            currentTimeProvider,
        ).apply {
            init(
                "accuchek_aviva_pairing",
                AccuChekAvivaDeviceModel,
                "Accu-Chek Aviva Connect",
            )
            // Same pattern as above, with only the identifier, device model, display name and card
            // class changed.
            put(AccuChekAvivaPairingCard::class.java, this)
        }
        AccuChekPairingCardVisibility(
            userTherapyDeviceStore,
            userPreferences,
            deviceStore,
            rocheOrderStateUtil,
            coreSharedPrefs,
            enabledFeatureProvider,
            currentTimeProvider,
        ).apply {
            init(
                "accuchek_performa_pairing",
                AccuChekPerformaDeviceModel,
                "Accu-Chek Performa Connect",
            )
            put(AccuChekPerformaPairingCard::class.java, this)
        }
        AccuChekPairingCardVisibility(
            userTherapyDeviceStore,
            userPreferences,
            deviceStore,
            rocheOrderStateUtil,
            coreSharedPrefs,
            enabledFeatureProvider,
            currentTimeProvider,
        ).apply {
            init(
                "accuchek_instant_pairing",
                AccuChekInstantDeviceModel,
                "Accu-Chek Instant",
            )
            put(AccuChekInstantPairingCard::class.java, this)
        }
        AccuChekPairingCardVisibility(
            userTherapyDeviceStore,
            userPreferences,
            deviceStore,
            rocheOrderStateUtil,
            coreSharedPrefs,
            enabledFeatureProvider,
            currentTimeProvider,
        ).apply {
            init(
                "accuchek_mobile_pairing",
                AccuChekMobileDeviceModel,
                "Accu-Chek Mobile",
            )
            put(AccuChekMobilePairingCard::class.java, this)
        }
        // This pairing entry has its own checker type and a smaller dependency set, without the
        // order state, user preferences or time provider that the pairing entries above receive.
        put(
            AscensiaContourNextOnePairingCard::class.java,
            AscensiaContourNextOnePairingCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                deviceStore,
                userTherapyDeviceStore,
            ),
        )
        // Both target-range entries share the user target range helper. Only this update card's
        // checker also gets the key holder.
        put(
            TargetRangeUpdateCard::class.java,
            TargetRangeUpdateCardVisibility(
                coreSharedPrefs,
                userTargetRangeHelper,
                keyHolder,
                enabledFeatureProvider,
            ),
        )
        put(
            TargetRangeNotSupportedCard::class.java,
            TargetRangeNotSupportedCardVisibility(
                coreSharedPrefs,
                userTargetRangeHelper,
                enabledFeatureProvider,
            ),
        )
        // Takes the same three dependencies as the auto-send instruction entries.
        put(
            MyPumpCard::class.java,
            MyPumpCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                deviceStore,
            ),
        )
        // The only entry that uses the auto-time settings provider or the therapy configuration
        // provider.
        put(
            ManualTimeCard::class.java,
            ManualTimeCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                autoTimeSettingsProvider,
                deviceStore,
                therapyConfigurationProvider,
            ),
        )
        // The only entry that receives the pediatric mitigation store.
        put(
            MultiDeviceAccountCard::class.java,
            MultiDeviceAccountCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                pediatricMitigationStore,
            ),
        )
        // One of three entries, along with improvement consent and account migration, that receive
        // the user session provider.
        put(
            RocheDiabetesCarePlatformCard::class.java,
            RocheDiabetesCarePlatformCardVisibility(
                coreSharedPrefs,
                userSessionProvider,
                enabledFeatureProvider,
            ),
        )
        put(
            ImprovementConsentCard::class.java,
            ImprovementConsentCardVisibility(
                coreSharedPrefs,
                userStore,
                userProfileStore,
                enabledFeatureProvider,
                userSessionProvider,
            ),
        )
        // Takes six dependencies and shares the current time provider and user preferences with
        // the pairing entries.
        put(
            SplitInsulinCard::class.java,
            SplitInsulinCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                currentTimeProvider,
                userPreferences,
                deviceStore,
                dataService,
            ),
        )
        // Receives the migration use case itself, so this card's migration check is delegated to
        // it.
        put(
            AccuChekUserMigratedCard::class.java,
            AccuChekUserMigratedCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                wasMigratedToAccuChekAccount,
            ),
        )
        // The only entry given the permission-check use case, alongside the device store.
        put(
            NearbyDevicesPermissionCard::class.java,
            NearbyDevicesPermissionCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                deviceStore,
                checkPermissionUseCase,
            ),
        )
        put(
            AccuChekAccountMigrationCard::class.java,
            AccuChekAccountMigrationCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                userSessionProvider,
            ),
        )
        // The only entry given the pen sync card state provider.
        put(
            NfcPenSyncCard::class.java,
            NfcPenSyncCardVisibility(
                coreSharedPrefs,
                enabledFeatureProvider,
                ralneNexSyncCardStateProvider,
            ),
        )
    }

    /**
     * Returns true only when the class is registered and its checker currently reports visible.
     * For example, canBeShown(ManualTimeCard::class.java) reaches the ManualTimeCardVisibility
     * built above. The type parameter only restricts callers to MSCard subclasses; the lookup
     * itself uses the Class object unchanged.
     */
    override suspend fun <T : MSCard> canBeShown(clazz: Class<T>): Boolean {
        // For an unregistered class the lookup yields null, so the ?. call skips isVisible
        // entirely. Comparing that null with true gives false, so unknown cards are hidden instead
        // of failing.
        return typesToVisibilityMap[clazz]?.isVisible() == true
    }
}
