/*
 * Wraps two message-dialog steps of RemoteNotificationTestSection as one Function1 that also
 * carries a String captured at construction.
 */
package com.meldalio.logbook.integration.notification;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

public final class RemoteNotificationTestSectionInputCallback implements Function1 {
    public final int kind;
    public final RemoteNotificationTestSection section;
    public final String text;

    /**
     * The parameter order picks the kind. Passing (section, text) sets kind 1, which later hands
     * the typed CharSequence to onMessageEntered. The constructor taking (text, section) sets kind
     * 0, which calls configureMessageDialog with the TextInputDialogBuilderScope.
     */
    public RemoteNotificationTestSectionInputCallback(RemoteNotificationTestSection remoteNotificationTestSection, String str) {
        this.kind = 1;
        this.section = remoteNotificationTestSection;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RemoteNotificationTestSection.configureMessageDialog(this.text, this.section, (TextInputDialogBuilderScope) obj);
            default:
                return RemoteNotificationTestSection.onMessageEntered(this.section, this.text, (CharSequence) obj);
        }
    }

    public RemoteNotificationTestSectionInputCallback(String str, RemoteNotificationTestSection remoteNotificationTestSection) {
        this.kind = 0;
        this.text = str;
        this.section = remoteNotificationTestSection;
    }
}
