/*
 * Defers one of six static calls on a captured AuthorizationControlProtocol as a Kotlin Function0,
 * each taking the protocol instance as its only argument. Indices 0 and 4 reach the ACS status
 * flow supplier and delegate, and 1 and 5 the control point flow supplier and delegate. Index 2
 * reaches the GATT access supplier and 3 createProtocolStore. Any index above 4 or below 0 lands
 * on the control point delegate. The chosen method runs again on each invoke, and nothing is
 * cached here.
 */
package com.meldalio.bluecandy.service.acs;

import kotlin.jvm.functions.Function0;

public final class AuthorizationControlProtocolSupplier implements Function0 {
    public final int $id;
    public final AuthorizationControlProtocol this$0;

    public AuthorizationControlProtocolSupplier(AuthorizationControlProtocol authorizationControlProtocol, int i) {
        this.$id = i;
        this.this$0 = authorizationControlProtocol;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        AuthorizationControlProtocol authorizationControlProtocol = this.this$0;
        // A negative index also reaches the default branch, not case 0.
        switch (i) {
            case 0:
                return AuthorizationControlProtocol.acsStatusFlowSupplier(authorizationControlProtocol);
            case 1:
                return AuthorizationControlProtocol.acsControlPointFlowSupplier(authorizationControlProtocol);
            case 2:
                return AuthorizationControlProtocol.gattAccessSupplier(authorizationControlProtocol);
            case 3:
                return AuthorizationControlProtocol.createProtocolStore(authorizationControlProtocol);
            case 4:
                return AuthorizationControlProtocol.acsStatusFlowDelegate(authorizationControlProtocol);
            default:
                return AuthorizationControlProtocol.acsControlPointFlowDelegate(authorizationControlProtocol);
        }
    }
}
