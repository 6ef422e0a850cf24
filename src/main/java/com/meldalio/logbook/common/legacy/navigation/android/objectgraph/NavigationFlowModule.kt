/*
 * Binds each navigation flow interface to its Default implementation, so any class that injects
 * the callback registry, the resource registry or the event pub-sub gets that Default class. The
 * module keeps no state; how each instance is built and scoped depends on the implementation
 * classes.
 */
package com.meldalio.logbook.common.legacy.navigation.android.objectgraph

import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultNavigationFlowEventPubSub
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventPubSub

import dagger.Binds
import dagger.Module

@Module
abstract class NavigationFlowModule {
    @Binds
    abstract fun provideFlowCallbackRegistry(registry: DefaultFlowCallbackRegistry): FlowCallbackRegistry

    @Binds
    abstract fun provideFlowResRegistry(registry: DefaultFlowResRegistry): FlowResRegistry

    @Binds
    abstract fun provideNavigationFlowEventPubSub(pubSub: DefaultNavigationFlowEventPubSub): NavigationFlowEventPubSub
}
