/*
 * Shows a login form for the connected service and hands the typed credentials to the injected
 * view model. The screen then follows status changes published on that view model's observable
 * model, switching between the form, a progress indicator and a success panel. onCreate wires the
 * buttons, addSubscriptions maps each status to a screen change, and the private show helpers
 * cross-fade the layouts over ANIM_DURATION. viewModel is lateinit and is set by
 * satisfyInjections, so that call must happen before a login click or the subscription touches it.
 */
package com.meldalio.logbook.dataimport.connectedservices.view.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import androidx.core.app.NavUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView

import com.meldalio.android.domain.ConnectedServiceDTO
import com.meldalio.android.net.LoginCredentials
import com.meldalio.android.util.MLog
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.ConnectedService
import com.meldalio.logbook.dataimport.connectedservices.ConnectedServiceType
import com.meldalio.logbook.extensions.toast
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.ui.showOfflineDialog
import com.meldalio.logbook.ui.activity.ViewModelActivity
import com.meldalio.logbook.views.MeldaLioToolBar
import com.meldalio.logbook.views.materialstextviews.MSBody
import com.meldalio.logbook.views.materialstextviews.MSButton

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

class ConnectedServiceLoginActivity : ViewModelActivity<ConnectedServiceLoginViewModel>() {

	@Inject override lateinit var viewModel: ConnectedServiceLoginViewModel

	override fun satisfyInjections(viewComponent: ViewComponent) {
		viewComponent.inject(this)
	}

	/**
	 * Platform medium animation time, shared by every fade below; it is read lazily, so resources
	 * are not touched while the activity is being constructed.
	 */
	val ANIM_DURATION by lazy { (resources.getInteger(android.R.integer.config_mediumAnimTime)).toLong() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_connected_service_login)

		setSupportActionBar(findViewById<MeldaLioToolBar>(R.id.toolbar))

		supportActionBar!!.setDisplayHomeAsUpEnabled(true)

		val loginFormTitle = findViewById<MSBody>(R.id.loginFormTitle)
		// The service name fills the format placeholder in the title template, and the same is
		// done for the no-account text below.
		loginFormTitle.text = String.format(getString(R.string.ServiceIntegration_Login_FormTitle), getString(R.string.ServiceIntegration_Medtronic_Name))

		val noAccount = findViewById<MSBody>(R.id.noAccount)
		noAccount.text = String.format(getString(R.string.ServiceIntegration_Login_NoAccountButton), getString(R.string.ServiceIntegration_Medtronic_Name))

		// Built once per onCreate with only its type set, so every login click passes this same
		// instance.
		val res = ConnectedServiceDTO().apply { type = ConnectedServiceType.MEDTRONIC.backendName }

		findViewById<MSButton>(R.id.loginButton).setOnClickListener {
			// Both fields are read at click time, so edits made after a failed attempt are sent on
			// the next click.
			val credentials = LoginCredentials(
					findViewById<EditText>(R.id.usernameEditText).text.toString(),
					findViewById<EditText>(R.id.passwordEditText).text.toString())

			viewModel.onLoginClicked(credentials, res)
		}

		findViewById<MSButton>(R.id.okButton).setOnClickListener {
			finish()
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				// Goes to the parent activity declared for this task, rather than only finishing
				// this one.
				NavUtils.navigateUpFromSameTask(this)
				return true
			}
			else -> return super.onOptionsItemSelected(item)
		}
	}

	override fun addSubscriptions(subscription: CompositeSubscription) {
		// Statuses not listed fall into the else branch and leave the screen unchanged; a stream
		// error is only logged.
		subscription.add(viewModel.observableModel.subscribe(
				{ model ->
					when (model.status) {
						ConnectedService.Status.NOT_CONFIGURED -> toast("Not configured")
						ConnectedService.Status.CONNECTING -> {
							// The keyboard is hidden before the form fades out, so it does not
							// stay over the progress view.
							hideKeyboard()
							showProgress()
						}
						ConnectedService.Status.CONNECTED -> showSuccess()
						ConnectedService.Status.AUTHENTICATION_FAILED -> {
							showLoginForm()
							toast("Wrong Credentials")
						}
						ConnectedService.Status.UNKNOWN_ERROR -> {
							showLoginForm()
							toast("Unknown error")
						}
						ConnectedService.Status.OFFLINE -> {
							showLoginForm()
							showOfflineDialog()
						}
						else -> {}
					}
				},
				{ MLog.e(TAG, "An error happened when binding the viewmodel", it) }))
	}

	private fun showLoginForm() {
		// Cancelling first stops any fade still running from showProgress; the alpha and
		// visibility set afterwards are then the final values.
		findViewById<ProgressBar>(R.id.progressLayout).run {
			animate().cancel()
			visibility = View.GONE
		}
		findViewById<ScrollView>(R.id.loginLayout).run {
			animate().cancel()
			alpha = 1f
			visibility = View.VISIBLE
		}
	}

	private fun hideKeyboard() {
		val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(this.currentFocus.windowToken, 0)
	}

	private fun showProgress() {
		findViewById<ProgressBar>(R.id.progressLayout).run {
			// The progress view is laid out but transparent, so it can fade in while the form
			// fades out.
			visibility = View.VISIBLE
			alpha = 0f
		}
		findViewById<ScrollView>(R.id.loginLayout).run {
			animate()
					.alpha(0f)
					.setDuration(ANIM_DURATION)
					.setListener(object : AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: Animator) {
							// The form is removed from the layout only once its fade-out has
							// finished.
							this@ConnectedServiceLoginActivity.findViewById<ScrollView>(R.id.loginLayout).visibility = View.GONE
						}
					})
		}
		findViewById<ProgressBar>(R.id.progressLayout).run {
			animate()
					.alpha(1f)
					.setDuration(ANIM_DURATION)
					.setListener(object : AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: Animator) {
							this@ConnectedServiceLoginActivity.findViewById<ProgressBar>(R.id.progressLayout).visibility = View.VISIBLE
						}
					})
		}
	}

	private fun showSuccess() {
		findViewById<ScrollView>(R.id.successLayout).run {
			visibility = View.VISIBLE
			// The success panel stays transparent until the progress fade has ended.
			alpha = 0f
		}
		findViewById<ProgressBar>(R.id.progressLayout).run {
			animate()
					.alpha(0f)
					.setDuration(ANIM_DURATION)
					.setListener(object : AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: Animator) {
							this@ConnectedServiceLoginActivity.findViewById<ProgressBar>(R.id.progressLayout).visibility = View.GONE

							// This fade starts inside the progress view's end listener, so the two
							// run one after the other, unlike in showProgress, where both fades
							// run at once.
							this@ConnectedServiceLoginActivity.findViewById<ScrollView>(R.id.successLayout).run {
								animate()
										.alpha(1f)
										.setDuration(ANIM_DURATION)
										.setListener(object : AnimatorListenerAdapter() {
											override fun onAnimationEnd(animation: Animator) {
												this@ConnectedServiceLoginActivity.findViewById<ScrollView>(R.id.successLayout).visibility = View.VISIBLE
											}
										})
							}
						}
					})
		}
	}

	companion object {
		/**
		 * Log tag for errors from the view model subscription.
		 */
		internal val TAG = ConnectedServiceLoginActivity::class.java.simpleName
	}
}
