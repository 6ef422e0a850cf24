/*
 * Handles the email-entry step of the intro flow. It inflates the layout, styles the email field
 * and binds that field to the activity's shared userInput through the coordinator factory.
 * Validity arrives through onValidityChanged, which stores it in isInputValid, clears any error
 * when valid and forwards the value to the hosting IntroActivity. The keyboard's done action reads
 * the stored flag. It moves the flow on only once the email has been reported valid, and shows the
 * invalid-email error otherwise.
 */
package com.meldalio.logbook.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.logbook.R
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.MeldaLioEmailInputView

class EnterIDFragment : BaseIntroFragment() {
    /**
     * Starts false, so done shows an error until the first valid report arrives.
     */
    var isInputValid: Boolean = false
    private lateinit var emailInputView: MeldaLioEmailInputView

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro_enter_id, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        emailInputView = find(
            R.id.fragment_intro_enter_id_edit_layout_email
        )
        val editEmailLayout = emailInputView.textInputLayout
        editEmailLayout.typeface = Typefaces.get(activity, "BrandonText-Regular.ttf")

        val editEmail = emailInputView.editText
        editEmail.background.clearColorFilter()
        CompanionCoordinatorFactory.createUserEmailCoordinator(editEmail, userInput, this)

        // Turned on before any of the listeners below can show an error.
        editEmailLayout.isErrorEnabled = true
        // "done" moves on only with a valid email, otherwise the error is shown
        editEmail.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && isInputValid) {
                if (isAdded) {
                    baseIntroFragmentListener.onKeyBoardNextClicked()
                }
                // Returning true marks the action as handled; the false at the end lets the
                // system's default handling run.
                return@OnEditorActionListener true
            }

            // Any editor action while the input is invalid shows the error, not only done.
            if (!isInputValid) {
                emailInputView.showErrorAnimation(
                    getString(R.string.introErrorEmailInvalid),
                    true
                )
            }

            false
        })
    }

    override fun onValidityChanged(newIsValid: Boolean) {
        if (newIsValid) {
            emailInputView.showErrorAnimation("", false)
        }

        // Stored before forwarding, so the done listener always sees the latest value.
        isInputValid = newIsValid

        // The listener getter casts the host activity, so it is only used while the fragment is
        // attached.
        if (isAdded) {
            baseIntroFragmentListener.onValidityChanged(newIsValid)
        }
    }

    //region BaseIntroFragment implementation
    override fun getType() = Type.ENTER_ID

    override val fragmentTag: String get() = TAG

    override fun showInvalidInputs() {
        if (isAdded) {
            emailInputView.showErrorAnimation(
                getString(R.string.introErrorEmailInvalid),
                true
            )
        }
    }

    override fun onBackNavigation() {
        // There is no need to clear the password here.
    }
    //endregion

    companion object {
        const val TAG = "EnterIDFragment"
    }
}
