/*
 * Adapts coordinator configuration steps into a one-argument function so they can be handed to
 * message view content, event, button and alert dialog builders. One class covers eight steps by
 * switching on a stored type code, and each call forwards the same coordinator plus the incoming
 * builder to a static coordinator method.
 */
package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that dispatches to a coordinator builder step selected by {@code type}.
 */
public final class DeleteAccountCoordinatorCallback implements Function1 {
    /**
     * Fixed at construction; values 0 to 6 pick a specific step, and any other value falls through
     * to the secondary button step.
     */
    public final int type;
    public final DeleteAccountCoordinator coordinator;

    public DeleteAccountCoordinatorCallback(DeleteAccountCoordinator coordinator, int type) {
        this.type = type;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to the builder type the chosen step expects, so pairing a type code
        // with the wrong builder fails with ClassCastException; the step's return value is passed
        // back unchanged.
        switch (type) {
            case 0:
                return DeleteAccountCoordinator.configureConfirmationContent(coordinator, (MessageViewContentBuilder) o);
            case 1:
                return DeleteAccountCoordinator.configureConfirmationEvents(coordinator, (MessageViewEventsBuilder) o);
            case 2:
                return DeleteAccountCoordinator.configureConfirmationButton(coordinator, (MessageViewButtonBuilder) o);
            case 3:
                return DeleteAccountCoordinator.configureDeletedContent(coordinator, (MessageViewContentBuilder) o);
            case 4:
                return DeleteAccountCoordinator.configureDeletedEvents(coordinator, (MessageViewEventsBuilder) o);
            case 5:
                return DeleteAccountCoordinator.configureAlertDialog(coordinator, (AlertDialogData) o);
            case 6:
                return DeleteAccountCoordinator.configureDeletedButton(coordinator, (MessageViewButtonBuilder) o);
            default:
                return DeleteAccountCoordinator.configureSecondaryButton(coordinator, (MessageViewButtonBuilder) o);
        }
    }
}
