/*
 * Wraps a Fragment, an OffsetDateTime and the section as a Function1 that forwards its input to u
 * or r of CgmTestSection.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

import java.time.OffsetDateTime;

// The constructor's parameter order chooses which callback invoke runs.
public final class CgmTestSectionTextInputAction implements Function1 {
    public final int selector;
    public final OffsetDateTime dateTime;
    public final Fragment fragment;
    public final CgmTestSection section;

    /**
     * Fragment first gives selector 0, and invoke then treats input as a CharSequence. For
     * example, new CgmTestSectionTextInputAction(fragment, time, section).invoke("30") calls u
     * with "30".
     */
    public CgmTestSectionTextInputAction(Fragment fragment, OffsetDateTime dateTime, CgmTestSection section) {
        selector = 0;
        this.fragment = fragment;
        this.dateTime = dateTime;
        this.section = section;
    }

    /**
     * OffsetDateTime first gives selector 1, which sends input to r as a
     * TextInputDialogBuilderScope.
     */
    public CgmTestSectionTextInputAction(OffsetDateTime dateTime, Fragment fragment, CgmTestSection section) {
        selector = 1;
        this.dateTime = dateTime;
        this.fragment = fragment;
        this.section = section;
    }

    @Override
    public final Object invoke(Object input) {
        return switch (selector) {
            case 0 -> CgmTestSection.u(fragment, dateTime, section, (CharSequence) input);
            default -> CgmTestSection.r(dateTime, fragment, section, (TextInputDialogBuilderScope) input);
        };
    }
}
