/*
 * Wraps a LinkedHashMap and a selector in a Function0, so the map can later be given to a push
 * data-store companion or a trigger manager helper.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;

public final class LinkedHashMapCallable implements Function0 {
    public final int selector;
    public final LinkedHashMap map;

    public LinkedHashMapCallable(LinkedHashMap map, int i) {
        this.selector = i;
        this.map = map;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        LinkedHashMap map = this.map;
        // 0 and 1 use the companions for push delivery and push max. 2 and every other value use
        // two trigger manager classes, f_2 and h_2.
        switch (i) {
            case 0:
                return ((com.braze.storage.PushDeliveryDataStoreProvider.Companion) null).d(map);
            case 1:
                return ((com.braze.storage.PushMaxDataStoreProvider.Companion) null).c(map);
            case 2:
                return com.braze.triggers.managers.f_2.a(map);
            default:
                return com.braze.triggers.managers.h_2.a(map);
        }
    }
}
