/*
 * Holds a Throwable so that Braze.C or com.braze.managers.q_2.b can receive it later, when
 * invoke() is called; the throwable is passed as an argument, not thrown.
 */
package app.braze.calls;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeThrowableInvoker implements Function0 {

    public final int kind;
    public final Throwable throwable;

    public BrazeThrowableInvoker(Throwable throwable, int kind) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        // Any kind except 0 goes to q_2.b.
        switch (kind) {
            case 0:
                return Braze.C(throwable);
            default:
                return com.braze.managers.q_2.b(throwable);
        }
    }
}
