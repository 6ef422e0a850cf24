/*
 * Delays one of five calls on a captured FeatureFlag until invoke runs. Selector 0 goes to the
 * feature-flags data-store companion, and the others call static methods on FeatureFlag itself.
 */
package app.callbacks4;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagCallable implements Function0 {
    public final int selector;
    public final FeatureFlag featureFlag;

    /**
     * The flag comes first and the selector second, the reverse of the field order.
     */
    public FeatureFlagCallable(FeatureFlag flag, int i) {
        this.selector = i;
        this.featureFlag = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        FeatureFlag featureFlag = this.featureFlag;
        // Selectors 1, 2 and 3 pick methods e, c and b, and everything else, such as 4 or -1,
        // picks a.
        switch (i) {
            case 0:
                return ((com.braze.storage.FeatureFlagsDataStoreProvider.Companion) null).b(featureFlag);
            case 1:
                return com.braze.models.FeatureFlag.e(featureFlag);
            case 2:
                return com.braze.models.FeatureFlag.c(featureFlag);
            case 3:
                return com.braze.models.FeatureFlag.b(featureFlag);
            default:
                return com.braze.models.FeatureFlag.a(featureFlag);
        }
    }
}
