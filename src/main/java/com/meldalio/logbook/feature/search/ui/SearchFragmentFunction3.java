/*
 * Adapts two static SearchFragment handlers to one Function3 chosen by caseId: 0 passes two ints
 * and a Boolean to onVisibleRangeChanged, and any other id passes three ints to
 * onVisibleRangeCounted.
 */
package com.meldalio.logbook.feature.search.ui;

import kotlin.jvm.functions.Function3;

/** Three-argument callback of SearchFragment; caseId selects the handler. */
public final class SearchFragmentFunction3 implements Function3 { public final /* synthetic */ int caseId;
    public final /* synthetic */ SearchFragment this$0;

    public SearchFragmentFunction3(SearchFragment searchFragment, int i) {
        this.caseId = i;
        this.this$0 = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                return SearchFragment.onVisibleRangeChanged(this.this$0, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
            default:
                // Unboxing throws NullPointerException on a null argument, and the third cast
                // throws ClassCastException if a Boolean arrives here instead of an Integer.
                int iIntValue = ((Integer) obj).intValue();
                int iIntValue2 = ((Integer) obj2).intValue();
                return SearchFragment.onVisibleRangeCounted(this.this$0, iIntValue, iIntValue2, ((Integer) obj3).intValue());
        }
    }
}
