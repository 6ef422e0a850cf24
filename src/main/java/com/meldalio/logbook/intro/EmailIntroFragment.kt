/*
 * The intro step that collects the user's email address and hands it to the intro activity's view
 * model. Dependencies are injected in onCreate. View setup in onActivityCreated wires the edit
 * text to a coordinator that shares the view model's userInput, fills the field from the fragment
 * arguments, and hooks up the back, logo and privacy-notice views. Validity arrives through
 * onValidityChanged and is cached in isInputValid. Both the keyboard action and onNextClicked
 * check it before calling mainViewModel.onEmailEntered, and an invalid attempt shows an error and
 * shakes the input layout.
 */
package com.meldalio.logbook.intro

import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.locale.isArabic
import com.meldalio.logbook.R
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.databinding.FragmentIntroEmailBinding
import com.meldalio.logbook.feature.intro.GenerateEmailAndCopyToClipboardUseCase
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.ui.components.toast.toast

import java.util.Locale

import javax.inject.Inject

class EmailIntroFragment : Fragment(R.layout.fragment_intro_email), IntroStep, ValidityChangedListener {

    @Inject
    internal lateinit var browserNavigator: BrowserNavigator

    @Inject
    internal lateinit var buildConfig: AppBuildConfig

    @Inject
    internal lateinit var generateEmailAndCopyToClipboard: GenerateEmailAndCopyToClipboardUseCase

    /**
     * Loaded lazily on the first invalid attempt, using the context available at that moment.
     */
    private val shakeAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.shake) }
    private val binding by viewBinding(FragmentIntroEmailBinding::bind)

    private lateinit var mainViewModel: IIntroViewModel

    /**
     * Starts false, so pressing Next before any validity callback shows the error.
     */
    private var isInputValid = false

    /**
     * Injection runs here so browserNavigator, buildConfig and the use case are set before
     * onActivityCreated reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The hosting activity must be an IntroActivity, otherwise this cast throws
        // ClassCastException.
        mainViewModel = (activity as IntroActivity).viewModel

        // Passes this fragment as the ValidityChangedListener, together with the shared userInput;
        // see onValidityChanged.
        CompanionCoordinatorFactory.createUserEmailCoordinator(binding.emailEditText, mainViewModel.userInput, this)

        // for english keyboard in arab locale
        if (Locale.getDefault().isArabic) {
            binding.emailEditText.setImeHintLocales(LocaleList(Locale.US))
        }
        requireArguments().let {
            // The argument replaces whatever value the view model held. A missing key yields an
            // empty string, and so does newInstance's default, so the field starts empty in both
            // cases.
            mainViewModel.userInput.emailAddress = it.getString(EXTRA_EMAIL, "")

            binding.backImageButton.run {
                visibility = if (it.getBoolean(EXTRA_SHOW_BACK_BUTTON)) View.VISIBLE else View.GONE
                // Hides the keyboard first, then leaves the step through the activity's back
                // handling.
                setOnClickListener {
                    binding.emailEditText.hideKeyboard()
                    requireActivity().onBackPressed()
                }
            }
        }

        binding.emailEditText.run {
            setOnEditorActionListener { _, actionId, _ ->
                if ((actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) || !isInputValid) {
                    return@setOnEditorActionListener if (!isInputValid) {
                        onInvalidEmail()
                        true
                    } else {
                        false
                    }
                }

                // When the fragment is detached this step is skipped, but the action is still
                // reported as handled.
                if (isAdded) {
                    onNextClicked()
                }
                true
            }
            // Runs after userInput.emailAddress was set from the arguments, so the field shows the
            // argument value.
            setText(mainViewModel.userInput.emailAddress)
            requestFocus()
        }

        initLogoImageView()
        initPrivacyNoticeTextView()
    }

    private fun initLogoImageView() {
        binding.logoImageView.run {
            when (buildConfig.buildType) {
                BuildType.RELEASE -> Unit // no functional changes in release
                else -> setOnLongClickListener {
                    val text = binding.emailEditText.text.toString()
                    if (text.length == 2) {
                        val generatedEmail = generateEmailAndCopyToClipboard(text)
                        binding.emailEditText.setText(generatedEmail)
                        binding.emailEditText.hideKeyboardAndClearFocus()
                    } else {
                        this@EmailIntroFragment.toast("2 characters necessary to generate email")
                    }
                    true
                }
            }
        }
    }

    private fun initPrivacyNoticeTextView() {
        binding.privacyNoticeTextView.setOnClickListener {
            browserNavigator.goToInAppBrowser(URL_PRIVACY_NOTICE)
        }
    }

    override fun onNextClicked() {
        if (isInputValid) {
            mainViewModel.onEmailEntered()
        } else {
            onInvalidEmail()
        }
    }

    private fun onInvalidEmail() {
        // Returns early when the fragment is not attached, so neither the binding nor getString is
        // used.
        if (!isAdded) return
        binding.emailEditText.requestFocus()
        binding.emailTextInputLayout.run {
            error = getString(R.string.introErrorEmailInvalid)
            startAnimation(shakeAnimation)
        }
    }

    /**
     * The error is cleared only when input turns valid. Turning invalid shows nothing until the
     * user tries to advance.
     */
    override fun onValidityChanged(newIsValid: Boolean) {
        if (newIsValid) {
            binding.emailTextInputLayout.error = null
        }
        isInputValid = newIsValid
    }

    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_SHOW_BACK_BUTTON = "EXTRA_SHOW_BACK_BUTTON"

        private const val URL_PRIVACY_NOTICE = "https://eu-prod-api.app.example/rest/v3/consents/USE_SERVICE/documents/required"

        /**
         * showBackButton has no default and email defaults to an empty string. Both are read back
         * in onActivityCreated.
         */
        fun newInstance(email: String = "", showBackButton: Boolean) = EmailIntroFragment().apply {
            arguments = bundleOf(
                EXTRA_EMAIL to email,
                EXTRA_SHOW_BACK_BUTTON to showBackButton
            )
        }
    }
}
