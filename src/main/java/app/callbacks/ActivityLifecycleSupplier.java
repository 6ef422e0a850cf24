/*
 * Wraps one Activity and, when invoked, passes it to one of eight static helpers on Braze's in-app
 * message manager, its lifecycle callback listener or class q_2, and returns that helper's result.
 * The helper is chosen by kind. Both fields are final and set once, so a given instance always
 * calls the same helper with the same Activity.
 */
package app.callbacks;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleSupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final Activity activity;

    public ActivityLifecycleSupplier(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.P(activity);
            case 1:
                return BrazeActivityLifecycleCallbackListener.a(activity);
            case 2:
                return BrazeActivityLifecycleCallbackListener.d(activity);
            case 3:
                return BrazeActivityLifecycleCallbackListener.c(activity);
            case 4:
                return BrazeActivityLifecycleCallbackListener.j(activity);
            case 5:
                return BrazeActivityLifecycleCallbackListener.e(activity);
            case 6:
                return com.braze.managers.q_2.b(activity);
            default:
                // Kinds 6 and up, and any negative kind, land here.
                return com.braze.managers.q_2.d(activity);
        }
    }
}
