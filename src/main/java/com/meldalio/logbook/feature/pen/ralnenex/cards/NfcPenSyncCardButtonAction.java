/*
 * Exposes three static NfcPenSyncCardProvider helpers as a one-argument Kotlin function. Each
 * helper gets the stored provider and action plus the call's argument. Id 0 builds the primary
 * button from a CardButtonBuilder, while the other ids handle a UserActionContext.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NfcPenSyncCardButtonAction implements Function1 {
    public final int classId;
    public final NfcPenSyncCardProvider provider;
    public final Function0 action;

    public NfcPenSyncCardButtonAction(NfcPenSyncCardProvider provider, Function0 action, int i) {
        this.classId = i;
        this.provider = provider;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return NfcPenSyncCardProvider.buildPrimaryButton(this.provider, this.action, (CardButtonBuilder) obj);
            case 1:
                return NfcPenSyncCardProvider.openTroubleshootAndDismiss(this.provider, this.action, (UserActionContext) obj);
            // Every id other than 0 and 1 lands here, so the argument must then be a
            // UserActionContext or the cast throws ClassCastException.
            default:
                return NfcPenSyncCardProvider.dismissOnUserDismiss(this.provider, this.action, (UserActionContext) obj);
        }
    }
}
