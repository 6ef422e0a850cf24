/*
 * Binds a title, a MeldaLioLazyListSection and a weight so that invoke(scope, composer, int) can
 * call listSectionWithScope for variant 0 or listSectionHeader for any other variant, passing the
 * bound values first.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class SectionContentLambda implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ String title;
    public final /* synthetic */ MeldaLioLazyListSection section;
    /**
     * Passed to both targets unchanged, right after the section.
     */
    public final /* synthetic */ float weight;

    /**
     * id becomes variant with no check, so 1, -1 or 7 all select listSectionHeader.
     */
    public SectionContentLambda(String title, MeldaLioLazyListSection section, float weight, int id) {
        this.variant = id;
        this.title = title;
        this.section = section;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    // p1 must be a LazyItemScope or the cast fails first; after that, unboxing p3
                    // throws NullPointerException on null.
                    int intValue = (Integer) p3;
                    return MeldaLioListItemSectionKt.listSectionWithScope(this.title, this.section, this.weight, scope, composer, intValue);
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    return MeldaLioListItemSectionKt.listSectionHeader(this.title, this.section, this.weight, scope, composer, intValue);
                }
        }
    }
}
