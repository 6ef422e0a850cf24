/*
 * Dagger factory for DefaultPopupActionQueue. Its only dependency is a PopupActionDelegate, taken
 * from a provider once for each queue it creates.
 */
package com.meldalio.logbook.ui.component.blockingpopup;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPopupActionQueue_Factory implements Factory<DefaultPopupActionQueue> {
    /**
     * Typed as the PopupActionDelegate interface, so the queue gets whichever implementation the
     * provider returns.
     */
    private final Provider<PopupActionDelegate> popupDelegateProvider;

    private DefaultPopupActionQueue_Factory(Provider<PopupActionDelegate> popupDelegateProvider) {
        this.popupDelegateProvider = popupDelegateProvider;
    }

    @Override
    public DefaultPopupActionQueue get() {
        return newInstance(popupDelegateProvider.get());
    }

    public static DefaultPopupActionQueue_Factory create(
            Provider<PopupActionDelegate> popupDelegateProvider) {
        return new DefaultPopupActionQueue_Factory(popupDelegateProvider);
    }

    /**
     * Lets a queue be built from a delegate already in hand.
     */
    public static DefaultPopupActionQueue newInstance(PopupActionDelegate popupDelegate) {
        return new DefaultPopupActionQueue(popupDelegate);
    }
}
