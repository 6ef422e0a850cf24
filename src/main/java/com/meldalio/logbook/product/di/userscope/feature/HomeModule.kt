/*
 * Wires the home screen's user-scoped graph. Each event mediator is exposed under two interfaces:
 * one for the side that publishes and one for the side that reads. The do-not-disturb warning
 * check is assembled from a preference store, a notification-channel check and a CGM pairing
 * check. The CGM graph integrator is taken from CgmGroundControl rather than constructed here.
 */
package com.meldalio.logbook.product.di.userscope.feature

import android.content.Context
import android.content.SharedPreferences
import com.meldalio.cgm.common.dnd.store.DefaultDndWarningStore
import com.meldalio.cgm.common.dnd.store.DndWarningStore
import com.meldalio.cgm.feature.dnd.usecase.IsCgmPairedUseCase
import com.meldalio.cgm.feature.dnd.usecase.ShouldLaunchDndWarningUseCase
import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.monster.tile.monstercontainer.DefaultMonsterContainer
import com.meldalio.logbook.common.monster.tile.monstercontainer.MonsterContainer
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventMediator
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventObserver
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventEmitter
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventMediator
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateSink
import com.meldalio.logbook.feature.home.ui.navigation.AndroidMessageNavigator
import com.meldalio.logbook.feature.home.ui.usecases.DefaultIsCgmPairedUseCase
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface HomeModule {

    @Binds
    fun bindsCgmStatusViewStateProvider(mediator: CgmStatusViewEventMediator): CgmStatusViewEventProvider

    @Binds
    fun bindsCgmStatusViewStateSink(mediator: CgmStatusViewEventMediator): CgmStatusViewEventEmitter

    /**
     * The same two-interface pattern repeats for ViewSyncStateMediator here and for
     * PullToRefreshEventMediator below, with the same rule about sharing an instance.
     */
    @Binds
    fun bindsViewSyncStateProvider(mediator: ViewSyncStateMediator): ViewSyncStateProvider

    @Binds
    fun bindsViewSyncStateSink(mediator: ViewSyncStateMediator): ViewSyncStateSink

    @Binds
    fun bindsPullToRefreshEventObserver(mediator: PullToRefreshEventMediator): PullToRefreshEventObserver

    @Binds
    fun bindsPullToRefreshEventProvider(mediator: PullToRefreshEventMediator): PullToRefreshEventProvider

    @Binds
    fun bindsMessageNavigator(messageNavigator: AndroidMessageNavigator): MessageNavigator

    @Binds
    @UserScope
    fun bindsMonsterContainer(monsterContainer: DefaultMonsterContainer): MonsterContainer

    companion object {
        /**
         * There is one store per user component, backed by whichever SharedPreferences the graph
         * supplies.
         */
        @Provides
        @UserScope
        fun providesDndWarningStore(preference: SharedPreferences): DndWarningStore = DefaultDndWarningStore(preference)

        @Provides
        @UserScope
        fun providesIsCgmPairedUseCase(therapyConfigurationProvider: TherapyConfigurationProvider): IsCgmPairedUseCase =
            DefaultIsCgmPairedUseCase(therapyConfigurationProvider)

        @Provides
        @UserScope
        fun providesIsBypassDndEnabledOnAllChannelsUseCase(context: Context): IsBypassDndEnabledOnAllChannelsUseCase =
            IsBypassDndEnabledOnAllChannelsUseCase(context)

        /**
         * This provider is scoped, so the three inputs are captured once per user component. The
         * use case receives the same store instance that providesDndWarningStore caches.
         */
        @Provides
        @UserScope
        fun providesShouldLaunchDndWarningUseCase(
            store: DndWarningStore,
            isBypassDndEnabledOnAllChannelsUseCase: IsBypassDndEnabledOnAllChannelsUseCase,
            isCgmPairedUseCase: IsCgmPairedUseCase,
        ): ShouldLaunchDndWarningUseCase = ShouldLaunchDndWarningUseCase(
            store,
            isBypassDndEnabledOnAllChannelsUseCase,
            isCgmPairedUseCase
        )

        /**
         * This provider is unscoped and reads graphIntegrator from CgmGroundControl on every
         * injection. The integrator therefore lives as long as CgmGroundControl holds it, not as
         * long as this module's scope.
         */
        @Provides
        fun providesCgmGraphIntegrator(cgmGroundControl: CgmGroundControl): CgmGraphIntegrator {
            return cgmGroundControl.graphIntegrator
        }
    }
}
