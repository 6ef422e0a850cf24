/*
 * Defers one of two static calls on a captured b_2 storage object, chosen by a selector fixed in
 * the constructor.
 */
package app.callbacks4;

import com.braze.storage.b_2;

import kotlin.jvm.functions.Function0;

public final class StorageCallable implements Function0 {
    public final int selector;
    public final b_2 storage;

    public StorageCallable(b_2 storage, int i) {
        this.selector = i;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        b_2 storage = this.storage;
        // Both branches pass the same captured object. 0 calls a, and any other value calls b.
        switch (i) {
            case 0:
                return b_2.a(storage);
            default:
                return b_2.b(storage);
        }
    }
}
