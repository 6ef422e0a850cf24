/*
 * Builds LoadPendingInAppMessagesUseCase instances for dependency injection from a dispatcher
 * provider, the in-app message HTTP service and an enabled-feature provider. create captures the
 * three providers, and they are dereferenced only in get, which hands their current values to
 * newInstance for direct construction.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.fieldsafetynotice.network.InAppMessageHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadPendingInAppMessagesUseCase_Factory implements Factory<LoadPendingInAppMessagesUseCase> {
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider;

    /**
     * Unlike the other fields, the name carries no extra Provider suffix; it wraps an
     * EnabledFeatureProvider, and get calls get once on it to obtain that object.
     */
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

    private LoadPendingInAppMessagesUseCase_Factory(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
            Provider<EnabledFeatureProvider> enabledFeatureProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.inAppMessageHttpServiceProvider = inAppMessageHttpServiceProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    @Override
    public LoadPendingInAppMessagesUseCase get() {
        // Resolves the providers in constructor order (dispatcher, HTTP service, then
        // enabled-feature provider) and returns a new use case on every call.
        return newInstance(dispatcherProvider.get(), inAppMessageHttpServiceProvider.get(), enabledFeatureProvider.get());
    }

    public static LoadPendingInAppMessagesUseCase_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
            Provider<EnabledFeatureProvider> enabledFeatureProvider) {
        return new LoadPendingInAppMessagesUseCase_Factory(dispatcherProvider, inAppMessageHttpServiceProvider, enabledFeatureProvider);
    }

    /**
     * Bypasses the providers entirely, so it is the path for building the use case with
     * hand-picked dependencies.
     */
    public static LoadPendingInAppMessagesUseCase newInstance(DispatcherProvider dispatcherProvider,
            InAppMessageHttpService inAppMessageHttpService,
            EnabledFeatureProvider enabledFeatureProvider) {
        return new LoadPendingInAppMessagesUseCase(dispatcherProvider, inAppMessageHttpService, enabledFeatureProvider);
    }
}
