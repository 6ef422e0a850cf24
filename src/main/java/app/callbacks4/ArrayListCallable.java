/*
 * Wraps one ArrayList and an integer selector in a Kotlin Function0, so a zero-argument callback
 * can later run one of nine helper calls on that list. Both fields are final and set once in the
 * constructor. invoke reads them and returns whatever the chosen helper returns, unchanged.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class ArrayListCallable implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 through 7 map to their own case, and every other value,
     * such as 8 or -1, takes the default branch.
     */
    public final int selector;
    public final ArrayList items;

    public ArrayListCallable(int i, ArrayList list) {
        this.selector = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        ArrayList list = this.items;
        switch (i) {
            case 0:
                return ((com.braze.storage.BannersDataStoreProvider.Companion) null).d(list);
            case 1:
                return ((com.braze.storage.ContentCardsDataStoreProvider.Companion) null).h(list);
            case 2:
                return ((com.braze.storage.TriggerDataStoreProvider.Companion) null).a(list);
            case 3:
                return com.braze.communication.f_2.a(list);
            case 4:
                return com.braze.triggers.managers.f_2.d(list);
            case 5:
                return com.braze.managers.BrazeGeofenceManager.c(list);
            case 6:
                return com.braze.managers.f0_2.a(list);
            case 7:
                return com.braze.managers.i_2.c(list);
            default:
                return com.braze.managers.i_2.a(list);
        }
    }
}
