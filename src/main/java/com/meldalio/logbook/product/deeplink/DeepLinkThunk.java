/*
 * Captures a coordinator, a user id and a link string so that a user-specific deep link call can
 * run later as a Function0; invoke forwards all three stored values unchanged to one of two static
 * DeepLinkCoordinator methods.
 */
package com.meldalio.logbook.product.deeplink;

import kotlin.jvm.functions.Function0;

import com.meldalio.logbook.common.user.userscope.UserId;

// Runs one of two user deep link lambdas, picked by kind.
public final class DeepLinkThunk implements Function0 {
    public final DeepLinkCoordinator coordinator;
    public final UserId userId;
    public final String link;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 handles the link; any other kind resolves it.
        switch (this.kind) {
            case 0:
                return DeepLinkCoordinator.handleUserDeepLink(this.coordinator, this.userId, this.link);
            default:
                return DeepLinkCoordinator.resolveUserDeepLink(this.coordinator, this.userId, this.link);
        }
    }

    public DeepLinkThunk(DeepLinkCoordinator deepLinkCoordinator, UserId userId, String link, int kind) {
        this.kind = kind;
        this.coordinator = deepLinkCoordinator;
        this.userId = userId;
        this.link = link;
    }
}
