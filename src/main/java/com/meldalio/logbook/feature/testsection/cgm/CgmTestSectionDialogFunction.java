/*
 * Captures a host fragment, a start time and a CGM test section for a date-time text input.
 * Variant 0 handles the entered text, and variant 1 configures the input dialog through
 * TextInputDialogBuilderScope.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import java.time.OffsetDateTime;

public final class CgmTestSectionDialogFunction implements Function1 {
    public final int classId;
    public final Fragment $host;
    public final OffsetDateTime $startTime;
    public final CgmTestSection $section;

    // The order of the constructor arguments selects the variant.
    public CgmTestSectionDialogFunction(Fragment host, OffsetDateTime startTime, CgmTestSection section) {
        // Putting the host first yields variant 0, the entered-text handler.
        this.classId = 0;
        this.$host = host;
        this.$startTime = startTime;
        this.$section = section;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return CgmTestSection.onDateTimeTextEntered(this.$host, this.$startTime, this.$section, (CharSequence) obj);
            default:
                return CgmTestSection.configureDateTimeInputDialog(this.$startTime, this.$host, this.$section, (TextInputDialogBuilderScope) obj);
        }
    }

    public CgmTestSectionDialogFunction(OffsetDateTime startTime, Fragment host, CgmTestSection section) {
        // Putting the start time first yields variant 1. Only 0 and 1 can ever be set, so the
        // default branch runs only for objects built by this constructor.
        this.classId = 1;
        this.$startTime = startTime;
        this.$host = host;
        this.$section = section;
    }
}
