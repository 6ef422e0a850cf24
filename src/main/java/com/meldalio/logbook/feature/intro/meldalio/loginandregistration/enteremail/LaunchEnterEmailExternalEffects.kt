/*
 * Turns one-shot effects from the enter-email view model into screen feedback: alert dialogs shown
 * in the hosting fragment activity, a focus clear, or a toast. Collection runs inside
 * LaunchEffectWhenLifecycleStartedCancelWhenStopped, keyed on the effects flow. The only route
 * back to the view model is the create-account dialog button, which sends an action.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewModel.ExternalEffect
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStopped
import com.meldalio.ui.base.locals.LocalFragmentActivity
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.toast.rememberToast
import kotlinx.coroutines.flow.Flow

const val CANNOT_GENERATE_EMAIL_INFO = "2 characters necessary to generate email"

@Composable
internal fun LaunchEnterEmailExternalEffects(
    externalEffects: Flow<ExternalEffect>,
    actions: (Action) -> Unit
) {
    // Composition locals and the remembered toast are read here because the collecting lambda
    // below is not composable and cannot read them itself.
    val focusManager = LocalFocusManager.current
    val toast = rememberToast()
    val activity = LocalFragmentActivity.current

    LaunchEffectWhenLifecycleStartedCancelWhenStopped(externalEffects) {
        externalEffects.collect { externalEffect ->
            when (externalEffect) {
                is ExternalEffect.NotifyError -> {
                    buildAlertDialog {
                        message(R.string.settingsSupportErrorMessage)
                        primaryButton(R.string.OK)
                    }.showIn(activity)
                }
                is ExternalEffect.NotifyUserNeedsToSignInWithAccuChekAccount -> {
                    buildAlertDialog {
                        title(R.string.signInFailed)
                        // The showAccuChekBrandedText flag on the effect picks the branded or the
                        // agnostic wording of the same failure message.
                        message(
                            if (externalEffect.showAccuChekBrandedText) R.string.accuChekAccountMeldaLioRegistrationFailure
                            else R.string.accuChekAccountMeldaLioRegistrationFailureAgnostic
                        )
                        // Pressing the create-account button sends Action.Cancel to the view
                        // model, while the secondary Cancel button is given no action.
                        primaryButton(R.string.introButtonLabelCreateAccount, action = { actions(Action.Cancel) })
                        secondaryButton(R.string.Cancel)
                    }.showIn(activity)
                }
                is ExternalEffect.NotifyStartProbing -> {
                    // Clears focus from whichever input holds it when probing starts.
                    focusManager.clearFocus()
                }
                is ExternalEffect.NotifyEmailCannotBeGenerated -> {
                    toast.show(CANNOT_GENERATE_EMAIL_INFO)
                }
            }
        }
    }
}
