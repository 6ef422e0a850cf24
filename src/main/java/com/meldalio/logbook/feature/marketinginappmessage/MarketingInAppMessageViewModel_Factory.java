/*
 * Builds MarketingInAppMessageViewModel instances from four providers: destination arguments, the
 * acknowledge use case, the pending-message store and a view-model scope. `create` takes them in
 * that order, and the private constructor stores each one under its matching field even though the
 * fields are declared in a different order. Every `get` call asks all four providers again, in
 * constructor order, and passes the cast results to `newInstance`. Whether instances are shared
 * between view models therefore depends on the providers. `newInstance` can also be called
 * directly when the four dependencies are already at hand.
 */
package com.meldalio.logbook.feature.marketinginappmessage;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.inappmessage.AcknowledgeInAppMessageUseCase;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketingInAppMessageViewModel_Factory implements Factory {
    private final Provider acknowledgeInAppMessageProvider;
    private final Provider destinationArgsProvider;
    private final Provider pendingInAppMessageStoreProvider;
    private final Provider viewModelScopeProvider;

    private MarketingInAppMessageViewModel_Factory(Provider destinationArgsProvider, Provider acknowledgeInAppMessageProvider, Provider pendingInAppMessageStoreProvider, Provider viewModelScopeProvider) {
        this.destinationArgsProvider = destinationArgsProvider;
        this.acknowledgeInAppMessageProvider = acknowledgeInAppMessageProvider;
        this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public MarketingInAppMessageViewModel get() {
        // The destination-arguments value is cast to the raw ComposeDestinationArgsProvider type,
        // so its type argument is not checked at this point.
        return newInstance((ComposeDestinationArgsProvider) this.destinationArgsProvider.get(), (AcknowledgeInAppMessageUseCase) this.acknowledgeInAppMessageProvider.get(), (PendingInAppMessageStore) this.pendingInAppMessageStoreProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }

    public static MarketingInAppMessageViewModel_Factory create(Provider destinationArgsProvider, Provider acknowledgeInAppMessageProvider, Provider pendingInAppMessageStoreProvider, Provider viewModelScopeProvider) {
        return new MarketingInAppMessageViewModel_Factory(destinationArgsProvider, acknowledgeInAppMessageProvider, pendingInAppMessageStoreProvider, viewModelScopeProvider);
    }

    /**
     * The first parameter is typed with MarketingInAppMessageScreen.Args, which ties the view
     * model to that screen's navigation arguments.
     */
    public static MarketingInAppMessageViewModel newInstance(ComposeDestinationArgsProvider<MarketingInAppMessageScreen.Args> destinationArgsProvider, AcknowledgeInAppMessageUseCase acknowledgeInAppMessage, PendingInAppMessageStore pendingInAppMessageStore, ViewModelScope viewModelScope) {
        return new MarketingInAppMessageViewModel(destinationArgsProvider, acknowledgeInAppMessage, pendingInAppMessageStore, viewModelScope);
    }
}
