/*
 * Wraps three host-and-section callbacks for the CGM test section as a Function1: reacting to a
 * chosen generation duration, configuring a text input dialog, and handling the entered text.
 * classId picks which one runs and also fixes what type the argument must have.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

public final class CgmTestSectionDurationFunction implements Function1 {
    public final int classId;
    public final Fragment $host;
    public final CgmTestSection $section;

    public CgmTestSectionDurationFunction(Fragment host, CgmTestSection cgmTestSection, int i) {
        this.classId = i;
        this.$host = host;
        this.$section = cgmTestSection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any classId other than 0 or 1 reaches onTextEntered, so the argument must then be a
        // CharSequence.
        switch (this.classId) {
            case 0:
                return CgmTestSection$items$8$1.onDurationSelected(this.$host, this.$section, (CgmTestSection.GenerationDuration) obj);
            case 1:
                return CgmTestSection.configureTextInputDialog(this.$host, this.$section, (TextInputDialogBuilderScope) obj);
            default:
                return CgmTestSection.onTextEntered(this.$host, this.$section, (CharSequence) obj);
        }
    }
}
