/*
 * Builds AcknowledgeInAppMessageUseCase instances for dependency injection from four injected
 * collaborators: a dispatcher provider, the in-app message HTTP service, the pending message store
 * and a user coroutine scope. create wraps the four providers once. get then pulls a current value
 * from each and passes them to newInstance, which calls the constructor directly and can also be
 * used without providers.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;
import com.meldalio.logbook.feature.fieldsafetynotice.network.InAppMessageHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcknowledgeInAppMessageUseCase_Factory implements Factory<AcknowledgeInAppMessageUseCase> {
    /**
     * The provider fields are read only in get, so each call resolves its dependencies afresh
     * rather than at factory creation.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider;

    private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

    private final Provider<UserCoroutineScope> userCoroutineScopeProvider;

    private AcknowledgeInAppMessageUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
            Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
            Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
            Provider<UserCoroutineScope> userCoroutineScopeProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.inAppMessageHttpServiceProvider = inAppMessageHttpServiceProvider;
        this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
        this.userCoroutineScopeProvider = userCoroutineScopeProvider;
    }

    @Override
    public AcknowledgeInAppMessageUseCase get() {
        // Arguments are fetched left to right in constructor order. The four parameters are
        // distinct types, so any mismatch with the constructor's parameter order fails to compile
        // rather than silently swapping values.
        return newInstance(dispatcherProvider.get(), inAppMessageHttpServiceProvider.get(), pendingInAppMessageStoreProvider.get(), userCoroutineScopeProvider.get());
    }

    public static AcknowledgeInAppMessageUseCase_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<InAppMessageHttpService> inAppMessageHttpServiceProvider,
            Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
            Provider<UserCoroutineScope> userCoroutineScopeProvider) {
        return new AcknowledgeInAppMessageUseCase_Factory(dispatcherProvider, inAppMessageHttpServiceProvider, pendingInAppMessageStoreProvider, userCoroutineScopeProvider);
    }

    public static AcknowledgeInAppMessageUseCase newInstance(DispatcherProvider dispatcherProvider,
            InAppMessageHttpService inAppMessageHttpService,
            PendingInAppMessageStore pendingInAppMessageStore, UserCoroutineScope userCoroutineScope) {
        return new AcknowledgeInAppMessageUseCase(dispatcherProvider, inAppMessageHttpService, pendingInAppMessageStore, userCoroutineScope);
    }
}
