/*
 * Runs the intro sign-in flow as a host for step fragments that an injected, retained view model
 * moves between. The view model gets this activity as its IntroFlowNavigator and calls the
 * show*Fragment methods, all of which go through show() to swap the fragment in the container and
 * refresh the stepper buttons. The stepper's Next button hands off to the current step fragment,
 * and Back asks the view model to step back. State and one-off effects are collected only while
 * the activity is started. Completing authentication finishes with RESULT_OK and opens
 * MainActivity in a fresh task.
 */
package com.meldalio.logbook.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.databinding.ActivityIntroBinding
import com.meldalio.logbook.intro.IIntroViewModel.ExternalEffect
import com.meldalio.logbook.intro.emailverification.EmailVerificationFragment
import com.meldalio.logbook.objectgraph.ActivityViewComponent
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.snackbar.longSnackbar
import com.meldalio.ui.components.stepperview.StepperView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IntroActivity : AppCompatActivity(R.layout.activity_intro), IntroFlowNavigator, IntroLoadingIndicator {

    private val binding: ActivityIntroBinding by viewBinding(ActivityIntroBinding::bind)
    /**
     * Holds the pending fragment swap. Each show() call cancels it, so only the most recently
     * requested step is displayed once the activity resumes.
     */
    private var showFragmentJob: Job? = null
    /**
     * Same rule as showFragmentJob: a newer showLoading call cancels any update that has not been
     * applied yet.
     */
    private var showLoadingJob: Job? = null

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<IIntroViewModel>
    /**
     * Set to the simple class name of the shown step. While it is null, currentFragment is null
     * and Next does nothing.
     */
    private var currentFragmentTag: String? = null

    internal val viewModel: IIntroViewModel
        get() = retainedViewModel.get()

    private val currentFragment: IntroStep?
        get() = supportFragmentManager.findFragmentByTag(currentFragmentTag) as? IntroStep

    /**
     * Falls back to false when the intent has no extras or no such key.
     */
    private val showBackButtonOnEmailIntroFragment: Boolean
        get() = intent.extras?.getBoolean(EXTRA_SHOW_BACK_BUTTON_ON_EMAIL_INTRO_FRAGMENT, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must finish before anything reads viewModel, because retainedViewModel is
        // lateinit and reading it earlier throws.
        val injector = Injectors.get(
            InjectorArgs(
                this,
                ActivityViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ActivityViewComponent
        injector.inject(this)

        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.fade_in, R.anim.nothing)
        setStatusBarType(StatusBarType.Light)
        setupStepperView()

        // Gives the view model this activity as navigator, plus the optional email and code
        // extras. Each of those is null when the intent does not carry it.
        viewModel.bind(
            this,
            intent.extras?.getString(EXTRA_EMAIL, null),
            intent.extras?.getString(EXTRA_CODE, null)
        )

        // The block runs again on every start and is cancelled on stop, so the state and effect
        // collectors exist only while the activity is visible.
        launchWhenStartedCancelWhenStopped {
            bindState(this)
            bindExternalEffects(this)
        }
    }

    private fun setupStepperView() {
        // Both buttons are created disabled. show() enables them once the first step is displayed.
        binding.stepperView.setPreviousButton(
            StepperView.Button(R.string.introButtonLabelBack, false) {
                viewModel.tryToGoBack()
            }
        )
        binding.stepperView.setNextButton(
            StepperView.Button(R.string.introButtonLabelNext, false) {
                currentFragment?.onNextClicked()
            }
        )
    }

    override fun onBackPressed() {
        // The default back handling, which leaves the activity, only runs when the view model
        // reports that there is no earlier step.
        if (!viewModel.tryToGoBack()) {
            super.onBackPressed()
        }
    }

    override fun goBack() {
        viewModel.tryToGoBack()
    }

    /**
     * Locks on the activity instance. The body only schedules a coroutine, and the actual fragment
     * swap happens later in show().
     */
    @Synchronized
    override fun showEmailFragment(email: String, goingBack: Boolean) = show(goingBack) {
        EmailIntroFragment.newInstance(
            email,
            showBackButtonOnEmailIntroFragment
        )
    }

    @Synchronized
    override fun showCodeFragment(email: String, code: String?, goingBack: Boolean) = show(goingBack) {
        EmailVerificationFragment.newInstance(email, code)
    }

    @Synchronized
    override fun showLoginFragment(email: String, goingBack: Boolean) = show(goingBack) {
        LoginIntroFragment.newInstance(email)
    }

    @Synchronized
    override fun showSignUpFragment(email: String, goingBack: Boolean) = show(goingBack) {
        SignUpIntroFragment.newInstance(email)
    }

    override fun showLoading(isLoading: Boolean, hideContainer: Boolean) {
        // A newer call replaces the pending one. For example, showLoading(false) followed by
        // showLoading(true) within 200 ms cancels the delayed hide, so the indicator stays on
        // without flicker.
        showLoadingJob?.cancel()
        showLoadingJob = lifecycleScope.launchWhenResumed {
            // Hiding the loading indicator is delayed.
            if (!isLoading) {
                delay(HIDE_LOADING_DELAY_MS)
            }

            binding.loadingIndicator.setLoading(isLoading)
            // The container is hidden only when both flags are true. isLoading=true with
            // hideContainer=false keeps it visible.
            binding.fragmentContainerView.isVisible = !(hideContainer && isLoading)
            binding.stepperView.isEnabled = !isLoading
        }
    }

    override fun onAuthenticationCompleted() {
        finishWithResultOk()
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the intro from the back stack, so Back from
        // MainActivity cannot return to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Shows the step fragment of type T, reusing the one already tagged with its class name.
    private inline fun <reified T> show(goingBack: Boolean, crossinline create: () -> T) where T : Fragment, T : IntroStep {
        showFragmentJob?.cancel()

        showFragmentJob = lifecycleScope.launchWhenResumed {
            // The tag changes only when the coroutine runs after resume, so until then
            // currentFragment still points at the previous step.
            currentFragmentTag = T::class.java.simpleName
            // Reuses a fragment already registered under this tag when it is of type T. Otherwise
            // it builds a new one through create.
            val fragment = supportFragmentManager.findFragmentByTag(currentFragmentTag) as? T
                ?: create()

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Going back, the new step slides in from the start edge and the old one leaves toward
            // the end. Going forward, the directions are reversed.
            fragmentTransaction.setCustomAnimations(
                if (goingBack) R.anim.enter_from_start else R.anim.enter_from_end,
                if (goingBack) R.anim.exit_to_end else R.anim.exit_to_start
            )
            fragmentTransaction.replace(R.id.fragmentContainerView, fragment, currentFragmentTag)
            fragmentTransaction.commit()

            // Back is enabled from viewModel.canGoBack. Next is always enabled here and reads
            // "create account" only on the sign-up step.
            binding.stepperView.setPreviousButton(
                binding.stepperView.previousButton.copy(
                    enabled = viewModel.canGoBack
                )
            )
            binding.stepperView.setNextButton(
                binding.stepperView.nextButton.copy(
                    label = if (T::class.java == SignUpIntroFragment::class.java) {
                        R.string.introButtonLabelCreateAccount
                    } else {
                        R.string.introButtonLabelNext
                    },
                    enabled = true
                )
            )
        }
    }

    private fun bindState(scope: CoroutineScope) {
        // Each emitted state passes on only isLoading, so hideContainer keeps its default value.
        viewModel.state
            .onEach { state ->
                showLoading(isLoading = state.isLoading)
            }
            .launchIn(scope)
    }

    private fun bindExternalEffects(scope: CoroutineScope) {
        // Errors appear as an OK-only alert and info as a long snackbar. The not-registered effect
        // shows a dialog whose primary button calls onBackPressed, which asks the view model to go
        // back a step.
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.NotifyError -> buildAlertDialog {
                        message(effect.message)
                        primaryButton(R.string.OK)
                    }.showIn(this)
                    is ExternalEffect.NotifyInfo -> binding.coordinatorLayout
                        .longSnackbar(effect.message)
                    is ExternalEffect.NotifyUserNeedsToSignInWithRocheDiabetes -> {
                        buildAlertDialog {
                            title(R.string.signInFailed)
                            message(R.string.notRegisteredCreateRocheDiabetesAccount)
                            primaryButton(
                                R.string.introButtonLabelCreateAccount,
                                onClick = ::onBackPressed
                            )
                            secondaryButton(R.string.Cancel)
                        }.showIn(this)
                    }
                }
            }
            .launchIn(scope)
    }

    companion object {
        /**
         * These keys are read in onCreate and by showBackButtonOnEmailIntroFragment.
         */
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
        const val EXTRA_CODE = "EXTRA_CODE"
        const val EXTRA_SHOW_BACK_BUTTON_ON_EMAIL_INTRO_FRAGMENT = "EXTRA_SHOW_BACK_BUTTON_ON_EMAIL_INTRO_FRAGMENT"

        /**
         * Delay, in milliseconds, before the loading indicator is hidden; showing it is never
         * delayed.
         */
        private const val HIDE_LOADING_DELAY_MS = 200L
    }
}
