/*
 * Pairs a RemoteNotificationTestSection with a String as a Function1, where the constructor used
 * fixes kind and thus the callback. Kind 0, from the text-first constructor, passes a
 * TextInputDialogBuilderScope to configureTestSectionText; kind 1, from the section-first
 * constructor, passes a CharSequence to validateTestSectionText.
 */
package com.meldalio.logbook.integration.notification;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TestSectionTextLambda
implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RemoteNotificationTestSection section;
    public final /* synthetic */ String text;

    /**
     * Sets kind 1, so invoke validates input: new TestSectionTextLambda(section, s) followed by
     * invoke(cs) calls validateTestSectionText(section, s, cs).
     */
    public /* synthetic */ TestSectionTextLambda(RemoteNotificationTestSection remoteNotificationTestSection, String text) {
        this.kind = 1;
        this.section = remoteNotificationTestSection;
        this.text = text;
    }

    public /* synthetic */ TestSectionTextLambda(String text, RemoteNotificationTestSection remoteNotificationTestSection) {
        this.kind = 0;
        this.text = text;
        this.section = remoteNotificationTestSection;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                String text = this.text;
                CharSequence charSequence = (CharSequence)object;
                return RemoteNotificationTestSection.validateTestSectionText(this.section, text, charSequence);
            }
            case 0: 
        }
        RemoteNotificationTestSection remoteNotificationTestSection = this.section;
        TextInputDialogBuilderScope textInputDialogBuilderScope = (TextInputDialogBuilderScope)object;
        // Here text comes before the section, the reverse of the validate call above.
        return RemoteNotificationTestSection.configureTestSectionText(this.text, remoteNotificationTestSection, textInputDialogBuilderScope);
    }
}
