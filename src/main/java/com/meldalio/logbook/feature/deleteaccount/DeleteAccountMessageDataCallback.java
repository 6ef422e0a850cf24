/*
 * Wraps a coordinator message-building step and a fixed text into a one-argument function that
 * receives a MessageViewDataBuilder.
 */
package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.ui.components.messageview.MessageViewDataBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Message view data callback that passes a captured text to the coordinator builder selected by {@code type}.
 */
public final class DeleteAccountMessageDataCallback implements Function1 {
    public final int type;
    public final DeleteAccountCoordinator coordinator;
    public final String text;

    public DeleteAccountMessageDataCallback(DeleteAccountCoordinator coordinator, String text, int type) {
        this.type = type;
        this.coordinator = coordinator;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        // Type 0 builds the confirmation message; every other value, not only 1, builds the
        // deleted message, and both receive the captured text along with the cast builder.
        switch (type) {
            case 0:
                return DeleteAccountCoordinator.buildConfirmationMessage(coordinator, text, (MessageViewDataBuilder) o);
            default:
                return DeleteAccountCoordinator.buildDeletedMessage(coordinator, text, (MessageViewDataBuilder) o);
        }
    }
}
