/*
 * Adapts two RemoteNotificationTestSection title-dialog steps to a single Kotlin Function1 type,
 * chosen by kind at construction.
 */
package com.meldalio.logbook.integration.notification;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

public final class RemoteNotificationTestSectionDialogCallback implements Function1 {
    public final int kind;
    public final RemoteNotificationTestSection section;
    public final Fragment host;

    public RemoteNotificationTestSectionDialogCallback(RemoteNotificationTestSection remoteNotificationTestSection, Fragment host, int i) {
        this.kind = i;
        this.section = remoteNotificationTestSection;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 forwards the entered title as a CharSequence to onTitleEntered. Any other value,
        // such as 1, configures the dialog through a TextInputDialogBuilderScope. The cast sits
        // inside each branch, so an argument of the other branch's type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RemoteNotificationTestSection.onTitleEntered(this.section, this.host, (CharSequence) obj);
            default:
                return RemoteNotificationTestSection.configureTitleDialog(this.section, this.host, (TextInputDialogBuilderScope) obj);
        }
    }
}
