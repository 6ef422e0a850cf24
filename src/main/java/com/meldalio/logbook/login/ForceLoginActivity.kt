/*
 * Shows a login screen pre-filled with a user id from the launching intent, and signs that user in
 * again. Two coordinators bind the email and password fields to a shared UserInput and report
 * validity back through onValidityChanged. The next button or the keyboard's done action runs
 * validateInputsAndLogIn, which marks invalid fields. When both fields are valid, it calls the
 * login service off the main thread behind a progress dialog. Success finishes the activity,
 * failure shows an error dialog chosen by the kind of network error, and onDestroy cancels any
 * pending login.
 */
package com.meldalio.logbook.login

import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.meldalio.android.domain.User
import com.meldalio.android.domain.UserInput
import com.meldalio.android.net.LoginService
import com.meldalio.android.preferences.PreferencesHelperCore
import com.meldalio.logbook.R
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator
import com.meldalio.logbook.dialog.Dialogs
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.views.MeldaLioEmailInputView
import com.meldalio.logbook.views.MeldaLioPasswordInputView
import com.meldalio.logbook.views.MeldaLioToolBar
import com.meldalio.logbook.views.ValidityChangedListener
import java.net.SocketException
import java.net.UnknownHostException
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

class ForceLoginActivity : FragmentActivity(), ValidityChangedListener {

	companion object {
		@JvmField
		val EXTRA_USER_ID = "extra_user_id"
		val TAG = ForceLoginActivity::class.java.simpleName
	}

