/*
 * Holds two flags and a callback fixed at construction. Each time onApplyWindowInsets is invoked
 * for a view, it hands them, together with that view and the incoming ClipboardController, to
 * ViewExtensionsKt.applyWindowInsets and returns that call's result unchanged.
 */
package com.meldalio.resources.tools;

import animation.ClipboardController;
import animation.PackedSizeHolder;

import android.view.View;

import callback.Callback3;

public final class ViewInsetsListener implements PackedSizeHolder {
    public final boolean enabled;
    public final Callback3 insetsCallback;
    public final boolean padded;

    /**
     * All three values are final, so one instance applies the same settings on every call.
     */
    public ViewInsetsListener(boolean enabled, Callback3 insetsCallback, boolean padded) {
        this.enabled = enabled;
        this.insetsCallback = insetsCallback;
        this.padded = padded;
    }

    @Override // animation.PackedSizeHolder
    public final ClipboardController onApplyWindowInsets(ClipboardController clipboardController, View v) {
        Callback3 insetsCallback = this.insetsCallback;
        boolean padded = this.padded;
        boolean enabled = this.enabled;
        return ViewExtensionsKt.applyWindowInsets(enabled, insetsCallback, padded, v, clipboardController);
    }
}
