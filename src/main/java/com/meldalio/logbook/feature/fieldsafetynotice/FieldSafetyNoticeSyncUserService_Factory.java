/*
 * Builds FieldSafetyNoticeSyncUserService instances for dependency injection from the
 * pending-messages loading use case, the pending message store, an app activation observer and a
 * user coroutine scope. create only stores the four providers. get resolves each one and forwards
 * the results to newInstance, which invokes the constructor with the values in the same order.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldSafetyNoticeSyncUserService_Factory implements Factory<FieldSafetyNoticeSyncUserService> {
    /**
     * Supplies the use case passed as the service's first constructor argument, named
     * loadPendingInAppMessages in newInstance.
     */
    private final Provider<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider;

    private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

    private final Provider<AppActivationObserver> appActivationObserverProvider;

    private final Provider<UserCoroutineScope> userCoroutineScopeProvider;

    private FieldSafetyNoticeSyncUserService_Factory(
            Provider<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider,
            Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
            Provider<AppActivationObserver> appActivationObserverProvider,
            Provider<UserCoroutineScope> userCoroutineScopeProvider) {
        this.loadPendingInAppMessagesProvider = loadPendingInAppMessagesProvider;
        this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.userCoroutineScopeProvider = userCoroutineScopeProvider;
    }

    @Override
    public FieldSafetyNoticeSyncUserService get() {
        // Each call resolves all four providers and yields a new service object; the store and
        // scope are shared with other consumers only if their own providers return shared
        // instances.
        return newInstance(loadPendingInAppMessagesProvider.get(), pendingInAppMessageStoreProvider.get(), appActivationObserverProvider.get(), userCoroutineScopeProvider.get());
    }

    public static FieldSafetyNoticeSyncUserService_Factory create(
            Provider<LoadPendingInAppMessagesUseCase> loadPendingInAppMessagesProvider,
            Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
            Provider<AppActivationObserver> appActivationObserverProvider,
            Provider<UserCoroutineScope> userCoroutineScopeProvider) {
        return new FieldSafetyNoticeSyncUserService_Factory(loadPendingInAppMessagesProvider, pendingInAppMessageStoreProvider, appActivationObserverProvider, userCoroutineScopeProvider);
    }

    /**
     * Static, so callers that already hold concrete dependencies can build the service without
     * wrapping them in providers.
     */
    public static FieldSafetyNoticeSyncUserService newInstance(
            LoadPendingInAppMessagesUseCase loadPendingInAppMessages,
            PendingInAppMessageStore pendingInAppMessageStore,
            AppActivationObserver appActivationObserver, UserCoroutineScope userCoroutineScope) {
        return new FieldSafetyNoticeSyncUserService(loadPendingInAppMessages, pendingInAppMessageStore, appActivationObserver, userCoroutineScope);
    }
}
