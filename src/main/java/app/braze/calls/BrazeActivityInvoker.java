/*
 * Defers one of two static Braze calls on a captured Activity and Braze instance behind Kotlin's
 * Function0, running the call afresh each time invoke() is called and returning its result.
 */
package app.braze.calls;

import android.app.Activity;

import com.braze.Braze;
import kotlin.jvm.functions.Function0;

public final class BrazeActivityInvoker implements Function0 {

    public final int kind;
    public final Activity activity;
    public final Braze braze;

    public BrazeActivityInvoker(Activity activity, Braze braze, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so kind 1, kind 7 and negative values all reach the default branch.
        switch (kind) {
            case 0:
                return Braze.p(activity, braze);
            default:
                return Braze.b0(activity, braze);
        }
    }
}
