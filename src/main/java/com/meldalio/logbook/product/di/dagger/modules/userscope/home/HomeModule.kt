/*
 * Supplies the home feature's bindings: HomeBindings maps interfaces onto their implementations,
 * and the outer class provides the CGM graph integrator taken from CgmGroundControl. Because
 * HomeModule includes HomeBindings, installing HomeModule brings both sets in together.
 * PullToRefreshEventMediator and ViewSyncStateMediator each back a pair of interfaces.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.home

import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.graph.style.DefaultTextSizeProvider
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventMediator
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventObserver
import com.meldalio.logbook.feature.home.businesslogic.pulltorefresh.PullToRefreshEventProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateSink
import com.meldalio.logbook.feature.home.ui.navigation.AndroidMessageNavigator
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [HomeModule.HomeBindings::class])
internal class HomeModule {

    @Module
    interface HomeBindings {

        @Binds
        @Singleton
        fun bindsMessageNavigator(
            messageNavigator: AndroidMessageNavigator
        ): MessageNavigator

        @Binds
        fun bindsPullToRefreshEventObserver(
            mediator: PullToRefreshEventMediator
        ): PullToRefreshEventObserver

        @Binds
        fun bindsPullToRefreshEventProvider(
            mediator: PullToRefreshEventMediator
        ): PullToRefreshEventProvider

        @Binds
        fun bindsTextSizeProvider(
            defaultTextSizeProvider: DefaultTextSizeProvider
        ): TextSizeProvider

        /**
         * The same rule holds here: ViewSyncStateProvider and ViewSyncStateSink reach one shared
         * ViewSyncStateMediator only if that class carries a scope.
         */
        @Binds
        fun bindsViewSyncStateProvider(
            mediator: ViewSyncStateMediator
        ): ViewSyncStateProvider

        @Binds
        fun bindsViewSyncStateSink(
            mediator: ViewSyncStateMediator
        ): ViewSyncStateSink
    }

    /**
     * Unscoped and not cached, so each request reads graphIntegrator from the injected
     * CgmGroundControl again.
     */
    @Provides
    fun providesCgmGraphIntegrator(
        cgmGroundControl: CgmGroundControl
    ): CgmGraphIntegrator = cgmGroundControl.graphIntegrator
}
