/*
 * Captures a ValueSource and a selector so that a Function0 can later hand that source to one of
 * five storage helpers and return its result.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;
import values.ValueSource;

public final class ValueCallable implements Function0 {
    public final int selector;
    public final ValueSource source;

    public ValueCallable(ValueSource valueSource, int i) {
        this.selector = i;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        ValueSource source = this.source;
        // 0 uses d0_2, 1 and 2 share t_2, and 3 and all other values share z_2.
        switch (i) {
            case 0:
                return com.braze.storage.d0_2.a(source);
            case 1:
                return com.braze.storage.t_2.a(source);
            case 2:
                return com.braze.storage.t_2.b(source);
            case 3:
                return com.braze.storage.z_2.a(source);
            default:
                return com.braze.storage.z_2.b(source);
        }
    }
}
