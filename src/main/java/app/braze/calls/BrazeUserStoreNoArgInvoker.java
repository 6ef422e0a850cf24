/*
 * Picks, by kind, one of thirty parameterless static calls and runs it on each invoke(); the
 * targets are grouped by class in ascending kind order. BrazeUser covers 0 to 4, and the Banners,
 * ContentCards and FeatureFlags store companions cover 5 to 9, 10 to 14 and 15 to 20. PushDelivery
 * covers 21 to 22, PushMax 23 to 24 and SdkMetadata 25 to 27, and the Trigger store companion
 * covers 28 and the default.
 */
package app.braze.calls;

import com.braze.BrazeUser;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;
import com.braze.storage.SdkMetadataDataStoreProvider;
import com.braze.storage.TriggerDataStoreProvider;
import kotlin.jvm.functions.Function0;

public final class BrazeUserStoreNoArgInvoker implements Function0 {

    /**
     * Fixed at construction and read only by invoke(), so an instance always reaches the same
     * store call.
     */
    public final int kind;

    public BrazeUserStoreNoArgInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Group ranges come only from case order, so adding a call to one store means renumbering
        // later cases or using a value past 28; such values now fall into
        // TriggerDataStoreProvider.Companion.i().
        switch (kind) {
            case 0:
                return BrazeUser.T();
            case 1:
                return BrazeUser.a();
            case 2:
                return BrazeUser.F();
            case 3:
                return BrazeUser.x();
            case 4:
                return BrazeUser.I();
            // From here through kind 28, every target is a data store provider's Companion rather
            // than BrazeUser.
            case 5:
                return BannersDataStoreProvider.Companion.g();
            case 6:
                return BannersDataStoreProvider.Companion.i();
            case 7:
                return BannersDataStoreProvider.Companion.f();
            case 8:
                return BannersDataStoreProvider.Companion.c();
            case 9:
                return BannersDataStoreProvider.Companion.e();
            case 10:
                return ContentCardsDataStoreProvider.Companion.g();
            case 11:
                return ContentCardsDataStoreProvider.Companion.f();
            case 12:
                return ContentCardsDataStoreProvider.Companion.e();
            case 13:
                return ContentCardsDataStoreProvider.Companion.c();
            case 14:
                return ContentCardsDataStoreProvider.Companion.d();
            case 15:
                return FeatureFlagsDataStoreProvider.Companion.h();
            case 16:
                return FeatureFlagsDataStoreProvider.Companion.a();
            case 17:
                return FeatureFlagsDataStoreProvider.Companion.d();
            case 18:
                return FeatureFlagsDataStoreProvider.Companion.e();
            case 19:
                return FeatureFlagsDataStoreProvider.Companion.j();
            case 20:
                return FeatureFlagsDataStoreProvider.Companion.c();
            case 21:
                return PushDeliveryDataStoreProvider.Companion.a();
            case 22:
                return PushDeliveryDataStoreProvider.Companion.c();
            case 23:
                return PushMaxDataStoreProvider.Companion.b();
            case 24:
                return PushMaxDataStoreProvider.Companion.d();
            case 25:
                return SdkMetadataDataStoreProvider.Companion.d();
            case 26:
                return SdkMetadataDataStoreProvider.Companion.a();
            case 27:
                return SdkMetadataDataStoreProvider.Companion.c();
            case 28:
                return TriggerDataStoreProvider.Companion.e();
            // Reached by 29 and by any value below 0 or above 29.
            default:
                return TriggerDataStoreProvider.Companion.i();
        }
    }
}
