/*
 * Gathers eight callbacks into one Function1. Each takes the stored Fragment plus the invoke
 * input, and selector fixes both the target and the input type.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CgmTestSectionFragmentAction implements Function1 {
    public final int selector;
    public final Fragment fragment;

    public CgmTestSectionFragmentAction(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        // Selectors 2, 4 and 6 and the default expect Unit, 3 expects a Boolean, and 0, 1 and 5
        // expect a String. A negative or out-of-range selector lands on q.
        return switch (selector) {
            case 0 -> CgmTestSection$items$4$1.d(fragment, (String) input);
            case 1 -> CgmTestSection$items$5$1.b(fragment, (String) input);
            case 2 -> CgmTestSection$items$8$1.a(fragment, (Unit) input);
            case 3 -> CgmTestSection.h(fragment, (Boolean) input);
            case 4 -> CgmTestSection.e(fragment, (Unit) input);
            case 5 -> CgmTestSection.t(fragment, (String) input);
            case 6 -> CgmTestSection.b(fragment, (Unit) input);
            default -> CgmTestSection.q(fragment, (Unit) input);
        };
    }
}
