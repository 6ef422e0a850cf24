/*
 * Adapts a zero-argument Kotlin function onto one of twenty-eight static BluecandyImpl helpers,
 * selected by the kind code fixed at construction. One class serves every helper: each instance
 * carries the BluecandyImpl it passes in and the kind that picks the call. invoke returns whatever
 * the chosen helper returns, without changing it.
 */
package com.meldalio.bluecandy.android;

import kotlin.jvm.functions.Function0;

public final class BluecandyImplCall implements Function0 {
    /**
     * Chooses the helper. Values 0 through 26 map to distinct helpers, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int kind;

    /**
     * This instance is handed to every helper. invoke does not check it for null, so a null here
     * is passed straight through to the helper.
     */
    public final BluecandyImpl bluecandyImpl;

    public BluecandyImplCall(BluecandyImpl bluecandyImpl, int kind) {
        this.kind = kind;
        this.bluecandyImpl = bluecandyImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BluecandyImpl bluecandyImpl = this.bluecandyImpl;
        // The kind never changes after construction, so repeated invoke calls on one instance
        // always reach the same helper with the same argument.
        switch (this.kind) {
            case 0:
                return BluecandyImpl.v(bluecandyImpl);
            case 1:
                return BluecandyImpl.f(bluecandyImpl);
            case 2:
                return BluecandyImpl.j(bluecandyImpl);
            case 3:
                return BluecandyImpl.z(bluecandyImpl);
            case 4:
                return BluecandyImpl.g(bluecandyImpl);
            case 5:
                return BluecandyImpl.u(bluecandyImpl);
            case 6:
                return BluecandyImpl.m(bluecandyImpl);
            case 7:
                return BluecandyImpl.w(bluecandyImpl);
            case 8:
                return BluecandyImpl.o(bluecandyImpl);
            case 9:
                return BluecandyImpl.h(bluecandyImpl);
            case 10:
                return BluecandyImpl.l(bluecandyImpl);
            case 11:
                return BluecandyImpl.e(bluecandyImpl);
            case 12:
                return BluecandyImpl.a(bluecandyImpl);
            case 13:
                return BluecandyImpl.k(bluecandyImpl);
            case 14:
                return BluecandyImpl.q(bluecandyImpl);
            case 15:
                return BluecandyImpl.A(bluecandyImpl);
            case 16:
                return BluecandyImpl.x(bluecandyImpl);
            case 17:
                return BluecandyImpl.p(bluecandyImpl);
            case 18:
                return BluecandyImpl.d(bluecandyImpl);
            case 19:
                return BluecandyImpl.s(bluecandyImpl);
            case 20:
                return BluecandyImpl.t(bluecandyImpl);
            case 21:
                return BluecandyImpl.r(bluecandyImpl);
            case 22:
                return BluecandyImpl.n(bluecandyImpl);
            case 23:
                return BluecandyImpl.b(bluecandyImpl);
            case 24:
                return BluecandyImpl.y(bluecandyImpl);
            case 25:
                return BluecandyImpl.i(bluecandyImpl);
            case 26:
                return BluecandyImpl.B(bluecandyImpl);
            // Kind 27 and any value outside 0 to 26 land here.
            default:
                return BluecandyImpl.c(bluecandyImpl);
        }
    }
}
