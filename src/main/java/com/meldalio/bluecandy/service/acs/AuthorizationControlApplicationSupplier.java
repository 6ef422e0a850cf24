/*
 * Defers one of two static calls on a captured AuthorizationControlServerApplication as a Kotlin
 * Function0. Index 0 returns readMemoryLocked for it and every other index returns statusForSetup.
 * The chosen method is called again on every invoke rather than once at construction.
 */
package com.meldalio.bluecandy.service.acs;

import kotlin.jvm.functions.Function0;

public final class AuthorizationControlApplicationSupplier implements Function0 {
    public final int $id;
    public final AuthorizationControlServerApplication this$0;

    /**
     * this$0 holds the application instance, which is passed as the only argument to the chosen
     * static method.
     */
    public AuthorizationControlApplicationSupplier(AuthorizationControlServerApplication authorizationControlServerApplication, int i) {
        this.$id = i;
        this.this$0 = authorizationControlServerApplication;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        AuthorizationControlServerApplication authorizationControlServerApplication = this.this$0;
        switch (i) {
            case 0:
                return AuthorizationControlServerApplication.readMemoryLocked(authorizationControlServerApplication);
            default:
                return AuthorizationControlServerApplication.statusForSetup(authorizationControlServerApplication);
        }
    }
}
