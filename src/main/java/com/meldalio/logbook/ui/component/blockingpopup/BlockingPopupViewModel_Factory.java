/*
 * Dagger factory for BlockingPopupViewModel. It holds three providers, one for the view-model
 * scope, one for the delegate factory and one for the popup action queue. On every request it
 * pulls one value from each provider and hands all three to the constructor, in the constructor's
 * parameter order.
 */
package com.meldalio.logbook.ui.component.blockingpopup;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlockingPopupViewModel_Factory implements Factory<BlockingPopupViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Supplies the delegate factory that newInstance passes as delegateFactory.
     */
    private final Provider<BlockingPopupViewModelDelegateFactory> blockingPopupBlockingPopupViewModelDelegateFactoryProvider;

    private final Provider<PopupActionQueue> popupActionQueueProvider;

    private BlockingPopupViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
            Provider<BlockingPopupViewModelDelegateFactory> blockingPopupBlockingPopupViewModelDelegateFactoryProvider,
            Provider<PopupActionQueue> popupActionQueueProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.blockingPopupBlockingPopupViewModelDelegateFactoryProvider = blockingPopupBlockingPopupViewModelDelegateFactoryProvider;
        this.popupActionQueueProvider = popupActionQueueProvider;
    }

    @Override
    public BlockingPopupViewModel get() {
        // Each call makes a new view model. Whether the scope, delegate factory and queue are
        // shared between calls depends only on what their providers return.
        return newInstance(viewModelScopeProvider.get(), blockingPopupBlockingPopupViewModelDelegateFactoryProvider.get(), popupActionQueueProvider.get());
    }

    /**
     * The constructor is private, so this is the only way to get a factory instance.
     */
    public static BlockingPopupViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
            Provider<BlockingPopupViewModelDelegateFactory> blockingPopupBlockingPopupViewModelDelegateFactoryProvider,
            Provider<PopupActionQueue> popupActionQueueProvider) {
        return new BlockingPopupViewModel_Factory(viewModelScopeProvider, blockingPopupBlockingPopupViewModelDelegateFactoryProvider, popupActionQueueProvider);
    }

    /**
     * Builds a view model straight from ready values, for callers that hold the dependencies
     * rather than providers.
     */
    public static BlockingPopupViewModel newInstance(ViewModelScope viewModelScope,
            BlockingPopupViewModelDelegateFactory delegateFactory, PopupActionQueue popupActionQueue) {
        return new BlockingPopupViewModel(viewModelScope, delegateFactory, popupActionQueue);
    }
}
