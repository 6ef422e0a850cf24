/*
 * Builds FlowContext objects from four dependencies, each fetched from its own provider when get
 * is called and handed to the FlowContext constructor through newInstance. create only stores the
 * providers, so nothing is resolved until get, and every get yields a new FlowContext.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowContext_Factory implements Factory<FlowContext> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<FlowCallbackRegistry> flowCallbackRegistryProvider;
    private final Provider<FlowResRegistry> flowResRegistryProvider;
    private final Provider<NavigationFlowEventPubSub> navigationFlowEventPubSubProvider;

    /**
     * The parameter order here (dispatcher, res registry, callback registry, pub-sub) differs from
     * the field declaration order; create and newInstance follow this same order, which matches
     * the FlowContext constructor call.
     */
    private FlowContext_Factory(Provider<DispatcherProvider> dispatcherProvider, Provider<FlowResRegistry> flowResRegistryProvider, Provider<FlowCallbackRegistry> flowCallbackRegistryProvider, Provider<NavigationFlowEventPubSub> navigationFlowEventPubSubProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.flowResRegistryProvider = flowResRegistryProvider;
        this.flowCallbackRegistryProvider = flowCallbackRegistryProvider;
        this.navigationFlowEventPubSubProvider = navigationFlowEventPubSubProvider;
    }

    public static FlowContext_Factory create(Provider<DispatcherProvider> dispatcherProvider, Provider<FlowResRegistry> flowResRegistryProvider, Provider<FlowCallbackRegistry> flowCallbackRegistryProvider, Provider<NavigationFlowEventPubSub> navigationFlowEventPubSubProvider) {
        return new FlowContext_Factory(dispatcherProvider, flowResRegistryProvider, flowCallbackRegistryProvider, navigationFlowEventPubSubProvider);
    }

    /**
     * Lets callers that already hold the four objects construct a FlowContext without going
     * through providers.
     */
    public static FlowContext newInstance(DispatcherProvider dispatcherProvider, FlowResRegistry flowResRegistry, FlowCallbackRegistry flowCallbackRegistry, NavigationFlowEventPubSub navigationFlowEventPubSub) {
        return new FlowContext(dispatcherProvider, flowResRegistry, flowCallbackRegistry, navigationFlowEventPubSub);
    }

    @Override
    public FlowContext get() {
        // Java evaluates arguments left to right, so the providers are queried in argument order
        // and the dispatcher provider runs first.
        return newInstance(this.dispatcherProvider.get(), this.flowResRegistryProvider.get(), this.flowCallbackRegistryProvider.get(), this.navigationFlowEventPubSubProvider.get());
    }
}
