/*
 * Wires the home screen: text sizing, message navigation, the two scroll sync mediators and the
 * unified home screen usage. Abstract @Binds live in the nested HomeBindings interface, which the
 * outer module includes, while the outer class holds the concrete @Provides factory. Each mediator
 * type is bound to both its sink interface and its provider interface. This lets writers and
 * readers of a sync state depend on separate interfaces served by one class.
 */
package com.meldalio.logbook.product.di.dagger.modules.home

import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.graph.style.DefaultTextSizeProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmPastViewSyncStateSink
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateSink
import com.meldalio.logbook.feature.home.ui.navigation.AndroidMessageNavigator
import com.meldalio.logbook.feature.home.ui.scrolling.CgmPastViewSyncStateMediator
import com.meldalio.logbook.feature.home.ui.scrolling.CgmPastViewSyncStateProvider
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.home.businesslogic.usage.DefaultUnifiedHomeScreenUsage
import com.meldalio.logbook.feature.home.businesslogic.usage.OptOutWithTogglePreferences
import com.meldalio.logbook.feature.home.businesslogic.usage.UnifiedHomeScreenPreferences

import dagger.Binds
import dagger.Provides

import javax.inject.Singleton

@dagger.Module(
    includes = [HomeModule.HomeBindings::class],
)
internal class HomeModule {

    @dagger.Module
    interface HomeBindings {
        @Binds
        fun bindsTextSizeProvider(
            defaultTextSizeProvider: DefaultTextSizeProvider,
        ): TextSizeProvider

        @Singleton
        @Binds
        fun bindsMessageNavigator(
            messageNavigator: AndroidMessageNavigator,
        ): MessageNavigator

        /**
         * The sink and the provider share one instance only if ViewSyncStateMediator itself is
         * scoped, because these bindings add no scope.
         */
        @Binds
        fun bindsViewSyncStateSink(
            mediator: ViewSyncStateMediator
        ): ViewSyncStateSink

        @Binds
        fun bindsViewSyncStateProvider(
            mediator: ViewSyncStateMediator
        ): ViewSyncStateProvider

        /**
         * As with the mediator above, both CgmPast interfaces resolve to
         * CgmPastViewSyncStateMediator, and any sharing between them depends on that class's own
         * scope.
         */
        @Binds
        fun bindsCgmPastViewSyncStateSink(
            mediator: CgmPastViewSyncStateMediator
        ): CgmPastViewSyncStateSink

        @Binds
        fun bindsCgmPastViewSyncStateProvider(
            mediator: CgmPastViewSyncStateMediator
        ): CgmPastViewSyncStateProvider
    }

    /**
     * This method is unscoped, so each injection constructs a new DefaultUnifiedHomeScreenUsage.
     * The arguments pass through in the order they are declared.
     */
    @Provides
    fun providesHomeUsage(
        deviceStore: DeviceStore,
        enabledFeatureProvider: EnabledFeatureProvider,
        unifiedHomeScreenPreferences: UnifiedHomeScreenPreferences,
        userTherapyDeviceStore: UserTherapyDeviceStore,
        optOutWithTogglePreferences: OptOutWithTogglePreferences,
    ): UnifiedHomeScreenUsage = DefaultUnifiedHomeScreenUsage(
        deviceStore,
        enabledFeatureProvider,
        unifiedHomeScreenPreferences,
        userTherapyDeviceStore,
        optOutWithTogglePreferences,
    )
}
