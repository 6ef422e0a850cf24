/*
 * Returns the result of one of thirty branches from a Function0 that captures nothing but an
 * integer selector. Cases 0 to 21, 28 and the default call no-argument static helpers in the Braze
 * storage and communication packages. Cases 22 to 27 produce UI defaults: a dark-mode default, a
 * product list serializer, an outlined variant, a NaN Dp2, and false or null after a class is
 * loaded. Because the switch has a default, any selector above 28 or below 0 behaves like 29.
 */
package app.callbacks4;

import com.meldalio.cgm.feature.currentvalueindicator.android.DefaultCurrentValueIndicatorStyleProvider;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.ProductArrayWrapper;

import app.dispatch6.ComposeLambda;
import kotlin.jvm.functions.Function0;
import ui.jello2.Dp2;

public final class ConstantCallable implements Function0 {
    /**
     * This is the only state. Values 0 to 28 select their own case, and all others run the default
     * branch.
     */
    public final int selector;

    public ConstantCallable(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.storage.r1_2.d();
            case 1:
                return com.braze.storage.r1_2.a();
            case 2:
                return com.braze.storage.r1_2.b();
            case 3:
                return com.braze.storage.s0_2.f();
            case 4:
                return com.braze.storage.s0_2.d();
            case 5:
                return com.braze.storage.s0_2.h();
            case 6:
                return com.braze.storage.s0_2.i();
            case 7:
                return com.braze.storage.s0_2.j();
            case 8:
                return com.braze.storage.t0_2.e();
            case 9:
                return com.braze.storage.t0_2.b();
            case 10:
                return com.braze.storage.t0_2.a();
            case 11:
                return com.braze.storage.t0_2.d();
            case 12:
                return com.braze.storage.u1_2.k();
            case 13:
                return com.braze.storage.u1_2.i();
            case 14:
                return com.braze.storage.u1_2.d();
            case 15:
                return com.braze.storage.u1_2.e();
            case 16:
                return com.braze.storage.u1_2.f();
            case 17:
                return com.braze.storage.v_2.a();
            case 18:
                return com.braze.storage.v_2.b();
            case 19:
                return com.braze.storage.x0_2.a();
            case 20:
                return com.braze.storage.x0_2.b();
            case 21:
                return com.braze.storage.x0_2.d();
            case 22:
                // Returns whatever the style provider reports as the default dark-mode setting.
                return DefaultCurrentValueIndicatorStyleProvider.defaultIsDarkMode();
            case 23:
                return ProductArrayWrapper.productListSerializer();
            case 24:
                // Enum constants are single instances, so every call with selector 24 yields the
                // same object.
                return components.Variant.Outlined;
            case 25:
                {
                    // Reading the field makes sure its class is initialized.
                    final ComposeLambda composeLambda = components.ComponentLambdas.defaultLambda;
                    // The lambda read above is discarded, and the caller only gets FALSE.
                    return Boolean.FALSE;
                }
            case 26:
                // Each call builds a new Dp2 whose raw float is NaN, and NaN compares unequal to
                // itself with ==.
                return new Dp2(Float.NaN);
            case 27:
                {
                    // Reading the field makes sure its class is initialized.
                    final ComposeLambda composeLambda = components.ComponentLambdas.defaultLambda;
                    // This case does the same class-loading read as case 25, but the result here
                    // is null, so callers must accept a null return.
                    return null;
                }
            case 28:
                // Case 28 and the default both use this communication helper class, through
                // different methods.
                return com.braze.communication.e_2.a();
            default:
                return com.braze.communication.e_2.b();
        }
    }
}
