/*
 * Maps each grid card class to an object that decides whether that card may be shown, and answers
 * that question for callers by class. The constructor receives every dependency the deciders need.
 * The init block builds one CardVisibility instance per card class and stores it in a map keyed by
 * the card's Class object. After construction the map is only read. canBeShown looks up the class
 * and calls isVisible on the stored instance, so each query re-evaluates the rule at call time
 * rather than returning a cached answer. A class with no entry is reported as not showable.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import androidx.collection.ArrayMap

import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.InboundCoachServiceProxy
import com.meldalio.android.database.DataService
import com.meldalio.android.track.experiments.ExperimentsContainer
import com.meldalio.core.android.util.PackageManagerChecker
import com.meldalio.logbook.common.bundle.BuyBundleVisibility
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.os.settings.AutoTimeSettingsProvider
import com.meldalio.logbook.common.payoroffering.PayorOfferingOrderStore
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.gridview.cards.MSCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekAvivaPairingCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekGuideAutoSendInstructionsCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekGuideOrderCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekGuidePairingCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekInstantPairingCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekMobilePairingCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekOrderCard
import com.meldalio.logbook.gridview.cards.implementations.AccuChekPerformaPairingCard
import com.meldalio.logbook.gridview.cards.implementations.AscensiaContourNextOnePairingCard
import com.meldalio.logbook.gridview.cards.implementations.AvivaAutoSendInstructionsCard
import com.meldalio.logbook.gridview.cards.implementations.CoachingBundleWelcomeCard
import com.meldalio.logbook.gridview.cards.implementations.GenericPairingCard
import com.meldalio.logbook.gridview.cards.implementations.ImprovementConsentCard
import com.meldalio.logbook.gridview.cards.implementations.ManualTimeCard
import com.meldalio.logbook.gridview.cards.implementations.MessagingCard
import com.meldalio.logbook.gridview.cards.implementations.MyPumpCard
import com.meldalio.logbook.gridview.cards.implementations.NewEntryCard
import com.meldalio.logbook.gridview.cards.implementations.PerformaAutoSendInstructionsCard
import com.meldalio.logbook.gridview.cards.implementations.RocheDiabetesCarePlatformCard
import com.meldalio.logbook.gridview.cards.implementations.SenseonicsEversenseConnectionCard
import com.meldalio.logbook.gridview.cards.implementations.SplitInsulinCard
import com.meldalio.logbook.gridview.cards.implementations.TargetRangeNotSupportedCard
import com.meldalio.logbook.gridview.cards.implementations.TargetRangeUpdateCard
import com.meldalio.logbook.gridview.cards.implementations.UsBundlePromoAprilFoolsCard
import com.meldalio.logbook.gridview.cards.implementations.UsBundleTeaserCard
import com.meldalio.logbook.gridview.cards.implementations.WeeklyReportsCard
import com.meldalio.logbook.gridview.cards.visibility.coaching.CoachVisibility
import com.meldalio.rpc.api.key.KeyHolder
import com.meldalio.time.core.CurrentTimeProvider

import javax.inject.Inject
import javax.inject.Named

/**
 * The constructor parameters are plain parameters rather than properties, so they are reachable
 * only while the init block runs. The service keeps them only through the visibility objects built
 * from them. Every visibility object receives the same coreSharedPrefs and enabledFeatureStore
 * instances, so they all read the same preferences and feature store.
 */
