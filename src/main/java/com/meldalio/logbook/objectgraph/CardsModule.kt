/*
 * Wires the Dagger object graph for logbook cards. Each card provider class is bound into a
 * multibound set, one CardManager is built from that set, and card view models and refresh objects
 * are provided on demand. Dagger gathers every @IntoSet binding in Bindings into a
 * Set<CardProvider>, which providesCardManager receives and registers in a single call. The
 * manager is @Singleton while CardViewModel and CardRefresh are unscoped, so each view model
 * request gets a new instance that shares the one manager.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.accuchekaccount.card.AccuChekUserMigratedCardProvider
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCardProvider
import com.meldalio.logbook.feature.cgm.rocheconfidence.card.AccuChekSmartGuideCgmPairingCardProvider
import com.meldalio.logbook.feature.coaching.card.CoachingWelcomeCardProvider
import com.meldalio.logbook.feature.coaching.card.MessagingCardProvider
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card.EnabledBluetoothCardProvider
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.NearbyDevicePermissionCardProvider
import com.meldalio.logbook.feature.device.nfc.cards.EnableNfcCardProvider
import com.meldalio.logbook.feature.device.nfc.cards.LearnToNfcScanCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend.AvivaAutoSendInstructionsCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing.AccuChekAvivaPairingCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend.AccuChekGuideAutoSendInstructionsCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing.AccuChekGuidePairingCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekinstant.cards.pairing.AccuChekInstantPairingCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing.AccuChekMobilePairingCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend.PerformaAutoSendInstructionsCardProvider
import com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing.AccuChekPerformaPairingCardProvider
import com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing.AscensiaContourNextOnePairingCardProvider
import com.meldalio.logbook.feature.glucometer.beurergl50evo.pairing.Beurergl50evoPairingCardProvider
import com.meldalio.logbook.feature.glucometer.generic.integration.card.TargetRangeUpdateCardProvider
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCardProvider
import com.meldalio.logbook.feature.insulinsplit.SplitInsulinCardProvider
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AirshotMarkingReminderCardProvider
import com.meldalio.logbook.feature.pen.generic.ui.card.FixIncompleteEntriesCardProvider
import com.meldalio.logbook.feature.pen.generic.ui.card.ScanNfcPenRegularlyCardProvider
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardProvider
import com.meldalio.logbook.feature.pump.generic.integration.card.MyPumpCardProvider
import com.meldalio.logbook.feature.report.card.WeeklyReportsCardProvider
import com.meldalio.logbook.feature.rochediabetescareplatform.card.RocheDiabetesCarePlatformCardProvider
import com.meldalio.logbook.features.editentry.provider.NewEntryCardProvider
import com.meldalio.logbook.ui.component.logentrylist.card.ManualTimeCardProvider
import com.meldalio.logbook.ui.component.logentrylist.card.MultiDeviceAccountCardProvider
import com.meldalio.ui.components.cards.CardViewModel
import com.meldalio.ui.components.cards.manager.CardManager
import com.meldalio.ui.components.cards.provider.CardProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class CardsModule {

    /**
     * Unscoped, so every injection point receives a new CardRefresh instance rather than a shared
     * one.
     */
    @Provides
    fun provideCardRefresh(): CardRefresh {
        return CardRefresh()
    }

    @Provides
    @Singleton
    fun providesCardManager(
        ioCoroutineScope: IoCoroutineScope,
        providers: Set<@JvmSuppressWildcards CardProvider>,
    ): CardManager {
        // toTypedArray copies the set into an array so the spread operator can pass every provider
        // to addProvider as vararg arguments in one call.
        return CardManager(ioCoroutineScope).apply {
            addProvider(*providers.toTypedArray())
        }
    }

    /**
     * Unscoped: each request builds a new CardViewModel whose ViewModelScope wraps the shared IO
     * coroutine scope, while the CardManager passed in is the singleton above.
     */
    @Provides
    fun providesLogbookCardViewModel(
        ioCoroutineScope: IoCoroutineScope,
        cardManager: CardManager,
    ) = CardViewModel(
        viewModelScope = ViewModelScope(ioCoroutineScope),
        cardManager = cardManager,
    )

    @Module
    interface Bindings {

        // The parameter type is the implementation Dagger must already know how to supply; the
        // return type CardProvider makes it an element of the set rather than its own binding.
        @Binds
        @IntoSet
        fun bindsCoachingWelcomeCardProvider(provider: CoachingWelcomeCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsMessagingCardProvider(provider: MessagingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsEnabledBluetoothCardProvider(provider: EnabledBluetoothCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsEnableNfcCardProvider(provider: EnableNfcCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsNfcPenSyncCardProvider(provider: NfcPenSyncCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAirshotMarkingReminderCardProvider(provider: AirshotMarkingReminderCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsLearnToNfcScanCardProvider(provider: LearnToNfcScanCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsScanNfcPenRegularlyCardProvider(provider: ScanNfcPenRegularlyCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsFixIncompleteEntriesCardProvider(provider: FixIncompleteEntriesCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsSplitInsulinCardProvider(provider: SplitInsulinCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsTargetRangeUpdateCardProvider(provider: TargetRangeUpdateCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsMyPumpCardProvider(provider: MyPumpCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAvivaAutoSendInstructionsCardProvider(provider: AvivaAutoSendInstructionsCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsPerformaAutoSendInstructionsCardProvider(provider: PerformaAutoSendInstructionsCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekAvivaPairingCardProvider(provider: AccuChekAvivaPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekPerformaPairingCardProvider(provider: AccuChekPerformaPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekUserMigratedCardProvider(provider: AccuChekUserMigratedCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekAccountMigrationCardProvider(provider: AccuChekAccountMigrationCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekGuideAutoSendInstructionsCardProvider(provider: AccuChekGuideAutoSendInstructionsCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsImprovementConsentCardProvider(provider: ImprovementConsentCardProvider): CardProvider

        // The method name differs from the bound class name, which is harmless: Dagger keys a
        // @Binds method only by its parameter and return types, never by its name.
        @Binds
        @IntoSet
        fun bindsContourNextOnePairingCardProvider(provider: AscensiaContourNextOnePairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekGuidePairingCardProvider(provider: AccuChekGuidePairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekInstantPairingCardProvider(provider: AccuChekInstantPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekMobilePairingCardProvider(provider: AccuChekMobilePairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsMultiDeviceAccountCardProvider(provider: MultiDeviceAccountCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsWeeklyReportsCardProvider(provider: WeeklyReportsCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsNearbyDevicePermissionCardProvider(provider: NearbyDevicePermissionCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsBeurergl50evoPairingCardProvider(provider: Beurergl50evoPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsNewEntryCardProvider(provider: NewEntryCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsManualTimeCardProvider(provider: ManualTimeCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekSmartGuideCgmPairingCardProvider(provider: AccuChekSmartGuideCgmPairingCardProvider): CardProvider

        // Final contribution to the set. A card provider that has no method in this interface is
        // never registered with CardManager, whatever its own code does.
        @Binds
        @IntoSet
        fun bindsRocheDiabetesCarePlatformCardProvider(provider: RocheDiabetesCarePlatformCardProvider): CardProvider
    }
}
