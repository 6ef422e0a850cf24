/*
 * Wires the pen feature's interfaces to their default implementations in the Dagger graph. Most
 * entries are @Binds aliases that add no scope, so an implementation is shared only if its own
 * class is scoped, as DefaultSyncNfcPenDispatcher is. The companion holds @Provides methods for
 * objects built from arguments. Two @IntoSet bindings add pen triggers to the app's set of
 * AppService instances.
 */
package com.meldalio.logbook.integration.pen.di

import android.content.Context
import android.nfc.NfcAdapter

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.SyncNfcPenDispatcher
import com.meldalio.logbook.common.logentry.core.DefaultLogEntryAirshotConverter
import com.meldalio.logbook.common.logentry.core.LogEntryAirshotConverter
import com.meldalio.logbook.common.logentry.core.PenStatusFlagsExtender
import com.meldalio.logbook.common.merge.pen.PenIncompleteInjectionInformationProvider
import com.meldalio.logbook.common.pen.api.AirshotOnboardingCoordinator
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardStateProvider
import com.meldalio.logbook.common.pen.api.PenCardRefreshTrigger
import com.meldalio.logbook.common.pen.api.PenNavigator
import com.meldalio.logbook.common.pen.api.PenNotificationFactory
import com.meldalio.logbook.feature.device.nfc.DefaultNfcScanner
import com.meldalio.logbook.feature.pen.generic.ui.DefaultPenNotificationFactory
import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory
import com.meldalio.logbook.feature.pen.generic.ui.PenMessageTrigger
import com.meldalio.logbook.feature.pen.generic.ui.PenNotificationTrigger
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.DefaultAirshotOnboardingCoordinator
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.DefaultAirshotOnboardingHelper
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkInteractor
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkPersistenceManager
import com.meldalio.logbook.integration.pen.DefaultNfcPenSyncCardStateProvider
import com.meldalio.logbook.integration.pen.DefaultPenIncompleteInjectionInformationProvider
import com.meldalio.logbook.integration.pen.DefaultPenIntentFactory
import com.meldalio.logbook.integration.pen.DefaultStatusFlagsExtender
import com.meldalio.logbook.integration.pen.DefaultSyncNfcPenDispatcher
import com.meldalio.logbook.integration.pen.card.DefaultPenCardRefreshTrigger
import com.meldalio.logbook.integration.pen.navigation.DefaultPenNavigator
import com.meldalio.resources.tools.ResourceProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
interface PenModule {

    companion object {
        @Provides
        @Singleton
        fun providePenNotificationFactory(resourceProvider: ResourceProvider): PenNotificationFactory {
            return DefaultPenNotificationFactory(resourceProvider)
        }

        /**
         * Singleton like the notification factory. The intent factory is built from the Context in
         * the graph.
         */
        @Provides
        @Singleton
        fun providePenIntentFactory(context: Context): PenIntentFactory = DefaultPenIntentFactory(context)

        /**
         * Unscoped and nullable, so each injection asks the platform again.
         * NfcAdapter.getDefaultAdapter returns null on devices without NFC, so consumers must
         * accept null.
         */
        @Provides
        fun provideNfcAdapter(
            context: Context,
        ): NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
    }

    /**
     * Contributes to a Set<AppService> multibinding rather than binding AppService alone. Both
     * triggers in this module land in that same set.
     */
    @Binds
    @IntoSet
    fun bindsPenMessageTrigger(service: PenMessageTrigger): AppService

    @Binds
    @IntoSet
    fun bindsPenNotificationTrigger(service: PenNotificationTrigger): AppService

    @Binds
    fun bindAirshotOnboardingTools(impl: DefaultAirshotOnboardingHelper): AirshotOnboardingHelper

    @Binds
    fun bindAirshotOnboardingCoordinator(impl: DefaultAirshotOnboardingCoordinator): AirshotOnboardingCoordinator

    /**
     * Binds the extender that pairs pen status flags with a vendor mapping by device model. Its
     * constructor takes a SourceTypeConverter from the graph.
     */
    @Binds
    fun bindExtendedPenStatusFlagsFactory(impl: DefaultStatusFlagsExtender): PenStatusFlagsExtender

    @Binds
    fun bindLogEntryAirshotConverter(impl: DefaultLogEntryAirshotConverter): LogEntryAirshotConverter

    @Binds
    fun bindNfcPenSyncCardStateProvider(impl: DefaultNfcPenSyncCardStateProvider): NfcPenSyncCardStateProvider

    @Binds
    fun bindNfcScanner(nfcScanner: DefaultNfcScanner): NfcScanner

    /**
     * Also supplies the NovoSdkInteractor that DefaultSyncNfcPenDispatcher forwards every NFC tag
     * to.
     */
    @Binds
    fun bindNovoSdkInteractor(novoSdkInteractor: DefaultNovoSdkInteractor): NovoSdkInteractor

    @Binds
    fun bindNovoSdkPersistenceManager(
        novoSdkPersistenceManager: DefaultNovoSdkPersistenceManager,
    ): NovoSdkPersistenceManager

    @Binds
    fun bindPenCardRefreshTrigger(penCardRefreshTrigger: DefaultPenCardRefreshTrigger): PenCardRefreshTrigger

    /**
     * The bound implementation has no dependencies. A new pen type's incomplete injection must be
     * added to its type switch, or retrieveStatusFlags throws.
     */
    @Binds
    fun bindPenIncompleteInjectionInformationProvider(
        impl: DefaultPenIncompleteInjectionInformationProvider
    ): PenIncompleteInjectionInformationProvider

    @Binds
    fun bindPenNavigator(impl: DefaultPenNavigator): PenNavigator

    @Binds
    fun bindSyncNfcPenDispatcher(impl: DefaultSyncNfcPenDispatcher): SyncNfcPenDispatcher
}