class CardsVisibilityService @Inject constructor(
    @Named("Core") coreSharedPrefs: SharedPreferences,
    userPreferences: UserPreferences,
    userSettings: UserSettings,
    rocheOrderStateUtil: RocheOrderState,
    deviceAvailabilityChecker: GlucometerAvailabilityChecker,
    userTherapyDeviceStore: UserTherapyDeviceStore,
    glucometerStore: ConnectedGlucometerStore,
    connectedPumpStore: ConnectedPumpStore,
    pumpControlUsage: PumpControlUsage,
    experimentsContainer: ExperimentsContainer,
    coachService: InboundCoachServiceProxy,
    coachWelcomeVisibility: CoachVisibility,
    payorOrdersStore: PayorOfferingOrderStore,
    dataService: DataService,
    currentDateProvider: CurrentDateProvider,
    buyBundleVisibility: BuyBundleVisibility,
    userTargetRangeHelper: UserTargetRangeHelper,
    keyHolder: KeyHolder,
    packageManagerChecker: PackageManagerChecker,
    currentTimeProvider: CurrentTimeProvider,
    enabledFeatureStore: EnabledFeatureStore,
    autoTimeSettingsProvider: AutoTimeSettingsProvider,
    userProfileStore: UserProfileStore,
) {

    /**
     * Keys are exact Class objects, so lookup does not follow inheritance: a subclass of a
     * registered card class finds no entry. The value type is declared with MSCard as its
     * argument, which is why put needs a cast to store a visibility typed for a narrower card.
     */
    private val typesToVisibilityMap = ArrayMap<Class<out MSCard>, CardVisibility<MSCard>>()

    /**
     * Registers one entry per card class, 26 in all, each under a distinct key. Because a map
     * assignment overwrites, registering a class twice would keep only the later visibility. The
     * map is complete before the constructor returns, so canBeShown on this instance never sees a
     * partly filled map.
     */
    init {
        put(
            NewEntryCard::class.java,
            NewEntryCardVisibility(coreSharedPrefs, enabledFeatureStore, dataService)
        )
        put(
            AccuChekGuideAutoSendInstructionsCard::class.java,
            AccuChekGuideAutoSendInstructionsCardVisibility(coreSharedPrefs, enabledFeatureStore, glucometerStore)
        )
        put(
            AvivaAutoSendInstructionsCard::class.java,
            AvivaAutoSendInstructionsCardVisibility(coreSharedPrefs, enabledFeatureStore, glucometerStore)
        )
        put(
            PerformaAutoSendInstructionsCard::class.java,
            PerformaAutoSendInstructionsCardVisibility(coreSharedPrefs, enabledFeatureStore, glucometerStore)
        )
        put(
            AccuChekOrderCard::class.java,
            AccuChekOrderCardVisibility(coreSharedPrefs, enabledFeatureStore, rocheOrderStateUtil, deviceAvailabilityChecker)
        )
        put(
            AccuChekGuideOrderCard::class.java,
            AccuChekGuideOrderCardVisibility(coreSharedPrefs, enabledFeatureStore, rocheOrderStateUtil, deviceAvailabilityChecker, userProfileStore)
        )
        put(
            GenericPairingCard::class.java,
            GenericPairingCardVisibility(userTherapyDeviceStore, coreSharedPrefs, enabledFeatureStore, glucometerStore)
        )
        // The injected proxy is cast to InboundCoachService here. Kotlin checks this cast at
        // runtime, so if the object did not implement that interface, constructing the whole
        // service would throw ClassCastException.
        put(
            MessagingCard::class.java,
            MessagingCardVisibility(coreSharedPrefs, enabledFeatureStore, userProfileStore, coachService as InboundCoachService)
        )
        put(
            CoachingBundleWelcomeCard::class.java,
            CoachingBundleWelcomeCardVisibility(coreSharedPrefs, enabledFeatureStore, coachWelcomeVisibility)
        )
        put(
            WeeklyReportsCard::class.java,
            WeeklyReportsCardVisibility(coreSharedPrefs, userSettings, userProfileStore, enabledFeatureStore)
        )
        put(
            UsBundleTeaserCard::class.java,
            UsBundleTeaserCardVisibility(coreSharedPrefs, enabledFeatureStore, userPreferences, userProfileStore, buyBundleVisibility, currentDateProvider, glucometerStore)
        )
        // The five Accu-Chek pairing cards (Guide, Aviva, Performa, Instant and Mobile) share one
        // visibility class built from identical dependencies. They differ only in the arguments
        // given to init.
        put(
            AccuChekGuidePairingCard::class.java,
            AccuChekPairingCardVisibility(
                userTherapyDeviceStore,
                glucometerStore,
                rocheOrderStateUtil,
                experimentsContainer,
                coreSharedPrefs,
                enabledFeatureStore,
                deviceAvailabilityChecker,
                payorOrdersStore,
                currentTimeProvider
            ).apply {
                // init runs inside apply, so the instance is configured before put stores it. The
                // Guide entry is the only one of the five that passes true as the last argument.
                init(
                    "accuchek_guide_pairing",
                    "AccuChekGuide",
                    "Accu-Chek Guide",
                    true,
                )
            }
        )
        put(
            AccuChekAvivaPairingCard::class.java,
            AccuChekPairingCardVisibility(
                userTherapyDeviceStore,
                glucometerStore,
                rocheOrderStateUtil,
                experimentsContainer,
                coreSharedPrefs,
                enabledFeatureStore,
                deviceAvailabilityChecker,
                payorOrdersStore,
                currentTimeProvider
            ).apply {
                init(
                    "accuchek_aviva_pairing",
                    "AccuChekAviva",
                    "Accu-Chek Aviva Connect",
                    false,
                )
            }
        )
        put(
            AccuChekPerformaPairingCard::class.java,
            AccuChekPairingCardVisibility(
                userTherapyDeviceStore,
                glucometerStore,
                rocheOrderStateUtil,
                experimentsContainer,
                coreSharedPrefs,
                enabledFeatureStore,
                deviceAvailabilityChecker,
                payorOrdersStore,
                currentTimeProvider
            ).apply {
                init(
                    "accuchek_performa_pairing",
                    "AccuChekPerforma",
                    "Accu-Chek Performa Connect",
                    false,
                )
            }
        )
        put(
            AccuChekInstantPairingCard::class.java,
            AccuChekPairingCardVisibility(
                userTherapyDeviceStore,
                glucometerStore,
                rocheOrderStateUtil,
                experimentsContainer,
                coreSharedPrefs,
                enabledFeatureStore,
                deviceAvailabilityChecker,
                payorOrdersStore,
                currentTimeProvider
            ).apply {
                init(
                    "accuchek_instant_pairing",
                    "AccuChekInstant",
                    "Accu-Chek Instant",
                    false,
                )
            }
        )
        put(
            AccuChekMobilePairingCard::class.java,
            AccuChekPairingCardVisibility(
                userTherapyDeviceStore,
                glucometerStore,
                rocheOrderStateUtil,
                experimentsContainer,
                coreSharedPrefs,
                enabledFeatureStore,
                deviceAvailabilityChecker,
                payorOrdersStore,
                currentTimeProvider
            ).apply {
                init(
                    "accuchek_mobile_pairing",
                    "AccuChekMobile",
                    "Accu-Chek Mobile",
                    false,
                )
            }
        )
        put(
            AscensiaContourNextOnePairingCard::class.java,
            AscensiaContourNextOnePairingCardVisibility(
                coreSharedPrefs,
                enabledFeatureStore,
                glucometerStore,
                userTherapyDeviceStore,
                deviceAvailabilityChecker
            )
        )
        put(
            SenseonicsEversenseConnectionCard::class.java,
            SenseonicsEversenseConnectionCardVisibility(
                coreSharedPrefs,
                packageManagerChecker,
                enabledFeatureStore
            )
        )
        // Both target range cards receive the string AccuChekInstant, which is the same value the
        // Instant pairing card passes as its second init argument, along with the shared target
        // range helper.
        put(
            TargetRangeUpdateCard::class.java,
            TargetRangeUpdateCardVisibility("AccuChekInstant", coreSharedPrefs, userSettings, userTargetRangeHelper, keyHolder, enabledFeatureStore)
        )
        put(
            TargetRangeNotSupportedCard::class.java,
            TargetRangeNotSupportedCardVisibility("AccuChekInstant", coreSharedPrefs, userSettings, userTargetRangeHelper, enabledFeatureStore)
        )
        put(
            UsBundlePromoAprilFoolsCard::class.java,
            UsBundlePromoAprilFoolsCardVisibility(coreSharedPrefs, enabledFeatureStore, buyBundleVisibility)
        )
        put(
            MyPumpCard::class.java,
            MyPumpCardVisibility(coreSharedPrefs, enabledFeatureStore, connectedPumpStore, pumpControlUsage)
        )
        put(
            ManualTimeCard::class.java,
            ManualTimeCardVisibility(coreSharedPrefs, enabledFeatureStore, autoTimeSettingsProvider, connectedPumpStore, pumpControlUsage)
        )
        put(
            RocheDiabetesCarePlatformCard::class.java,
            RocheDiabetesCarePlatformCardVisibility(coreSharedPrefs, enabledFeatureStore)
        )
        put(
            ImprovementConsentCard::class.java,
            ImprovementConsentCardVisibility(coreSharedPrefs, userSettings, userProfileStore, enabledFeatureStore)
        )
        put(
            SplitInsulinCard::class.java,
            SplitInsulinCardVisibility(coreSharedPrefs, enabledFeatureStore, userPreferences, connectedPumpStore, dataService)
        )
    }

    /**
     * Class is invariant, so T is fixed to the exact class passed in. CardVisibility<out T> then
     * accepts only a visibility for T or a subtype of T, so a visibility built for an unrelated
     * card cannot be registered under this class.
     */
    private fun <T : MSCard> put(clazz: Class<T>, cardVisibility: CardVisibility<out T>) {
        // The cast only changes the map's static value type to an out-projection so a narrower
        // visibility can be stored. Nothing is converted at runtime, and readers only call
        // isVisible, which takes no card argument.
        @Suppress("UNCHECKED_CAST")
        (typesToVisibilityMap as MutableMap<Class<out MSCard>, CardVisibility<out MSCard>>)[clazz] = cardVisibility
    }

    /**
     * Returns false both when the class has no registered visibility and when its visibility says
     * no. The type parameter only restricts callers to MSCard subclasses. For example,
     * canBeShown(ManualTimeCard::class.java) returns whatever ManualTimeCardVisibility.isVisible
     * computes at that moment.
     */
    fun <T : MSCard> canBeShown(clazz: Class<T>): Boolean = typesToVisibilityMap[clazz]?.isVisible() ?: false
}
