package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

// Routes a single-argument callback to the CgmTestSection action picked by selector.
public final class CgmTestSectionDispatcher implements Function1 {
    /**
     * Values 0 to 4 each pick one action. Any other value, including a negative one, falls through
     * to a.
     */
    public final int selector;
    public final CgmTestSection section;

    public CgmTestSectionDispatcher(CgmTestSection section, int selector) {
        this.selector = selector;
        this.section = section;
    }

    @Override
    public final Object invoke(Object input) {
        CgmTestSection section = this.section;
        // The cast runs before the switch, so input must be an Fragment whatever the selector is.
        Fragment fragment = (Fragment) input;
        return switch (selector) {
            case 0 -> CgmTestSection.w(section, fragment);
            case 1 -> CgmTestSection.p(section, fragment);
            case 2 -> CgmTestSection.j(section, fragment);
            case 3 -> CgmTestSection.k(section, fragment);
            case 4 -> CgmTestSection.g(section, fragment);
            default -> CgmTestSection.a(section, fragment);
        };
    }
}
