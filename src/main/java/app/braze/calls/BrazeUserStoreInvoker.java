/*
 * Holds a String and an untyped target object and forwards them to one of ten static calls on
 * BrazeUser, the trigger, p_2 and u1_2 storage classes, or CachedConfigurationProvider. Argument
 * order differs by callee: BrazeUser, TriggerDataStoreProvider and CachedConfigurationProvider
 * take (target, key), while p_2 and u1_2 take (key, target).
 */
package app.braze.calls;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.u1_2;
import kotlin.jvm.functions.Function0;

public final class BrazeUserStoreInvoker implements Function0 {

    public final int kind;
    public final String key;
    public final Object target;

    /**
     * The parameter order is key, kind, target, with kind in the middle.
     */
    public BrazeUserStoreInvoker(String key, int kind, Object target) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 9 and any value outside 0 to 8 reach CachedConfigurationProvider.f, with the same
        // argument order as cases 7 and 8.
        switch (kind) {
            case 0:
                return BrazeUser.i(target, key);
            case 1:
                return BrazeUser.k(target, key);
            case 2:
                return TriggerDataStoreProvider.Companion.k(target, key);
            case 3:
                return com.braze.storage.p_2.a(key, target);
            case 4:
                return com.braze.storage.p_2.b(key, target);
            case 5:
                return u1_2.d(key, target);
            case 6:
                return u1_2.b(key, target);
            case 7:
                return CachedConfigurationProvider.d(target, key);
            case 8:
                return CachedConfigurationProvider.b(target, key);
            default:
                return CachedConfigurationProvider.f(target, key);
        }
    }
}
