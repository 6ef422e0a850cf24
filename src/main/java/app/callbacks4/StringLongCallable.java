/*
 * Pairs a String key with a Long value so that a Function0 can pass both, key first, to either the
 * push-delivery or the push-max data-store companion.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;

public final class StringLongCallable implements Function0 {
    public final int selector;
    public final String key;
    public final Long value;

    public StringLongCallable(String s, Long l, int i) {
        this.selector = i;
        this.key = s;
        this.value = l;
    }

    @Override
    public final Object invoke() {
        // Selector 0 picks push delivery, and every other value picks push max.
        switch (this.selector) {
            case 0:
                return ((com.braze.storage.PushDeliveryDataStoreProvider.Companion) null).b(key, value);
            default:
                return ((com.braze.storage.PushMaxDataStoreProvider.Companion) null).a(key, value);
        }
    }
}
