/*
 * A zero-argument callback that wraps another zero-argument function and, when invoked, does one
 * of several things with it depending on the int given at construction. It can clamp the
 * function's numeric result into 0 to 1, run it and report true, run it only when it is non-null
 * and return Unit, or pass it to a helper function and return that helper's result unchanged. The
 * selector and the wrapped function are final, so each instance takes the same branch on every
 * call.
 */
package app.picker;

import com.braze.p_2;
import com.braze.s_2;
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertDialogDataKt;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.EndOfLifeErrorKt;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookRegulatoryViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionThunk implements Function0 {
    public final int $r8$classId;
    public final Function0 f$0;

    public ActionThunk(int i, Function0 function0) {
        this.$r8$classId = i;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        // $r8$classId picks the branch; any value outside 0 through 10 falls to the default
        // branch, which acts like cases 2 and 4.
        switch (this.$r8$classId) {
            case 0:
                // Case 0 needs the wrapped function to return a Number. For example, 1.4 becomes
                // 1.0, -0.2 becomes 0.0 and 0.35 stays 0.35; a NaN result fails both comparisons
                // and is returned as it is.
                floatValue = ((Number) this.f$0.invoke()).floatValue();
                boolean z = false;
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                if (floatValue > 1.0f) {
                    z = true;
                }
                return z ? Float.valueOf(1.0f) : Float.valueOf(floatValue);
            case 1:
                // Case 1 discards whatever the wrapped function returns and always answers
                // Boolean.TRUE.
                this.f$0.invoke();
                return Boolean.TRUE;
            case 2:
                Function0 function0 = this.f$0;
                // In cases 2, 4 and the default branch f$0 may be null; the call is then skipped
                // and Unit is still returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 5 through 10 only pass f$0 to another function and return its result
                // as it is.
                return EndOfLifeErrorKt.invokeEndOfLifeCallback(this.f$0);
            case 4:
                Function0 function02 = this.f$0;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                return p_2.a(this.f$0);
            case 6:
                return s_2.a(this.f$0);
            case 7:
                return LogbookRegulatoryViewKt.invokeRegulatoryCallback(this.f$0);
            case 8:
                return NotificationsDisabledAlertDialogDataKt.invokeShowSettingsCallback(this.f$0);
            case 9:
                return LocationPermissionCoordinator.invokeNoPermissionCallback(this.f$0);
            case 10:
                return LocationPermissionCoordinator.invokeRationaleCancelCallback(this.f$0);
            default:
                Function0 function03 = this.f$0;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
