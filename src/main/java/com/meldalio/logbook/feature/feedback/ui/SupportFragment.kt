/*
 * Shows a support web page in a web view, with a button that runs an action supplied by the
 * caller. After injection in onCreate, onViewCreated wires back handling, turns cookies off,
 * enables JavaScript and DOM storage, and loads a localized URL. Each finished page load then runs
 * a page script, turns cookies on and syncs the back callback with the web view's history.
 */
package com.meldalio.logbook.feature.feedback.ui

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.feature.feedback.FeedbackFragmentInjector
import com.meldalio.logbook.feature.feedback.GetSupportLanguageCodeUseCase
import com.meldalio.logbook.feature.feedback.R
import com.meldalio.logbook.feature.feedback.Track
import com.meldalio.logbook.feature.feedback.databinding.FragmentSupportBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.web.MeldaLioWebView
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SupportFragment : Fragment(R.layout.fragment_support) {

    /**
     * Read through args only when the support button is clicked, so it must be set before then.
     */
    lateinit var argsProvider: DestinationArgsProvider<SupportFragmentArgs>

    internal lateinit var getSupportLanguage: GetSupportLanguageCodeUseCase
    lateinit var resourceProvider: ResourceProvider

    private val binding by viewBinding(FragmentSupportBinding::bind)
    private val args get() = argsProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which reads getSupportLanguage and resourceProvider.
        Injectors.get<FeedbackFragmentInjector>(
            InjectorArgs(
                this,
                FeedbackFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ).inject(this)

        launchWhenViewStartedCancelWhenViewStopped {
            // Only NewPageLoadingFinished events pass the filter, so the steps below run once per
            // completed load.
            binding.meldaLioWebView.events
                .filterIsInstance<MeldaLioWebView.Event.NewPageLoadingFinished>()
                .onEach {
                    // Runs after every finished load, so pages reached by links inside the web
                    // view get the script too.
                    binding.meldaLioWebView.load("javascript:filterForNativeApp()")

                    // onViewCreated turns cookies off before the first load, so cookies are
                    // accepted only once a page has finished loading.
                    CookieManager.getInstance().setAcceptCookie(true)

                    // update the back button
                    backCallback.isEnabled = binding.meldaLioWebView.canGoBack
                }
                .launchIn(this)
        }
    }

    /**
     * Starts disabled, so back presses go to the activity until the web view has history.
     */
    private val backCallback = object: OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val meldaLioWebView = binding.meldaLioWebView
            meldaLioWebView.goBack()
            // At the first page this disables the callback, so the next back press leaves the
            // screen.
            isEnabled = meldaLioWebView.canGoBack
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // let the web view's history handle back presses
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        Track.supportOpened()

        binding.supportButton.setOnClickListener {
            args.onSupportButtonAction()
        }

        CookieManager.getInstance().setAcceptCookie(false)

        binding.meldaLioWebView.updateSettings {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // The language code fills the support_url format string, and the full locale tag goes in
        // the Accept-Language header.
        val languageCode = getSupportLanguage(resourceProvider.locale)
        val supportUrl = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.support_url, languageCode)
        val locale = resourceProvider.locale.toLanguageTag()
        binding.meldaLioWebView.load(supportUrl, mapOf("Accept-Language" to locale))
    }

    companion object : Destination<SupportFragmentArgs> by Destination(SupportFragment::class)
}
