/*
 * Wraps one captured AuthorizationControlServerApplication in a zero-argument function, so a
 * creation step can be deferred and run later. Each invoke calls a static creation helper again,
 * with kind choosing which helper.
 */
package com.meldalio.bluecandy.service.acs;

import kotlin.jvm.functions.Function0;

public final class AuthorizationControlServerApplicationSupplier implements Function0 {
    public final int kind;
    public final AuthorizationControlServerApplication application;

    public AuthorizationControlServerApplicationSupplier(AuthorizationControlServerApplication authorizationControlServerApplication, int i) {
        this.kind = i;
        this.application = authorizationControlServerApplication;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AuthorizationControlServerApplication authorizationControlServerApplication = this.application;
        // Kind 0 builds the server state flow; any other value builds the server status. Both
        // helpers receive the captured application as their only argument.
        switch (i) {
            case 0:
                return AuthorizationControlServerApplication.createServerStateFlow(authorizationControlServerApplication);
            default:
                return AuthorizationControlServerApplication.createServerStatus(authorizationControlServerApplication);
        }
    }
}
