/*
 * Stores an Intent and a Braze instance and passes them, Intent first, to one of two static Braze
 * calls when invoke() is called.
 */
package app.braze.calls;

import android.content.Intent;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeIntentInvoker implements Function0 {

    public final int kind;
    public final Intent intent;
    public final Braze braze;

    public BrazeIntentInvoker(Intent intent, Braze braze, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        // The default branch catches every kind except 0, so kind 1 and any larger or negative
        // value run j0.
        switch (kind) {
            case 0:
                return Braze.L0(intent, braze);
            default:
                return Braze.j0(intent, braze);
        }
    }
}
