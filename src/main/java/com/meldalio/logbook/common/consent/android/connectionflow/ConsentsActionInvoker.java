/*
 * Binds a target and a selector into a Kotlin one-argument function whose argument is cast per
 * case. Selectors 0 and 1 treat the target as a ConsentsCoordinator and the argument as
 * ViewOptions. Any other selector treats them as a ConsentsView and a ConsentDocument.
 */
package com.meldalio.logbook.common.consent.android.connectionflow;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.consent.model.ConsentDocument;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

/**
 * Dispatches a one-argument call to the lambda body chosen by {@link #selector}.
 */
public final class ConsentsActionInvoker implements Function1 {
    public final int selector;
    public final Object target;

    public ConsentsActionInvoker(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0:
                return ConsentsCoordinator.applyPrimaryViewOptions((ConsentsCoordinator) target, (ViewOptions) p1);
            case 1:
                return ConsentsCoordinator.applySecondaryViewOptions((ConsentsCoordinator) target, (ViewOptions) p1);
            // Covers selector 2 and every other value. A target that is not a ConsentsView throws
            // ClassCastException.
            default:
                return ConsentsView$bindState$1.documentAction((ConsentsView) target, (ConsentDocument) p1);
        }
    }
}
