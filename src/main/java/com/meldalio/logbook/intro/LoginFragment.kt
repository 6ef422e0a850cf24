/*
 * Handles the password step of the intro flow. It shows the email already held in the activity's
 * shared userInput, focuses the password field and binds that field to the same userInput through
 * the coordinator factory. Validity reports clear the error when valid and are forwarded to the
 * hosting IntroActivity without being stored here. The keyboard's done action always hands control
 * to the activity's onKeyBoardNextClicked. A forgot-password link first checks for a configured
 * backend URL, then asks for confirmation and opens ChangePasswordActivity with the email. Going
 * back clears the stored password.
 */
package com.meldalio.logbook.intro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.password.ChangePasswordActivity
import com.meldalio.logbook.views.MaterialAlertDialog
import com.meldalio.logbook.views.MeldaLioPasswordInputView

class LoginFragment : BaseIntroFragment() {

    private lateinit var passwordEditText: MeldaLioPasswordInputView

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        passwordEditText = find(
            R.id.fragment_intro_login_edit_text_password
        )
        val editLayout = passwordEditText.textInputLayout
        // The !! throws if the input layout holds no EditText.
        val editText = editLayout.editText!!

        // let the EditText request focus by default
        editText.requestFocus()

        // the email address
        find<TextView>(R.id.fragment_intro_login_textview_email).text =
            userInput.emailAddress

        // The click goes through the backend check in showForgotPasswordDialog rather than
        // straight to the password screen.
        findViewById(R.id.fragment_intro_login_button_forgot_password).setOnClickListener { showForgotPasswordDialog() }

        // bind the password EditText to the user input
        CompanionCoordinatorFactory.createUserPasswordCoordinator(editText, userInput, this)
        editText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done is forwarded whatever the current validity, and returning true marks the
                // action as handled.
                baseIntroFragmentListener.onKeyBoardNextClicked()
                return@OnEditorActionListener true
            }
            false
        })
    }

    //region ValidityChangedListener implementation
    override fun onValidityChanged(newIsValid: Boolean) {
        // An empty message with false removes any error shown earlier.
        if (newIsValid) {
            passwordEditText.showErrorAnimation("", false)
        }
        if (isAdded) {
            baseIntroFragmentListener.onValidityChanged(newIsValid)
        }
    }
    //endregion

    fun showForgotPasswordDialog() {
        // If there is no backend URL, we dont even offer this option and
        // show a warning instead.
        val backendUrl =
            PreferencesHelperCore.getBackendBaseUrlWithoutDefault(activity)

        // With no backend URL stored, only a warning with an OK button is shown, and the method
        // returns before the reset option is offered.
        if (backendUrl == null) {
            val backendDialog = MaterialAlertDialog(activity)
            backendDialog.setTitle(R.string.registerLoginNoBackendSelectedWarningAlertTitle)
            backendDialog.setMessage(getString(R.string.registerLoginNoBackendSelectedWarningMessage))
            backendDialog.setPositiveButton(getString(R.string.OK)) { }
            backendDialog.show()
            return
        }

        val dialog = MaterialAlertDialog(activity)
        dialog.setTitle(R.string.introForgotPasswordDialogTitle)
        dialog.setMessage(getString(R.string.introForgotPasswordDialogMessage))
        dialog.setPositiveButton(getString(R.string.introForgotPasswordDialogButtonLabelSendEmail)) {
            // Passes false and the focused view to hide the keyboard before the next activity
            // opens.
            MainActivity.setSoftInputVisibility(false, activity.currentFocus)
            val user = userInput
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            // The email comes from the shared userInput, so the reset screen starts with the
            // address the user entered.
            intent.putExtra(ChangePasswordActivity.EXTRA_EMAIL, user.emailAddress)
            startActivity(intent)
        }
        // Both this cancel button and the warning's OK button carry empty actions.
        dialog.setNegativeButton(getString(android.R.string.cancel)) { }
        dialog.show()
    }

    //region BaseIntroFragment implementation
    override fun getType() = BaseIntroFragment.Type.LOG_IN

    override val fragmentTag: String get() = TAG

    override fun showInvalidInputs() {
        if (isAdded) {
            this.passwordEditText.showErrorAnimation(
                resources.getString(R.string.introErrorPasswordInvalid),
                true
            )
        }
    }

    /**
     * Sets the password in the shared userInput to null, so it does not survive a move back to the
     * earlier step.
     */
    override fun onBackNavigation() {
        // Clear the password
        userInput.password = null
    }
    //endregion

    companion object {
        /**
         * Private and taken from the class's simple name; it is read only through fragmentTag.
         */
        private val TAG = LoginFragment::class.java.simpleName
    }
}
