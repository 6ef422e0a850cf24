/*
 * Defers one of two static calls on Braze's in-app message manager, each taking the Activity held
 * since construction. Nothing runs until invoke is reached.
 */
package app.callbacks;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ActivitySupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final Activity activity;

    public ActivitySupplier(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.c0(activity);
            // Every kind other than 0, negative ones included, uses this branch.
            default:
                return BrazeInAppMessageManager.I(activity);
        }
    }
}