	private lateinit var editEmailInputView: MeldaLioEmailInputView
	private lateinit var editPassword: MeldaLioPasswordInputView
	private lateinit var emailCoordinator: CompanionEditTextCoordinator
	private var isValid: Boolean = false
	private lateinit var loginButtonView: View
	@Inject
	lateinit var loginService: LoginService
	private lateinit var passwordCoordinator: CompanionEditTextCoordinator
	/**
	 * Starts as an already-unsubscribed subscription, so onDestroy can unsubscribe it even if no
	 * login was ever started.
	 */
	private var loginSubscription: Subscription = Subscriptions.unsubscribed()
	/**
	 * Shared with both coordinators, and the login reads emailAddress and password from here.
	 */
	private val userInput = UserInput()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_force_login)
		Injector.viewComponent.inject(this)

		(findViewById(R.id.activity_force_login_toolbar) as MeldaLioToolBar).setTitle(R.string.forceLoginActionBarText)

		editEmailInputView = findViewById(R.id.activity_force_login_edit_text_email) as MeldaLioEmailInputView
		// Both the visible field and userInput get the intent's user id, so the login has an email
		// even if the field is never edited.
		editEmailInputView.editText!!.setText(intent.getStringExtra(EXTRA_USER_ID))
		userInput.emailAddress = intent.getStringExtra(EXTRA_USER_ID)

		editPassword = findViewById(R.id.activity_force_login_edit_text_password) as MeldaLioPasswordInputView
		// Only IME_ACTION_DONE is consumed; returning false for other actions lets the system
		// handle them.
		editPassword.editText!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
			override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
				var handled = false
				when (actionId) {

					EditorInfo.IME_ACTION_DONE -> {
						validateInputsAndLogIn()
						handled = true

					}
				}
				return handled
			}
		})

		passwordCoordinator = CompanionCoordinatorFactory.createUserPasswordCoordinator(editPassword.editText, userInput, this)
		// The password coordinator is built first, so any validity report made while this one is
		// being created finds emailCoordinator still uninitialized.
		emailCoordinator = CompanionCoordinatorFactory.createUserEmailCoordinator(editEmailInputView.editText, userInput, this)

		loginButtonView = find(this, R.id.activity_force_login_next_button)
		loginButtonView.setOnClickListener(object : View.OnClickListener {
			override fun onClick(it: View?) {
				validateInputsAndLogIn()
			}
		})


		findViewById(R.id.activity_force_login_logout_label).setOnClickListener(object : View.OnClickListener {
			override fun onClick(it: View?) {
				LogoutHelper(this@ForceLoginActivity).logout(false)
			}
		})

	}

	override fun onDestroy() {
		super.onDestroy()
		// Cancelling also dismisses the progress dialog through doOnUnsubscribe.
		loginSubscription.unsubscribe()
	}

	override fun onValidityChanged(newIsValid: Boolean) {
		isValid = newIsValid
		if (isValid) {
			// Null when no backend URL is stored, which makes the form count as invalid below.
			val backendUrl = PreferencesHelperCore.getBackendBaseUrlWithoutDefault(this)
			// Coordinators may report validity while they are still being created in onCreate
			val passwordReady = try {
				// Reading an uninitialized lateinit property throws
				// UninitializedPropertyAccessException, so this bare read works as a readiness
				// probe.
				passwordCoordinator
				true
			} catch (e: UninitializedPropertyAccessException) {
				false
			}
			if (passwordReady) {
				val emailReady = try {
					emailCoordinator
					true
				} catch (e: UninitializedPropertyAccessException) {
					false
				}
				if (emailReady) {
					val passwordValid = isValid and passwordCoordinator.isValid
					// True only if a backend URL exists and both coordinators report valid; a
					// valid email and password with no stored URL still gives false.
					isValid = (backendUrl != null) and (emailCoordinator.isValid and passwordValid)

					if (passwordCoordinator.isValid) {
						editPassword.showErrorAnimation(resources.getString(R.string.introErrorPasswordInvalid), false)
					}
					if (emailCoordinator.isValid) {
						editEmailInputView.showErrorAnimation(resources.getString(R.string.introErrorEmailInvalid), false)
					}
				}
			}
		}
	}

	fun validateInputsAndLogIn() {
		val passwordReady = try {
			passwordCoordinator
			true
		} catch (e: UninitializedPropertyAccessException) {
			false
		}
		if (passwordReady) {
			val emailReady = try {
				emailCoordinator
				true
			} catch (e: UninitializedPropertyAccessException) {
				false
			}
			if (emailReady) {
				// The second argument is true exactly when the field is invalid, so both fields'
				// error state is refreshed on every attempt.
				editPassword.showErrorAnimation(resources.getString(R.string.introErrorPasswordInvalid), !passwordCoordinator.isValid)
				// The email message is empty when valid, while the password always passes its
				// message and relies on the flag alone.
				val emailError = if (emailCoordinator.isValid) "" else resources.getString(R.string.introErrorEmailInvalid)
				editEmailInputView.showErrorAnimation(emailError, if (emailCoordinator.isValid) false else true)
				if (passwordCoordinator.isValid) {
					if (emailCoordinator.isValid) {
						val progressDialog = createProgressDialog()
						progressDialog.show()


						// Runs the call on the io scheduler and delivers results on the main
						// thread, where the callbacks can touch the dialog and finish the
						// activity.
						loginSubscription = loginService.login(userInput.emailAddress, userInput.password)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.doOnUnsubscribe { progressDialog.dismiss() }
								.subscribe(object : Action1<User> {
									override fun call(it: User?) {
										progressDialog.dismiss()
										finish()
									}
								}, object : Action1<Throwable> {
									override fun call(it: Throwable?) {
										progressDialog.dismiss()
										// The throwable is wrapped in a new Exception, so
										// showErrorDialog finds it as e.cause; an
										// UnknownHostException from the login selects the network
										// message.
										showErrorDialog(Exception(it))
									}
								})
					}
				}
			}
		}
	}

	private fun createProgressDialog(): ProgressDialog {
		val progressDialog = ProgressDialog(this)
		progressDialog.setTitle(R.string.welcomeWizardButtonLogin)
		// The dialog can't be cancelled, so it stays up until the login finishes or its
		// subscription is cancelled.
		progressDialog.setCancelable(false)
		return progressDialog
	}

	private fun showErrorDialog(e: Exception?) {
		// Only the direct cause is checked, so a network exception nested deeper gets the generic
		// login message.
		if (e != null && (e.cause is UnknownHostException || e.cause is SocketException)) {
			Dialogs.showErrorDialog(this, R.string.loginErrorNetworkMessage)
		} else {
			Dialogs.showErrorDialog(this, R.string.loginErrorMessage)
		}
	}

	override fun onBackPressed() {
		// Back sends the whole task to the background instead of finishing, so this screen stays
		// until the user signs in or logs out.
		moveTaskToBack(true)
	}
}
