/*
 * Packs three deep link steps of a DeepLinkCoordinator into one Function0 type, choosing the
 * static coordinator method by the kind stored at construction and passing the stored coordinator
 * to it.
 */
package com.meldalio.logbook.product.deeplink;

import kotlin.jvm.functions.Function0;

// Runs one of the coordinator's deep link lambdas, picked by kind.
public final class DeepLinkCoordinatorThunk implements Function0 {
    public final DeepLinkCoordinator coordinator;
    public final int kind;

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 handles and 1 resolves; every other value completes, so an unexpected kind such
        // as 5 silently runs completeDeepLink.
        switch (this.kind) {
            case 0:
                result = DeepLinkCoordinator.handleDeepLink(this.coordinator);
                break;
            case 1:
                result = DeepLinkCoordinator.resolveDeepLink(this.coordinator);
                break;
            default:
                result = DeepLinkCoordinator.completeDeepLink(this.coordinator);
                break;
        }
        return result;
    }

    public DeepLinkCoordinatorThunk(DeepLinkCoordinator deepLinkCoordinator, int kind) {
        this.kind = kind;
        this.coordinator = deepLinkCoordinator;
    }
}
