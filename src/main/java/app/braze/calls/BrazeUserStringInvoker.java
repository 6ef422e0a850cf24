/*
 * Binds one String and passes it, on each invoke(), to one of thirty single-argument static calls
 * selected by kind. Kinds 0 to 14 call BrazeUser, 15 calls com.braze.k0_2, and 16 to 21 call the
 * Banners, ContentCards, FeatureFlags and Trigger store companions. Kinds 22 to 29 call the
 * storage helpers a1_2, f1_2 and h1_2.
 */
package app.braze.calls;

import com.braze.BrazeUser;
import com.braze.k0_2;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.a1_2;
import com.braze.storage.f1_2;
import com.braze.storage.h1_2;
import kotlin.jvm.functions.Function0;

public final class BrazeUserStringInvoker implements Function0 {

    public final int kind;
    public final String key;

    /**
     * key is stored as given, with no null or empty check, so each callee sees exactly what the
     * caller passed.
     */
    public BrazeUserStringInvoker(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // The same key reaches whichever branch runs and only kind varies the target, so two
        // instances with equal key and kind call the same method.
        switch (kind) {
            case 0:
                return BrazeUser.M(key);
            case 1:
                return BrazeUser.n(key);
            case 2:
                return BrazeUser.w(key);
            case 3:
                return BrazeUser.R(key);
            case 4:
                return BrazeUser.s(key);
            case 5:
                return BrazeUser.d(key);
            case 6:
                return BrazeUser.z(key);
            case 7:
                return BrazeUser.D(key);
            case 8:
                return BrazeUser.Q(key);
            case 9:
                return BrazeUser.P(key);
            case 10:
                return BrazeUser.l(key);
            case 11:
                return BrazeUser.E(key);
            case 12:
                return BrazeUser.v(key);
            case 13:
                return BrazeUser.K(key);
            case 14:
                return BrazeUser.h(key);
            // Kind 15 is the only branch that calls k0_2; the next six reach data store
            // companions.
            case 15:
                return k0_2.a(key);
            case 16:
                return BannersDataStoreProvider.Companion.h(key);
            case 17:
                return ContentCardsDataStoreProvider.Companion.b(key);
            case 18:
                return FeatureFlagsDataStoreProvider.Companion.f(key);
            case 19:
                return FeatureFlagsDataStoreProvider.Companion.i(key);
            case 20:
                return TriggerDataStoreProvider.Companion.b(key);
            case 21:
                return TriggerDataStoreProvider.Companion.f(key);
            // Six consecutive kinds, 22 to 27, all go to a1_2 with the same key but to different
            // methods.
            case 22:
                return a1_2.f(key);
            case 23:
                return a1_2.d(key);
            case 24:
                return a1_2.e(key);
            case 25:
                return a1_2.a(key);
            case 26:
                return a1_2.b(key);
            case 27:
                return a1_2.c(key);
            case 28:
                return f1_2.b(key);
            // Kind 29 and any value outside 0 to 28 end here, at h1_2.a.
            default:
                return h1_2.a(key);
        }
    }
}
