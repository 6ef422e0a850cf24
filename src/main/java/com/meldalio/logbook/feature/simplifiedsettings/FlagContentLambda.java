/*
 * Composable callback that forwards its captured flag and callback, plus the Composer and changed
 * bits it is given, to one of two toggleContent functions picked by kind.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;

import kotlin.jvm.functions.Function2;

public final class FlagContentLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int kind;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;

    public FlagContentLambda(boolean z, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.flag = z;
        this.action = function0;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing throws; kind 0
     * picks the settings pager version, any other value the enabled-features search one.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                return SimplifiedSettingsPagerViewKt.toggleContent(flag, action, composer, intValue);
            default:
                return EnabledFeaturesSearchViewKt.toggleContent(flag, action, composer, intValue);
        }
    }
}
