/*
 * Lets a signed-in user change their password. Three password fields write into one shared
 * PasswordReset through value coordinators, and validateAndSave decides whether a request may
 * start. The Save menu item or the Done key on the confirm field run that check; a passing check
 * calls requestSetNewPassword. That method chains changePassword, a success dialog and a login
 * with the new password, then closes the screen. onValidityChanged clears error animations as
 * fields become valid, and onDestroy cancels any running request. onCreate reads the injected
 * userSettings, so injection through satisfyInjections must already have happened by then.
 */
package com.meldalio.logbook.password

import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import com.meldalio.android.domain.PasswordReset
import com.meldalio.android.domain.User
import com.meldalio.android.domain.enums.AppType
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.domain.wrapper.PasswordResetWrapper
import com.meldalio.android.net.LoginService
import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator.ValueCoordinator
import com.meldalio.logbook.dialog.Dialogs
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.MaterialAlertDialog
import com.meldalio.logbook.views.MeldaLioPasswordInputView
import com.meldalio.logbook.views.ValidityChangedListener
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

/**
 * Behaves like a typical change password activity.
 */
class NewPasswordActivity : BaseActivity(), ValidityChangedListener {

    @Inject internal lateinit var loginService: LoginService
    @Inject internal lateinit var userSettings: UserSettings

    /**
     * The single model shared by every step: the coordinators write previousPassword and password
     * into it, and requestSetNewPassword reads email, previousPassword and password back out of
     * it.
     */
    private val passwordReset = PasswordReset()

    private lateinit var oldPasswordEditText: MeldaLioPasswordInputView
    private lateinit var confirmPasswordEditText: MeldaLioPasswordInputView
    private lateinit var passwordConfirmCoordinator1: CompanionEditTextCoordinator
    private lateinit var passwordConfirmCoordinator2: CompanionEditTextCoordinator
    private lateinit var passwordCoordinator: CompanionEditTextCoordinator

