/*
 * Wires the card system for one user's Dagger scope. Every card provider type bound in the nested
 * Bindings interface is collected into a multibound Set<CardProvider>. providesCardManager hands
 * that set to a single user-scoped CardManager that runs on the IO coroutine scope. Each
 * CardViewModel is then built around that shared manager. The module also supplies one CardRefresh
 * per user scope and adds CardRefreshBridge to the UserService set, so adding a new card only
 * takes another @Binds @IntoSet method below.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.CardRefreshBridge
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.os.darkmode.card.ExpandedDarkModeWarningCardProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCardProvider
import com.meldalio.logbook.feature.cgm.rocheconfidence.card.AccuChekSmartGuideCgmPairingCardProvider
import com.meldalio.logbook.feature.cgm.rocheconfidence.card.AccuChekSmartGuideCgmPromotionCardProvider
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
import com.meldalio.logbook.feature.glucometer.generic.integration.card.TargetRangeUpdateCardProvider
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCardProvider
import com.meldalio.logbook.feature.insulinsplit.SplitInsulinCardProvider
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AirshotMarkingReminderCardProvider
import com.meldalio.logbook.feature.pen.generic.ui.card.FixIncompleteEntriesCardProvider
import com.meldalio.logbook.feature.pen.generic.ui.card.HistoryImportedCardProvider
import com.meldalio.logbook.feature.pen.generic.ui.card.ScanNfcPenRegularlyCardProvider
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardProvider
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexIntroductionCardProvider
import com.meldalio.logbook.feature.report.card.WeeklyReportsCardProvider
import com.meldalio.logbook.feature.rochediabetescareplatform.card.RocheDiabetesCarePlatformCardProvider
import com.meldalio.logbook.feature.statistics.card.TodayStatsCardProvider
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

@Module(includes = [CardsModule.Bindings::class])
internal class CardsModule {

    @Provides
    @UserScope
    fun provideCardRefresh(): CardRefresh = CardRefresh()

    @Provides
    @UserScope
    fun providesCardManager(
        ioCoroutineScope: IoCoroutineScope,
        providers: Set<@JvmSuppressWildcards CardProvider>,
    ): CardManager {
        // apply returns the manager itself, so all providers are registered before Dagger caches
        // the instance and hands it out.
        return CardManager(scope = ioCoroutineScope)
            .apply {
                // The spread operator turns the set into an array for the vararg parameter,
                // passing every contributed provider in one call.
                addProvider(*providers.toTypedArray())
            }
    }

    /**
     * This provider is unscoped, so each request builds a new CardViewModel with its own
     * ViewModelScope made from the IO scope. The CardManager it receives is still the single
     * user-scoped one.
     */
    @Provides
    fun providesLogbookCardViewModel(
        ioCoroutineScope: IoCoroutineScope,
        cardManager: CardManager,
    ) = CardViewModel(
        viewModelScope = ViewModelScope(ioCoroutineScope),
        cardManager = cardManager,
    )

    /**
     * Dagger never calls these methods. It reads the parameter type as the implementation and the
     * return type as the set the instance joins, so method names play no part in resolution.
     */
    @Module
    interface Bindings {

        // Adds CardRefreshBridge to the Set<UserService>.
        @Binds
        @IntoSet
        fun bindsCardRefreshBridge(impl: CardRefreshBridge): UserService

        // The parameter type, TodayStatsCardProvider, decides what is added to the set; the method
        // name is not used by Dagger.
        @Binds
        @IntoSet
        fun bindsCgmStatsCardProvider(provider: TodayStatsCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsEnableNfcCardProvider(provider: EnableNfcCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekMobilePairingCardProvider(provider: AccuChekMobilePairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAvivaAutoSendInstructionsCardProvider(provider: AvivaAutoSendInstructionsCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekPerformaPairingCardProvider(provider: AccuChekPerformaPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekGuidePairingCardProvider(provider: AccuChekGuidePairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekSmartGuideCgmPairingCardProvider(provider: AccuChekSmartGuideCgmPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekSmartGuideCgmPromotionCardProvider(provider: AccuChekSmartGuideCgmPromotionCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAirshotMarkingReminderCardProvider(provider: AirshotMarkingReminderCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsScanNfcPenRegularlyCardProvider(provider: ScanNfcPenRegularlyCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsFixIncompleteEntriesCardProvider(provider: FixIncompleteEntriesCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsHistoryImportedCardProvider(provider: HistoryImportedCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsRalneNexIntroductionCardProvider(provider: RalneNexIntroductionCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsNfcPenSyncCardProvider(provider: NfcPenSyncCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekAvivaPairingCardProvider(provider: AccuChekAvivaPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsLearnToNfcScanCardProvider(provider: LearnToNfcScanCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsExpandedDarkModeWarningCardProvider(provider: ExpandedDarkModeWarningCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsRocheDiabetesCarePlatformCardProvider(provider: RocheDiabetesCarePlatformCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsEnabledBluetoothCardProvider(provider: EnabledBluetoothCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekInstantPairingCardProvider(provider: AccuChekInstantPairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsAccuChekAccountMigrationCardProvider(provider: AccuChekAccountMigrationCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsWeeklyReportsCardProvider(provider: WeeklyReportsCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsTargetRangeUpdateCardProvider(provider: TargetRangeUpdateCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsNewEntryCardProvider(provider: NewEntryCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsManualTimeCardProvider(provider: ManualTimeCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsSplitInsulinCardProvider(provider: SplitInsulinCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsMultiDeviceAccountCardProvider(provider: MultiDeviceAccountCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsImprovementConsentCardProvider(provider: ImprovementConsentCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsNearbyDevicePermissionCardProvider(provider: NearbyDevicePermissionCardProvider): CardProvider

        // What the set receives is the parameter type, AscensiaContourNextOnePairingCardProvider,
        // whatever the method is called.
        @Binds
        @IntoSet
        fun bindsContourNextOnePairingCardProvider(provider: AscensiaContourNextOnePairingCardProvider): CardProvider

        @Binds
        @IntoSet
        fun bindsPerformaAutoSendInstructionsCardProvider(provider: PerformaAutoSendInstructionsCardProvider): CardProvider

        // Each parameter type here must itself be something Dagger can construct, for example
        // through an @Inject constructor, or the graph fails to compile; the same holds for any
        // provider added later.
        @Binds
        @IntoSet
        fun bindsAccuChekGuideAutoSendInstructionsCardProvider(provider: AccuChekGuideAutoSendInstructionsCardProvider): CardProvider
    }
}
