/*
 * Holds a selector, a Boolean and a String key so that a Function0 can later pass the key and the
 * flag, in that order, to one of two data-store companions.
 */
package app.callbacks4;

import kotlin.jvm.functions.Function0;

public final class BooleanKeyCallable implements Function0 {
    public final int selector;
    public final Boolean flag;
    public final String key;

    public BooleanKeyCallable(int i, Boolean flag, String s) {
        this.selector = i;
        this.flag = flag;
        this.key = s;
    }

    @Override
    public final Object invoke() {
        // Selector 0 goes to the banners store, and any other value, not only 1, goes to the
        // feature-flags store.
        switch (this.selector) {
            case 0:
                {
                    Boolean flag = this.flag;
                    return ((com.braze.storage.BannersDataStoreProvider.Companion) null).b(key, flag);
                }
            default:
                {
                    Boolean flag = this.flag;
                    return ((com.braze.storage.FeatureFlagsDataStoreProvider.Companion) null).g(key, flag);
                }
        }
    }
}
