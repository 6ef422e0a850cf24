/*
 * Adapts two Compose content functions to a Kotlin Function2 that takes a Composer and an Integer
 * change mask. invoke uses the selector to pick a BackendSelectionScreen static content function
 * and passes it the stored view model.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BackendSelectionScreenComposable implements Function2 {
    public final int selector;
    public final BackendSelectionViewModel viewModel;

    public BackendSelectionScreenComposable(BackendSelectionViewModel backendSelectionViewModel, int selector) {
        this.selector = selector;
        this.viewModel = backendSelectionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.selector;
        BackendSelectionViewModel viewModel = this.viewModel;
        // Selector 0 renders contentBody, and every other value, including negatives, falls
        // through to themedContent. The second argument must be an Integer, or the unboxing cast
        // throws ClassCastException.
        switch (i) {
            case 0:
                return BackendSelectionScreen.contentBody(viewModel, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BackendSelectionScreen.themedContent(viewModel, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
