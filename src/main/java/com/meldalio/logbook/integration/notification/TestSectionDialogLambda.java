/*
 * Implements Kotlin's Function1 for a RemoteNotificationTestSection and a Fragment, with kind
 * choosing the callback. Kind 0 casts its argument to CharSequence and calls
 * validateTestSectionInput; any other kind casts it to TextInputDialogBuilderScope and calls
 * configureTestSectionDialog.
 */
package com.meldalio.logbook.integration.notification;

import androidx.fragment.app.Fragment;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TestSectionDialogLambda
implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RemoteNotificationTestSection section;
    /**
     * Holds a Fragment despite its name, and is passed unchanged to whichever method kind selects.
     */
    public final /* synthetic */ Fragment fragmentManager;

    public /* synthetic */ TestSectionDialogLambda(RemoteNotificationTestSection remoteNotificationTestSection, Fragment fragment, int n) {
        this.kind = n;
        this.section = remoteNotificationTestSection;
        this.fragmentManager = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Fragment fragment = this.fragmentManager;
                TextInputDialogBuilderScope textInputDialogBuilderScope = (TextInputDialogBuilderScope)object;
                return RemoteNotificationTestSection.configureTestSectionDialog(this.section, fragment, textInputDialogBuilderScope);
            }
            // Case 0 is empty and exits the switch, reaching the validate call below; every other
            // kind returns from the default branch.
            case 0: 
        }
        Fragment fragment = this.fragmentManager;
        CharSequence charSequence = (CharSequence)object;
        return RemoteNotificationTestSection.validateTestSectionInput(this.section, fragment, charSequence);
    }
}
