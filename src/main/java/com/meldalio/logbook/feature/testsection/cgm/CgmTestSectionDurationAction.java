/*
 * Adapts one of three CgmTestSection callbacks to Function1. It holds a Fragment and the section,
 * and selector chooses the target.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

public final class CgmTestSectionDurationAction implements Function1 {
    public final int selector;
    public final Fragment fragment;
    public final CgmTestSection section;

    public CgmTestSectionDurationAction(Fragment fragment, CgmTestSection section, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.section = section;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts input on its own, so selector 0 needs a GenerationDuration, 1 needs a
        // TextInputDialogBuilderScope and any other value needs a CharSequence.
        return switch (selector) {
            case 0 -> CgmTestSection$items$8$1.b(fragment, section, (CgmTestSection.GenerationDuration) input);
            case 1 -> CgmTestSection.l(fragment, section, (TextInputDialogBuilderScope) input);
            default -> CgmTestSection.m(fragment, section, (CharSequence) input);
        };
    }
}
