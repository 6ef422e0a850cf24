/*
 * Adapts one Consumer to three kinds of target chosen by an int. Variants 0 and 1 resume a
 * Continuation with a Location through UserLocationUseCase, and any other variant hands the value
 * to a ValueCallback.
 */
package location;

import android.location.Location;

import bt.ValueCallback;

import com.meldalio.logbook.common.user.location.UserLocationUseCase;

import java.util.function.Consumer;

import ou.Continuation;

public final class UserLocationConsumer implements Consumer {
    public final int variant;
    public final Object target;

    public UserLocationConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    // The variant decides how the target receives the value.
    @Override
    public final void accept(Object arg0) {
        // The target and arg0 are cast according to the variant. Variants 0 and 1 need a
        // Continuation and a Location, or the cast throws ClassCastException. Every other variant
        // needs a ValueCallback.
        switch (variant) {
            case 0:
                UserLocationUseCase.resumeWithLastLocation((Continuation) target, (Location) arg0);
                return;
            case 1:
                UserLocationUseCase.resumeWithLocation((Continuation) target, (Location) arg0);
                return;
            default:
                ((ValueCallback) target).invoke(arg0);
                return;
        }
    }
}
