/*
 * Wraps a consent dialog effect and its fragment as a one-argument function. When called with
 * alert dialog data, it passes all three to the bindExternalEffects helper that configures the
 * alert dialog.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

public final class AlertDialogEffectHandler implements Function1 {

    public final SingleConsentDialogViewModel.ExternalEffect effect;
    public final SingleConsentDialogFragment fragment;

    public AlertDialogEffectHandler(SingleConsentDialogFragment fragment, SingleConsentDialogViewModel.ExternalEffect effect) {
        this.effect = effect;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an AlertDialogData, or the cast throws ClassCastException.
        return SingleConsentDialogFragment$bindExternalEffects$1.configureAlertDialog(effect, fragment, (AlertDialogData) o);
    }
}
