/*
 * Packs a DeepLinkCoordinator and an int selector into a no-argument function, so that one of
 * three static coordinator actions can be passed around and run later on that coordinator.
 */
package com.meldalio.logbook.product.deeplink;

import kotlin.jvm.functions.Function0;

public final class DeepLinkCoordinatorTask implements Function0<Object> {
    public final int selector;
    public final DeepLinkCoordinator $this_navigate;

    public DeepLinkCoordinatorTask(DeepLinkCoordinator deepLinkCoordinator, int selector) {
        this.selector = selector;
        this.$this_navigate = deepLinkCoordinator;
    }

    // The selector picks which coordinator action runs.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DeepLinkCoordinator.goToInitialAppScreenFromLogin(this.$this_navigate);
            case 1:
                return DeepLinkCoordinator.navigateFromLink(this.$this_navigate);
            default:
                // Selectors 0 and 1 have their own cases; any other value, such as 2 or -1, ends
                // up here.
                return DeepLinkCoordinator.navigateAfterLink(this.$this_navigate);
        }
    }
}
