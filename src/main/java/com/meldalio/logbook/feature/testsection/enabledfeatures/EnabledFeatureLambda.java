/*
 * Wraps two Compose callbacks that take a Composer and an int as Kotlin Function2 objects. The
 * kind value fixed at construction picks which static function of EnabledFeaturesSearchViewKt
 * runs, and the stored feature is passed to it.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;

import kotlin.jvm.functions.Function2;

public final class EnabledFeatureLambda implements Function2 {
    public final int kind;
    public final EnabledFeature feature;

    public EnabledFeatureLambda(EnabledFeature enabledFeature, int i) {
        this.kind = i;
        this.feature = enabledFeature;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls featureNameText$lambda$3, and every other value, not just 1, calls
        // featureSerializedText$lambda$6. obj must be a Composer and obj2 an Integer, or the casts
        // throw.
        switch (this.kind) {
            case 0:
                return EnabledFeaturesSearchViewKt.featureNameText$lambda$3(this.feature, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EnabledFeaturesSearchViewKt.featureSerializedText$lambda$6(this.feature, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
