/*
 * Function0 that calls one of four static MessageViewModel entry points on the stored view model
 * and returns that call's result.
 */
package com.meldalio.ui.components.messageview.android.view;

import kotlin.jvm.functions.Function0;

// Runs the view model lambda body selected by switchIndex.
public final class MessageViewModelThunk implements Function0 {
    public final int switchIndex;
    public final MessageViewModel viewModel;

    /**
     * Arguments come in the order view model, then index. Index 0 calls loadMessage, 1 and 2 call
     * the primary and secondary button handlers, and any other value, including negatives, reaches
     * onCloseClicked.
     */
    public MessageViewModelThunk(MessageViewModel messageViewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = messageViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.switchIndex;
        MessageViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                return MessageViewModel.loadMessage(viewModel);
            case 1:
                return MessageViewModel.onPrimaryButtonClicked(viewModel);
            case 2:
                return MessageViewModel.onSecondaryButtonClicked(viewModel);
            default:
                return MessageViewModel.onCloseClicked(viewModel);
        }
    }
}
