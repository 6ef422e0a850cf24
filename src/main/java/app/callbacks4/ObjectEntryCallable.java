/*
 * Holds an arbitrary object and a ValueSource so that a Function0 can later pass both, in that
 * order, to one of two methods of the same storage helper.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;
import values.ValueSource;

public final class ObjectEntryCallable implements Function0 {
    public final int selector;
    public final Object first;
    public final ValueSource second;

    public ObjectEntryCallable(Object o, ValueSource valueSource, int i) {
        this.selector = i;
        this.first = o;
        this.second = valueSource;
    }

    @Override
    public final Object invoke() {
        // Selector 0 runs method a, and any other value runs method b.
        switch (this.selector) {
            case 0:
                return com.braze.storage.l0_2.a(first, second);
            default:
                return com.braze.storage.l0_2.b(first, second);
        }
    }
}
