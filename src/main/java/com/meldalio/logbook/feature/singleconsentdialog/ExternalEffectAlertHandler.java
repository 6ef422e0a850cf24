/*
 * Wraps a consent dialog external effect as a Function1: the fragment and effect are captured at
 * construction and passed, with each AlertDialogData argument, to buildConsentDialog.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class ExternalEffectAlertHandler implements Function1 {
    public final SingleConsentDialogViewModel.ExternalEffect externalEffect;
    public final SingleConsentDialogFragment fragment;

    public ExternalEffectAlertHandler(SingleConsentDialogFragment singleConsentDialogFragment, SingleConsentDialogViewModel.ExternalEffect externalEffect) {
        this.externalEffect = externalEffect;
        this.fragment = singleConsentDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleConsentDialogFragment singleConsentDialogFragment = this.fragment;
        // An argument that is not AlertDialogData throws ClassCastException; the effect comes
        // first here, the reverse of the constructor's parameter order.
        return SingleConsentDialogFragment$bindExternalEffects$1.buildConsentDialog(this.externalEffect, singleConsentDialogFragment, (AlertDialogData) obj);
    }
}
