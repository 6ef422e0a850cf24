/*
 * Adapts one of two GooglePlaySubscriptionsFragment plan callbacks to a Kotlin Function1 that
 * takes a Boolean. The kind given at construction decides whether the monthly or the annual
 * handler runs, and that handler's return value is passed back to the caller.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import kotlin.jvm.functions.Function1;

public final class SubscriptionsFragmentBooleanHandler implements Function1 {
    // Selects which fragment handler is invoked.
    public final int kind;
    public final GooglePlaySubscriptionsFragment fragment;

    public SubscriptionsFragmentBooleanHandler(GooglePlaySubscriptionsFragment googlePlaySubscriptionsFragment, int i) {
        this.kind = i;
        this.fragment = googlePlaySubscriptionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        GooglePlaySubscriptionsFragment googlePlaySubscriptionsFragment = this.fragment;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for an
        // argument that is not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Kind 0 calls onMonthlyPlanCheckedChanged; every other value calls
        // onAnnualPlanCheckedChanged.
        switch (i) {
            case 0:
                return GooglePlaySubscriptionsFragment.onMonthlyPlanCheckedChanged(googlePlaySubscriptionsFragment, booleanValue);
            default:
                return GooglePlaySubscriptionsFragment.onAnnualPlanCheckedChanged(googlePlaySubscriptionsFragment, booleanValue);
        }
    }
}
