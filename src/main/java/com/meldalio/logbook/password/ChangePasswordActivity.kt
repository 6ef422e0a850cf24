/*
 * Runs the password reset flow, moving between a code-verify page and a new-password page. If the
 * launching intent carries both an email and a token, it opens the new-password page directly.
 * Otherwise it first asks the server for a reset and then shows the code-verify page. The pages
 * report input validity through the listener callbacks, and the next button or keyboard "next"
 * moves forward. A verified code yields a token, and saving the new password shows a success
 * dialog before logging in and opening MainActivity. All steps share one PasswordReset object, and
 * every request goes into a CompositeSubscription that is cancelled in onDestroy.
 */
package com.meldalio.logbook.password

import android.app.Dialog
import android.app.Fragment
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.meldalio.android.domain.PasswordReset
import com.meldalio.android.domain.enums.AppType
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.domain.wrapper.PasswordResetWrapper
import com.meldalio.android.net.LoginService
import com.meldalio.android.util.MLog
import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.dialog.Dialogs
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.password.BaseChangePasswordFragment.Type
import com.meldalio.logbook.views.MaterialAlertDialog
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ChangePasswordActivity : BaseActivity(), BaseChangePasswordFragment.ChangePasswordFragmentListener {
    @Inject
    internal lateinit var loginService: LoginService
    @Inject
    internal lateinit var userSettings: UserSettings

    /**
     * Assigned only in switchPage. Its type decides whether forward navigation verifies a code or
     * saves a password.
     */
    private lateinit var currentFragment: BaseChangePasswordFragment
    private lateinit var nextButtonLabel: TextView

    /**
     * Shared request state: appType, email and token are set here, and the verify and new-password
     * requests read email, code and password from it.
     */
    val passwordReset = PasswordReset()

    /**
     * Changed only via onValidityChanged, and forced back to false each time the new-password page
     * is shown.
     */
    private var isInputValid: Boolean = false

    /**
     * Holds every request so a single unsubscribe in onDestroy cancels them all.
     */
    private val subscriptions = CompositeSubscription()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_password)
        val toolbar = find<Toolbar>(R.id.activity_change_password_toolbar)
        toolbar.setTitle(R.string.passwordResetActionBarText)

        nextButtonLabel = find<TextView>(R.id.activity_change_password_next_label)
        // With invalid input the page is asked to mark its fields rather than sending anything.
        findViewById<View>(R.id.activity_change_password_next_button).setOnClickListener { _ ->
            if (isInputValid) {
                onForwardNavigation()
            } else {
                currentFragment.showInvalidInputs()
            }
        }

        val extras = intent.extras

        // Set before either branch so every request built from passwordReset carries the app type.
        passwordReset.appType = AppType.COMPANION.name
        // The intent must have extras, or the !! throws. Email plus token skips straight to
        // choosing a new password. With email alone, a reset is requested first, and a missing
        // email key leaves email null.
        if (extras!!.containsKey(EXTRA_EMAIL) &&
                extras.containsKey(EXTRA_TOKEN)) {
            passwordReset.email = extras.getString(EXTRA_EMAIL)
            passwordReset.token = extras.getString(EXTRA_TOKEN)
            switchPage(Type.NEW_PASSWORD, false)
        } else {
            passwordReset.email = extras.getString(EXTRA_EMAIL)
            requestPasswordReset()
        }
    }

    private fun switchPage(fragmentType: Type, animateFragmentTransaction: Boolean) {
        // Only these two page types are handled; any other value throws.
        currentFragment = when (fragmentType) {
            Type.NEW_PASSWORD -> NewPasswordFragment()
            Type.CODE_VERIFY -> CodeVerifyFragment()
            else -> throw IllegalArgumentException("Invalid Fragment Type " + fragmentType)
        }
        // Label and validity are updated before the fragment is shown.
        setViewAppearanceForFragment(currentFragment.type)
        showFragment(currentFragment, animateFragmentTransaction)
    }

    private fun showFragment(fragment: Fragment, animate: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        // Only the code-verify to new-password step animates; the first page appears without
        // animation.
        if (animate) {
            transaction.setCustomAnimations(
                    R.animator.move_in_from_right,
                    R.animator.move_out_to_left)
        }
        // A commit after the instance state is saved throws IllegalStateException. That case is
        // logged instead of crashing, and the page stays unchanged.
        try {
            transaction.replace(R.id.activity_change_password_fragment_container, fragment)
                    .commit()
        } catch (e: IllegalStateException) {
            MLog.e(javaClass.simpleName, "Activity instance state is saved so commit fragment is not allowed", e)
        }

    }

    fun onForwardNavigation() {
        if (isInputValid) {
            // Disabled so repeat taps can't start a second request while one is in flight.
            nextButtonLabel!!.isEnabled = false
            when (currentFragment!!.getType()) {
                Type.NEW_PASSWORD -> {
                    requestSetNewPassword()
                    return
                }
                Type.CODE_VERIFY -> {
                    sendVerifyCode()
                    return
                }
                else -> {
                    throw IllegalArgumentException("Invalid Fragment Type!")
                }
            }
        } else {
            currentFragment!!.showInvalidInputs()
        }
    }

    /**
     * Only the new-password page resets validity, so it needs its own valid input before "Save"
     * does anything.
     */
    private fun setViewAppearanceForFragment(fragmentType: Type) {
        when (fragmentType) {
            Type.CODE_VERIFY -> nextButtonLabel!!.text = getString(R.string.passwordResetButtonLabelNext)
            Type.NEW_PASSWORD -> {
                nextButtonLabel!!.text = getString(R.string.passwordResetButtonLabelSave)
                onValidityChanged(false)
            }
            else -> {
            }
        }
    }

    private fun requestPasswordReset() {
        // Only 204 counts as success. Any other status is rethrown as HttpException so it reaches
        // the error handler, where 403 means an unknown email address.
        subscriptions.add(loginService!!.resetPassword(PasswordResetWrapper(passwordReset))
                .map { r ->
                    if (r.code() != 204) {
                        throw HttpException(r)
                    }
                    r
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { r -> switchPage(Type.CODE_VERIFY, false) }
                ) { t ->
                    val errorMessage: String
                    if (t is HttpException && t.code() == 403) {
                        errorMessage = getString(R.string.passwordResetUnknownEmailAddress)
                    } else {
                        errorMessage = getString(R.string.passwordResetRequestErrorMessage)
                    }
                    // The dialog can't be cancelled by tapping outside; it closes only through its
                    // OK button.
                    val dialog = MaterialAlertDialog(this@ChangePasswordActivity)
                    dialog.setMessage(errorMessage)
                    dialog.setCancelable(false)
                    dialog.setNegativeButton(getString(R.string.OK)) { }
                    dialog.show()
                })
    }

    private fun sendVerifyCode() {
        val email = passwordReset.email
        val code = passwordReset.code
        // Only a 200 passes. The token from the response body's passwordReset is then copied into
        // the shared state for the new-password request.
        subscriptions.add(loginService!!.getVerificationCode(email, code)
                .map { r ->
                    if (r.code() != 200) {
                        throw HttpException(r)
                    }
                    r.body().passwordReset
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { r ->
                            nextButtonLabel!!.isEnabled = true
                            passwordReset.token = r.token
                            switchPage(Type.NEW_PASSWORD, true)
                        }
                ) { _ ->
                    nextButtonLabel!!.isEnabled = true
                    Dialogs.showErrorDialog(this@ChangePasswordActivity, R.string.passwordResetRequestErrorMessage)
                })
    }

    private fun requestSetNewPassword() {
        // One progress dialog spans both the save request and the login that follows it.
        val progressDialog = ProgressDialog(this)
        progressDialog.show()

        subscriptions.add(
                loginService!!.requestNewPassword(PasswordResetWrapper(passwordReset))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { r ->
                            if (r.code() != 204) {
                                throw HttpException(r)
                            }

                            // Hidden rather than dismissed so the same dialog can be shown again
                            // for the login step.
                            progressDialog!!.hide()
                            // Runs on the main thread because of the observeOn above. It emits the
                            // success dialog only after the user dismisses it, so login waits for
                            // that acknowledgement.
                            Observable.create<Dialog> { s ->
                                nextButtonLabel!!.isEnabled = true
                                val successMsgDialog = MaterialAlertDialog(this@ChangePasswordActivity)
                                successMsgDialog.setMessage(getString(R.string.passwordResetSuccessConfirmationMessage))
                                successMsgDialog.setTitle(R.string.passwordResetPasswordChanged)
                                successMsgDialog.setCancelable(false)
                                successMsgDialog.setPositiveButton(getString(R.string.OK)) { }
                                successMsgDialog.setOnDismissListener {
                                    // If the subscription was cancelled, for example by onDestroy,
                                    // dismissing the dialog emits nothing.
                                    if (!s.isUnsubscribed) {
                                        s.onNext(successMsgDialog)
                                        s.onCompleted()
                                    }
                                }
                                successMsgDialog.show()
                            }
                        }
                        .doOnNext { d ->
                            d.dismiss()
                            // The progress dialog is shown again while the login request runs.
                            progressDialog!!.show()
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { d -> loginService!!.login(passwordReset.email, passwordReset.password) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { userLoginDetails ->
                                    progressDialog!!.dismiss()
                                    val intent = Intent(this@ChangePasswordActivity, MainActivity::class.java)
                                    // Tells MainActivity the user has just logged in.
                                    intent.putExtra("EXTRA_USER_JUST_LOGGED_IN", true)
                                    startActivity(intent)
                                    // Finished so Back from MainActivity doesn't return to this
                                    // flow.
                                    finish()
                                }
                        ) { t ->
                            progressDialog!!.dismiss()
                            // 401 means the new password was rejected and 403 an unknown email.
                            // Any other failure gets the generic request error message.
                            if (t is HttpException) {
                                if (t.code() == 401) {
                                    Dialogs.showErrorDialog(this@ChangePasswordActivity, R.string.passwordResetInvalidPasswordErrorMessage)
                                } else if (t.code() == 403) {
                                    Dialogs.showErrorDialog(this@ChangePasswordActivity, R.string.passwordResetUnknownEmailAddress)
                                } else {
                                    Dialogs.showErrorDialog(this@ChangePasswordActivity, R.string.passwordResetRequestErrorMessage)
                                }
                            } else {
                                Dialogs.showErrorDialog(this@ChangePasswordActivity, R.string.passwordResetRequestErrorMessage)
                            }
                        }
        )
    }

    override fun onValidityChanged(isValid: Boolean) {
        // Fragments call this whenever their input becomes valid or invalid.
        isInputValid = isValid
    }

    override fun satisfyInjections(viewComponent: ViewComponent) {
        // Fills the two @Inject fields through the view component.
        viewComponent.inject(this@ChangePasswordActivity)
    }

    override fun onKeyBoardNextClicked() {
        // Same handling as the next button, so keyboard submit and tap behave alike.
        if (isInputValid) {
            onForwardNavigation()
        } else {
            currentFragment!!.showInvalidInputs()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests so their callbacks don't touch the destroyed activity.
        subscriptions.unsubscribe()
    }

    companion object {
        @JvmField
        val EXTRA_TOKEN = "EXTRA_SET_CURRENT_USERS_TOKEN"
        @JvmField
        val EXTRA_EMAIL = "EXTRA_SET_CURRENT_USERS_EMAIL"
    }
}
