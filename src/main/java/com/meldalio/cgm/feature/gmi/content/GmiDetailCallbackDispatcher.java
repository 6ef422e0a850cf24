/*
 * Lets one Function1 class stand in for four callbacks of the GMI detail screen. The constructor
 * pairs a target with a kind, and invoke casts both the target and the argument to the types that
 * kind's static handler expects.
 */
package com.meldalio.cgm.feature.gmi.content;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.meldalio.cgm.common.gmi.GmiCalculationPeriod;
import com.meldalio.ui.components.cards.UserActionContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to one of several targets, chosen by {@code kind}.
 */
public final class GmiDetailCallbackDispatcher implements Function1 {
    public final int kind;

    public final Object target;

    public GmiDetailCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 needs a GmiDetailScreenFragment target and a GmiCalculationPeriod. Kind 1 needs a
        // Function0 and a UserActionContext, and kind 2 a NestedScrollView and a View. Any other
        // kind treats the target as a Function1 taking an Integer, so a wrong pairing fails with
        // ClassCastException.
        switch (kind) {
            case 0 :
                return GmiDetailScreenFragment$bindActions$1.onPeriodSelected((GmiDetailScreenFragment) target, (GmiCalculationPeriod) obj);
            case 1 :
                return DefaultGmiCardContentProvider.invokeOnClickAction((Function0) target, (UserActionContext) obj);
            case 2 :
                return GmiDetailScreenFragment.isNotScrollView((NestedScrollView) target, (View) obj);
            default :
                return GmiPeriodSelectionDialogKt.invokeOnPeriodSelected((Function1) target, (Integer) obj);
        }
    }
}