    /**
     * Starts in the already-unsubscribed state so that onDestroy can call unsubscribe without a
     * null check, even when no request was ever started.
     */
    private var subscription: Subscription = Subscriptions.unsubscribed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password_layout)

        val toolbar = findViewById(R.id.activity_new_password_toolbar) as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp)
        setSupportActionBar(toolbar)

        oldPasswordEditText = findViewById(
                R.id.activity_new_password_edit_text_old_password) as MeldaLioPasswordInputView
        confirmPasswordEditText = findViewById(
                R.id.activity_new_password_edit_text_confirm_password) as MeldaLioPasswordInputView
        val newPasswordEditText = findViewById(
                R.id.activity_new_password_edit_text_new_password) as MeldaLioPasswordInputView

        val oldEditPasswordLayout = oldPasswordEditText.getTextInputLayout()
        val confirmEditPasswordLayout = confirmPasswordEditText.getTextInputLayout()
        val newEditPasswordLayout = newPasswordEditText.getTextInputLayout()

        oldEditPasswordLayout.typeface = Typeface.DEFAULT
        newEditPasswordLayout.typeface = Typeface.DEFAULT
        confirmEditPasswordLayout.typeface = Typeface.DEFAULT

        // The email comes from stored settings when the screen is created; changePassword and the
        // follow-up login both send it.
        passwordReset.setAppType(AppType.COMPANION.name)
        passwordReset.email = userSettings.emailAddress

        // One coordinator shared by the new-password and confirm fields, so an edit in either
        // field writes to passwordReset.password. A null value is ignored and the last stored
        // password is kept.
        val newPasswordValueCoordinator = object : ValueCoordinator {
            override fun getValue(): CharSequence? {
                return passwordReset.getPassword()
            }

            override fun setValue(value: CharSequence?) {
                if (value != null) {
                    passwordReset.password = value.toString()
                }
            }
        }
        // The old-password coordinator gets null as its companion field because there is no second
        // field to match it against; it only fills previousPassword.
        this.passwordCoordinator = CompanionCoordinatorFactory.createConfirmPasswordChangeCoordinator(
                oldEditPasswordLayout.editText, null, object : ValueCoordinator {
            override fun getValue(): CharSequence? {
                return passwordReset.getPreviousPassword()
            }

            override fun setValue(value: CharSequence?) {
                if (value != null) {
                    passwordReset.previousPassword = value.toString()
                }
            }
        }, this)
        // The new and confirm fields are paired in both directions, and each is given the other as
        // its companion. validateAndSave and onValidityChanged treat the pair as valid only when
        // both coordinators report valid.
        this.passwordConfirmCoordinator1 = CompanionCoordinatorFactory.createConfirmPasswordChangeCoordinator(
                newEditPasswordLayout.editText, confirmEditPasswordLayout.editText, newPasswordValueCoordinator,
                this)
        this.passwordConfirmCoordinator2 = CompanionCoordinatorFactory.createConfirmPasswordChangeCoordinator(
                confirmEditPasswordLayout.editText, newEditPasswordLayout.editText, newPasswordValueCoordinator,
                this)
        // The Done key on the confirm field runs the same path as the Save item. Returning true
        // consumes that action; every other action returns false and is left to the default
        // handling.
        confirmEditPasswordLayout.editText!!.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateAndSave()
                true
            } else
                false
        }
    }

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_new_password, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is the clear icon set on the toolbar, so it closes the screen without saving.
            android.R.id.home -> finish()
            R.id.action_save -> validateAndSave()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun validateAndSave() {
        // The checks do not return early, so both errors can show at once. For example, if the old
        // password is invalid and the new passwords do not match, both fields animate an error.
        // The request starts only when all three coordinators are valid.
        var isValid = this.passwordCoordinator.isValid
        if (!isValid) {
            oldPasswordEditText.showErrorAnimation(getString(R.string.introErrorPasswordInvalid), true)
        }

        isValid = isValid and (this.passwordConfirmCoordinator1.isValid && this.passwordConfirmCoordinator2.isValid)

        if (!isValid) {
            confirmPasswordEditText.showErrorAnimation(getString(R.string.passwordResetErrorPasswordsInvalid),
                    true)
        }

        if (isValid) {
            requestSetNewPassword()
        }
    }

    /**
     * The progress dialog is dismissed on success, on error and on unsubscribe. The request only runs after
     * validateAndSave passes.
     */
    private fun requestSetNewPassword() {
        // The dialog is shown before the subscription starts. It is dismissed on success, on
        // error, and through doOnUnsubscribe.
        val progressDialog = ProgressDialog(this)
        progressDialog.show()
        subscription = loginService.changePassword(
                this.passwordReset.email,
                this.passwordReset.previousPassword,
                PasswordResetWrapper(this.passwordReset)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<Boolean> { response ->
                    if (response.code() == 204) {
                        // Only a 204 response counts as success. It becomes an observable driven
                        // by the confirmation dialog: OK emits true, and cancel emits false, which
                        // the filter drops, so no login follows. Any other status turns into an
                        // HttpException that goes to the error handler below.
                        Observable.create(Observable.OnSubscribe<Boolean> { subscriber ->
                            val dialog = createPassChangedDialog()
                            val string = getString(R.string.OK)
                            dialog.setPositiveButton(string) {
                                // Checking isUnsubscribed means that a tap arriving after the
                                // chain was cancelled, for example after onDestroy, emits nothing.
                                if (!subscriber.isUnsubscribed) {
                                    subscriber.onNext(true)
                                    subscriber.onCompleted()
                                }
                            }
                            dialog.setOnCancelListener { dialog ->
                                if (!subscriber.isUnsubscribed) {
                                    subscriber.onNext(false)
                                    subscriber.onCompleted()
                                }
                            }
                            dialog.show()
                        })
                    } else {
                        Observable.error(HttpException(response))
                    }
                }
                .filter { result -> result }
                .observeOn(Schedulers.io())
                .flatMap<User> { result -> loginService.login(this@NewPasswordActivity.passwordReset.email, this@NewPasswordActivity.passwordReset.password) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe { progressDialog.dismiss() }
                .subscribe(
                        { user ->
                            progressDialog.dismiss()
                            // The screen closes only after the login with the new email and
                            // password succeeds. The returned user is not used here.
                            finish()
                        }
                ) { t ->
                    progressDialog.dismiss()
                    // A 401 from either changePassword or login shows the invalid-password
                    // message. Every other failure, including non-204 responses wrapped above,
                    // shows the generic request error.
                    if (t is HttpException && t.code() == 401) {
                        Dialogs.showErrorDialog(this@NewPasswordActivity, R.string.passwordResetInvalidPasswordErrorMessage)
                    } else {
                        Dialogs.showErrorDialog(this@NewPasswordActivity, R.string.passwordResetRequestErrorMessage)
                    }
                }
    }

    /**
     * The dialog cannot be cancelled, so the user has to press OK to move on to the login step.
     */
    internal fun createPassChangedDialog(): MaterialAlertDialog {
        val dialog = MaterialAlertDialog(this)
        dialog.setMessage(getString(R.string.passwordResetSuccessConfirmationMessage))
        dialog.setTitle(getString(R.string.passwordResetPasswordChanged))
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * The newIsValid argument is ignored, and every coordinator is checked again. This method only
     * clears errors (false flag) once fields become valid; errors are shown only by
     * validateAndSave.
     */
    override fun onValidityChanged(newIsValid: Boolean) {
        if (this.passwordCoordinator.isValid) {
            oldPasswordEditText.showErrorAnimation(getString(R.string.introErrorPasswordInvalid), false)
        }

        if (this.passwordConfirmCoordinator1.isValid && this.passwordConfirmCoordinator2.isValid) {
            confirmPasswordEditText.showErrorAnimation(getString(R.string.passwordResetErrorPasswordsInvalid), false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing stops any request in flight and runs doOnUnsubscribe, which dismisses the
        // progress dialog.
        subscription.unsubscribe()
    }
}
