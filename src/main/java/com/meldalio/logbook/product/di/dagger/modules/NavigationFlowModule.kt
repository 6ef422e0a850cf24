/*
 * Binds the navigation flow's callback registry, resource registry and event pub-sub interfaces to
 * their default implementations. The methods carry a provide prefix but are @Binds declarations,
 * so Dagger simply delegates each interface to however the default class is bound. None is scoped
 * here, so whether callers share one registry or pub-sub depends on how the default classes
 * themselves are scoped.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultNavigationFlowEventPubSub
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventPubSub

import dagger.Binds
import dagger.Module

@Module
interface NavigationFlowModule {
    @Binds
    fun provideFlowCallbackRegistry(
        flowCallbackRegistry: DefaultFlowCallbackRegistry
    ): FlowCallbackRegistry

    @Binds
    fun provideFlowResRegistry(
        flowResRegistry: DefaultFlowResRegistry
    ): FlowResRegistry

    @Binds
    fun provideNavigationFlowEventPubSub(
        navigationFlowEventPubSub: DefaultNavigationFlowEventPubSub
    ): NavigationFlowEventPubSub
}
