/*
 * Drives the sign-up step of the intro flow. It shows the stored email, collects a password
 * through a coordinator, lets the user pick the backend that stores data, and requires agreement
 * checkboxes. The password coordinator and the terms checkbox listener both lead into
 * onValidityChanged, which combines them and passes the result to baseIntroFragmentListener.
 * Choosing a backend writes its URL into backendUrlStore and unticks the agreements, so they must
 * be accepted again. Agreement links open a WebView dialog only when online and once a backend is
 * selected; the terms link first fetches the current terms id over the network.
 */
package com.meldalio.logbook.intro

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.meldalio.android.net.BackendUrlStore
import com.meldalio.android.net.TosHttpService
import com.meldalio.android.util.ConnectivityUtil
import com.meldalio.android.util.MLog
import com.meldalio.logbook.R
import com.meldalio.logbook.coordinator.CompanionCoordinatorFactory
import com.meldalio.logbook.coordinator.CompanionEditTextCoordinator
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.extensions.getInputMethodManager
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.views.MaterialAlertDialog
import com.meldalio.logbook.views.MaterialCheckboxAgreementView
import com.meldalio.logbook.views.MeldaLioPasswordInputView
import java.util.Locale
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SignUpFragment() : BaseIntroFragment(), CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Filled by satisfyInjections; as lateinit fields they may be read only after that call.
     */
    @Inject internal lateinit var connectivityUtil: ConnectivityUtil
    @Inject internal lateinit var backendUrlStore: BackendUrlStore
    @Inject internal lateinit var tosHttpService: TosHttpService

    private lateinit var passwordEditText: MeldaLioPasswordInputView
    private lateinit var coordinator: CompanionEditTextCoordinator
    private lateinit var gtuCheckbox: CheckBox
    /**
     * Every read or write of this field and testerAgreementCheckbox is wrapped in a catch of
     * UninitializedPropertyAccessException, so the code works whether or not they are assigned.
     */
    private lateinit var ndaCheckbox: CheckBox
    private lateinit var testerAgreementCheckbox: CheckBox
    /**
     * Pending terms request, kept so a new click or onDestroyView can cancel it; null when none is
     * running.
     */
    private var tosSubscription: Subscription? = null

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_intro_register, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Read once from the shared user input, so later changes to the email are not reflected
        // here.
        find<TextView>(R.id.fragment_intro_register_textview_email).text = getUserInput().emailAddress

        passwordEditText = find<MeldaLioPasswordInputView>(R.id.fragment_intro_register_edit_text_password)

        val editPasswordLayout = passwordEditText.getTextInputLayout()
        val editPassword = editPasswordLayout.getEditText()!!
        // Done on the soft keyboard advances the flow and consumes the event; any other action
        // returns false so default handling goes on.
        editPassword.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                baseIntroFragmentListener.onKeyBoardNextClicked()
                return@OnEditorActionListener true
            }
            false
        })
        // Focus comes first because showSoftInput acts on the view that should receive input.
        passwordEditText.requestFocus()
        val imm = activity.getInputMethodManager()
        imm.showSoftInput(passwordEditText, InputMethodManager.SHOW_IMPLICIT)
        // Later validity checks in this class ask this coordinator through isValid().
        coordinator = CompanionCoordinatorFactory.createUserPasswordCoordinator(editPassword, getUserInput(), this)

        val backendSpinner = find<Spinner>(R.id.fragment_intro_register_datastored_spinner)

        // SRC_ATOP recolors only the drawable's visible pixels, keeping its shape but making it
        // solid white.
        backendSpinner.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.solid_white), android.graphics.PorterDuff.Mode.SRC_ATOP)

        val adapter = createUrlsAdapter()
        backendSpinner.setAdapter(adapter)
        backendSpinner.onItemSelectedListener = this
        // The default is chosen after layout; setSelection normally fires onItemSelected, which
        // stores the URL and unticks the checkboxes.
        backendSpinner.post { setDefaultUrl(backendSpinner) }

        val gtuView = find<MaterialCheckboxAgreementView>(R.id.fragment_intro_register_gtu)
        val ndaView = find<MaterialCheckboxAgreementView>(R.id.fragment_intro_register_nda)
        val testersAgreementView = find<MaterialCheckboxAgreementView>(R.id.fragment_intro_register_testers_agreement)
        gtuView.getClickable().setOnClickListener {
            showCurrentTosURL()
        }
        ndaView.getClickable().setOnClickListener {
            // The language code comes from resources, so the page follows the app's resolved
            // locale.
            val url = String.format(URL_NDA, resources.getString(R.string.languageISO))
            startWebViewDialog(url)
        }
        testersAgreementView.getClickable().setOnClickListener {
            val url = String.format(URL_TESTER_AGREEMENT, resources.getString(R.string.languageISO))
            startWebViewDialog(url)
        }
        gtuCheckbox = gtuView.getCheckbox()
        // Only the terms checkbox gets this listener; ticking or unticking it reruns the validity
        // check.
        gtuCheckbox.setOnCheckedChangeListener(this)
    }

    private fun createUrlsAdapter(): SpinnerAdapter {
        // Spinner positions follow the order of getBackendNameIds, which setDefaultUrl and
        // onItemSelected rely on to map a position back to a backend.
        val backendNames = backendUrlStore.getBackendNameIds().map { activity.getString(it) }
        val adapter = ArrayAdapter(activity, R.layout.spinner_text_item_intro, backendNames)
        return adapter
    }

    private fun setDefaultUrl(backendSpinner: Spinner) {
        val backendNames = backendUrlStore.getBackendNameIds()

        // Equality is exact: only en_US picks the US production backend, while en_GB or es_US gets
        // the EU one.
        if (Locale.getDefault() == Locale.US) {
            backendSpinner.setSelection(backendNames.indexOf(backendUrlStore.getBackendUSProductionName()))
        } else {
            backendSpinner.setSelection(backendNames.indexOf(backendUrlStore.getBackendEUProductionName()))
        }
    }

    internal fun startWebViewDialog(url: String) {
        // Offline comes first, then a missing backend choice; the page opens only when both checks
        // pass.
        if (!connectivityUtil.isConnectedToNetwork()) {
            Snackbar.make(
                        activity.findViewById(R.id.activity_intro_root_view),
                        R.string.intro_register_offline_error,
                        Snackbar.LENGTH_LONG
                    ).setAction(android.R.string.ok, { }).show()
        } else if (!backendUrlStore.hasUserSelectedBackend) {
            val backendDialog = MaterialAlertDialog(activity)
            backendDialog.setTitle(R.string.registerLoginNoBackendSelectedWarningAlertTitle)
            backendDialog.setMessage(getString(R.string.registerLoginNoBackendSelectedWarningMessage))

            val string = getString(R.string.OK)
            backendDialog.setPositiveButton(string, { })
            backendDialog.show()
        } else {
            // The page starts loading before the dialog appears; the OK button has no listener, so
            // it only closes the dialog.
            val webView = WebView(activity)
            webView.loadUrl(url)
            val dialogBuilder = AlertDialog.Builder(activity)

            dialogBuilder.setView(webView)
            dialogBuilder.setPositiveButton(android.R.string.ok, null)
            dialogBuilder.show()
        }
    }

    override fun onValidityChanged(newIsValid: Boolean) {
        if (coordinator.isValid()) {
            passwordEditText.showErrorAnimation(
                        resources.getString(R.string.introErrorPasswordInvalid),
                        false
                    )
        }
        // A checkbox that was never set up counts as accepted
        val ndaIsValid = try {
            ndaCheckbox.isChecked()
        } catch(e: UninitializedPropertyAccessException) {
            true
        }
        val testerAgreementIsValid = try {
            testerAgreementCheckbox.isChecked()
        } catch(e: UninitializedPropertyAccessException) {
            true
        }
        // Example: with a valid password, terms ticked and the other two unassigned, true is sent;
        // unticking terms sends false whatever the password.
        val gtuIsValid = gtuCheckbox.isChecked()
        val checkboxesValid = gtuIsValid && ndaIsValid && testerAgreementIsValid

        val isValid = coordinator.isValid() && checkboxesValid
        baseIntroFragmentListener.onValidityChanged(isValid)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // isChecked is passed as newIsValid, but onValidityChanged recomputes everything and does
        // not read it.
        onValidityChanged(isChecked)
    }

    private fun showInvalidCheckbox(checkBox: CheckBox) {
        val checkBoxShake = android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.checkbox_error_shake)
        checkBox.startAnimation(checkBoxShake)
    }

    private fun checkCheckboxes() {
        // Only the terms checkbox is checked and shaken here.
        if (!gtuCheckbox.isChecked()) {
            showInvalidCheckbox(gtuCheckbox)
        }
    }

    override fun getFragmentTag() = TAG

    override fun getType() = BaseIntroFragment.Type.SIGN_UP

    override fun showInvalidInputs() {
        checkCheckboxes()
        if (!coordinator.isValid()) {
            passwordEditText.showErrorAnimation(
                        resources.getString(R.string.introErrorPasswordInvalid),
                        true
                    )
        }
    }

    override fun onBackNavigation() {
        // Going back drops the entered password from the shared user input.
        getUserInput().password = null
    }

    companion object {
        const val TAG = "SignUpFragment"
        /**
         * %1$s takes the language code from resources.
         */
        private val URL_NDA = "http://assets.vendor.example/alpha_testers/companion/nda_%1\$s.html"
        private val URL_TESTER_AGREEMENT = "http://assets.vendor.example/alpha_testers/companion/agreement_%1\$s.html"
    }

    private fun showCurrentTosURL() {
        // Cancelling the earlier request means only the latest click can open a dialog.
        tosSubscription?.unsubscribe()
        tosSubscription = tosHttpService.getTos("current").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Skipped while the activity is finishing, so no dialog opens on a closing
                    // screen.
                    if (!activity.isFinishing()) {
                        val tosUrl = backendUrlStore.getTosUrl()
                        // The store's terms template takes the fetched terms id first and the
                        // locale's language second.
                        val url = String.format(tosUrl, it.getTos().id, getResources().getConfiguration().locale.language)
                        startWebViewDialog(url)
                    }
                },
                { throwable -> MLog.e(TAG, throwable.message) })
    }
    override fun onDestroyView() {
        // Cancelling here keeps the callback from running after the view is gone.
        tosSubscription?.unsubscribe()
        tosSubscription = null
        super.onDestroyView()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Switching backend unticks every agreement; unticking terms fires its listener, so the
        // step is reported invalid until they are accepted again.
        gtuCheckbox.setChecked(false)
        try{
            ndaCheckbox.setChecked(false)
        } catch(e: UninitializedPropertyAccessException) {
        }
        try{
            testerAgreementCheckbox.setChecked(false)
        } catch(e: UninitializedPropertyAccessException) {
        }

        val backendNames = backendUrlStore.getBackendNameIds()
        // position indexes the same list the adapter was built from, so it maps back to a name id
        // and then to that backend's URL.
        backendUrlStore.setSelectedBackendUrl(backendUrlStore.urlFromId(backendNames.get(position)))
    }
}
