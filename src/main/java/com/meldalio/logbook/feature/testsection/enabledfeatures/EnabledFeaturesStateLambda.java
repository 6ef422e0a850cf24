/*
 * Wraps three list-building callbacks as Kotlin Function1 objects. Each one carries the search
 * view model's State and a Function1 callback, and the kind value picks which static function of
 * EnabledFeaturesSearchViewKt receives them together with obj.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures;

import com.meldalio.ui.base.component.MeldaLioLazyListItemSectionsScope;

import kotlin.jvm.functions.Function1;

import j0.PreviewLambda;

public final class EnabledFeaturesStateLambda implements Function1 {
    public final int kind;
    public final EnabledFeaturesSearchViewModel.State state;
    /**
     * Passed unchanged to whichever builder function the kind value selects.
     */
    public final Function1 callback;

    public EnabledFeaturesStateLambda(EnabledFeaturesSearchViewModel.State state, Function1 function1, int i) {
        this.kind = i;
        this.state = state;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 1 calls buildRecentFeatureItems$lambda$9. Kind 2, and any other value besides 0 and
        // 1, calls buildAllFeatureItems$lambda$10.
        switch (this.kind) {
            case 0:
                // Only case 0 expects a MeldaLioLazyListItemSectionsScope; the other cases cast obj
                // to PreviewLambda.
                return EnabledFeaturesSearchViewKt.buildFeatureSections$lambda$11(this.state, this.callback, (MeldaLioLazyListItemSectionsScope) obj);
            case 1:
                return EnabledFeaturesSearchViewKt.buildRecentFeatureItems$lambda$9(this.state, this.callback, (PreviewLambda) obj);
            default:
                return EnabledFeaturesSearchViewKt.buildAllFeatureItems$lambda$10(this.state, this.callback, (PreviewLambda) obj);
        }
    }
}
