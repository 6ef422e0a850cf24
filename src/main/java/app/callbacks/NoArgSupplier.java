/*
 * Bundles thirty argument-free suppliers behind one class and chooses among them by kind. The
 * sources are static methods of Braze's in-app message manager, its view wrapper and related
 * callback classes, a DI provider, Braze properties, and a few direct values. Most branches
 * delegate and return the callee's result. Two read static fields, and one allocates a new object
 * on each call.
 */
package app.callbacks;

import app.dispatch4.c2_2;

import com.braze.models.outgoing.BrazeProperties;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.meldalio.ui.components.timeblockmanagement.android.di.DI;

import jy.o0_2;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;

    public NoArgSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 24 call into Braze's in-app message classes, and 25 onward reach the DI
        // provider, static fields, a new object or Braze properties.
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.Z();
            case 1:
                return BrazeInAppMessageManager.T();
            case 2:
                return BrazeInAppMessageManager.U();
            case 3:
                return DefaultInAppMessageViewWrapper.h();
            case 4:
                return DefaultInAppMessageViewWrapper.n();
            case 5:
                return DefaultInAppMessageViewWrapper.p();
            case 6:
                return DefaultInAppMessageViewWrapper.t();
            case 7:
                return DefaultInAppMessageViewWrapper.f();
            case 8:
                return DefaultInAppMessageViewWrapper.a();
            case 9:
                return DefaultInAppMessageViewWrapper.i();
            case 10:
                return DefaultInAppMessageViewWrapper.g();
            case 11:
                return DefaultInAppMessageViewWrapper.o();
            case 12:
                return DefaultInAppMessageViewWrapper.v();
            case 13:
                return DefaultInAppMessageViewWrapper.c();
            case 14:
                return DefaultInAppMessageViewWrapper.d();
            case 15:
                return DefaultInAppMessageViewWrapper.j();
            case 16:
                return DefaultInAppMessageViewWrapper.u();
            case 17:
                return DefaultInAppMessageViewWrapper.Companion.b();
            case 18:
                return DefaultInAppMessageViewWrapper.Companion.a();
            case 19:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            case 20:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 21:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 22:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            case 23:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            case 24:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            case 25:
                return DI.provideValue();
            case 26:
                {
                    // Reads the holder's static field before returning the constant.
                    ry.e_2 holder = o0_2.a;
                    // The unused read on the previous line still has an effect. Reading a
                    // non-constant static field initializes its class if that has not happened
                    // yet, so removing the read could change when that initialization runs.
                    return ry.d_2.b;
                }
            case 27:
                // A fresh instance built with the long value 1 is returned on each invocation, so
                // no two calls share it.
                return new c2_2(1L);
            case 28:
                // Returns a static field's current value directly, with no method call in between.
                return b1.m_2.a;
            // Kind 29 and any value outside 0 to 28 fall through to Braze properties.
            default:
                return BrazeProperties.b();
        }
    }
}
