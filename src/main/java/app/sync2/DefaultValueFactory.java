/*
 * Function0 that yields one of thirty default values, chosen by an index fixed at construction.
 * The values include an enum serializer, random ids, Unit, booleans, nulls, fresh holder objects
 * and results of static helper calls. Some cases create a new object on every invoke, while others
 * return a shared constant, so callers should not assume either identity or freshness across
 * cases.
 */
package app.sync2;

import az.z1_2;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import app.flow.c1_2;

import app.picker.g2_2;
import app.picker.j2_2;
import app.picker.k2_2;
import app.picker.k5_2;
import app.picker.l2_2;
import app.picker.nb;
import app.picker.pb;
import app.picker.qb_2;
import app.picker.x3_2;
import app.picker.z4_2;
import app.picker.z6_2;

import app.dispatch6.b3_2;
import app.dispatch6.w_2;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import m3.x_2;

public final class DefaultValueFactory implements Function0 {
    public DefaultValueFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 are listed; any index above 28 or below 0 falls to the default case.
        switch (this.index) {
            case 0:
                // Builds the RejectionReason serializer through z1_2.b from the enum's fully
                // qualified name and all of its constants.
                return z1_2.b("com.quanoto.rmf.dawn.sync.api.RejectionReason", RejectionReason.values());
            case 1:
                // Case 1 gives a new random UUID as a String, while case 16 returns the UUID
                // object itself; each call makes a new one.
                return UUID.randomUUID().toString();
            case 2:
                {
                    w_2 local = d.e_2.a;
                    // Cases 2 and 3 return null, so callers must accept a null default.
                    return null;
                }
            case 3:
                {
                    w_2 local = d.f_2.a;
                    return null;
                }
            case 4:
                return Unit.INSTANCE;
            case 5:
                {
                    float value = c1_2.a;
                    return Boolean.TRUE;
                }
            case 6:
                return Unit.INSTANCE;
            case 7:
                {
                    float value = d1.d_2.a;
                    return j2_2.a;
                }
            case 8:
                // The first argument is -Float.MAX_VALUE, the lowest finite float, and the other
                // two are zero.
                return new pb(-3.4028235E38f, 0.0f, 0.0f);
            case 9:
                {
                    int value = d1.l_2.a;
                    return l2_2.a;
                }
            case 10:
                {
                    int value = d1.l_2.a;
                    return l2_2.b;
                }
            case 11:
                // Cases 11 and 13 pass a starting value to h1.r_2.r and return its result; case 11
                // builds a new x_2 on each call.
                return h1.r_2.r(new x_2(null, 0L, 7));
            case 12:
                {
                    float value = g2_2.a;
                    // Returns a boxed zero float.
                    return Float.valueOf(0.0f);
                }
            case 13:
                return h1.r_2.r(Boolean.FALSE);
            case 14:
                {
                    b3_2 local = x3_2.a;
                    return Boolean.FALSE;
                }
            case 15:
                return z4_2.a;
            case 16:
                return UUID.randomUUID();
            case 17:
                {
                    float value = k5_2.a;
                    return k2_2.a;
                }
            case 18:
                // Cases 18 and 20 return a fresh instance on every invoke.
                return new z6_2();
            case 19:
                {
                    float value = nb.a;
                    return Boolean.TRUE;
                }
            case 20:
                // Ten null arguments and 32767 are passed as they are to the qb_2 constructor.
                return new qb_2(null, null, null, null, null, null, null, null, null, null, 32767);
            case 21:
                // Cases 21 to 28 and the default case return whatever the static methods on the
                // two imported helper classes produce.
                return BrazeNotificationPayload.Companion.h();
            case 22:
                return BrazeNotificationPayload.Companion.e();
            case 23:
                return BackgroundInAppMessagePreparer.k();
            case 24:
                return BackgroundInAppMessagePreparer.q();
            case 25:
                return BackgroundInAppMessagePreparer.e();
            case 26:
                return BackgroundInAppMessagePreparer.h();
            case 27:
                return BackgroundInAppMessagePreparer.j();
            case 28:
                return BackgroundInAppMessagePreparer.g();
            default:
                return BackgroundInAppMessagePreparer.f();
        }
    }

    /**
     * Fixed at construction; it selects the case in invoke.
     */
    public final int index;
}
