/*
 * Captures a DeepLinkCoordinator, a UserId and a link string together with a selector, and on
 * invoke hands all three to one of two static coordinator actions, returning that action's result.
 */
package com.meldalio.logbook.product.deeplink;

import com.meldalio.logbook.common.user.userscope.UserId;

import kotlin.jvm.functions.Function0;

public final class DeepLinkCoordinatorUserTask implements Function0<Object> {
    public final int selector;
    public final DeepLinkCoordinator $coordinator;
    public final UserId $userId;
    public final String $link;

    public DeepLinkCoordinatorUserTask(DeepLinkCoordinator deepLinkCoordinator, UserId userId, String str, int selector) {
        this.selector = selector;
        this.$coordinator = deepLinkCoordinator;
        this.$userId = userId;
        this.$link = str;
    }

    // The selector picks which user-bound coordinator action runs.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DeepLinkCoordinator.loginWithUserIdFromBackend(this.$coordinator, this.$userId, this.$link);
            default:
                // Only selector 0 is matched explicitly, so every other value, for example 1 or 5,
                // handles the link for the user.
                return DeepLinkCoordinator.handleLinkForUser(this.$coordinator, this.$userId, this.$link);
        }
    }
}
