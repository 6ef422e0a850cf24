/*
 * Runs an order form for one glucometer, chosen by a device id in the launching intent, and sends
 * the order when the user confirms it. The form (scrollView) and a read-only summary
 * (accuchekSummaryView) share one screen and are swapped by showOrderSummary and hideSummaryView,
 * with showingSummaryView deciding what Back does. Consent checkboxes are loaded through the view
 * model while online and collected in consentCheckboxes, which validation and the ordering data
 * both read. A connectivity receiver, registered from onStart to onStop, enables or disables both
 * order buttons and shows a persistent offline snackbar. A successful order records the device id
 * in user preferences, triggers syncs and finishes with RESULT_OK.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.meldalio.android.domain.AccuchekOrdering
import com.meldalio.android.sync.ConnectivityChangeReceiver
import com.meldalio.android.track.Track
import com.meldalio.async.Result
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.WebViewActivity
import com.meldalio.logbook.common.base.ViewModelActivity
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.common.ui.android.HardwareUiResourceProvider
import com.meldalio.logbook.consents.ui.ConsentWebViewActivity
import com.meldalio.logbook.dataimport.glucometers.ordering.formdata.AccuChekOrderingDataFactory
import com.meldalio.logbook.dataimport.glucometers.ordering.formdata.ExternalLinkLanguageProvider
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.support.accucheckorder.AskSupportActivity
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.snackbar.indefiniteSnackbar
import com.meldalio.ui.components.snackbar.longSnackbar
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

class AccuChekOrderActivity : ViewModelActivity<AccuChekOrderViewModel>() {

    @Inject
    override lateinit var viewModelProvider: Provider<AccuChekOrderViewModel>

    @Inject
    internal lateinit var consentManagementService: ConsentManagementService

    @Inject
    internal lateinit var formHandler: AccuChekFormHandler

    @Inject
    internal lateinit var accuChekOrderingDataFactory: AccuChekOrderingDataFactory

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    internal lateinit var hardwareUiResourceProvider: HardwareUiResourceProvider

    @Inject
    internal lateinit var externalLinkLanguageProvider: ExternalLinkLanguageProvider

    /**
     * Non-null only while the offline snackbar is shown; showSnackbar uses it to avoid stacking a
     * second snackbar, and dismissSnackbar resets it to null.
     */
    private var snackbar: Snackbar? = null

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider
    /**
     * Created at the end of onCreate and registered in onStart, so the lifecycle order makes sure
     * it is set before use.
     */
    private lateinit var connectivityReceiver: ConnectivityChangeReceiver

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    private val clazz = AccuChekOrderViewModel::class.java

    /**
     * True from showOrderSummary until hideSummaryView; onBackPressed reads it to go back to the
     * form instead of closing the screen.
     */
    private var showingSummaryView = false
    /**
     * Filled by addCheckBox and never cleared; formHandler.validateInput and getAcceptedConsents
     * both read it, so reloads after reconnecting rely on the duplicate check in addCheckBox.
     */
    private val consentCheckboxes = mutableListOf<ConsentCheckbox>()

    override fun getClazz(): Class<AccuChekOrderViewModel> {
        return clazz
    }

    /**
     * Worked out again from the intent on every access; requireNotNull throws
     * IllegalArgumentException if EXTRA_DEVICE_ID is missing, which surfaces during onCreate.
     */
    private val accuChekDevice: AccuChekDevice
        get() {
            val deviceId = requireNotNull(intent.getStringExtra(EXTRA_DEVICE_ID))
            return AccuChekDevice.fromDeviceId(deviceId)
        }

    /**
     * Built fresh on each access, so applyBlueColorForGuideDevice can copy it with only the
     * background color changed.
     */
    private val toolbarData
        get() = ToolbarData(
            title=deviceName,
            navigationIcon=ToolbarData.NavigationIcon.Back()
        )

    private val deviceName: String
        get() = getString(accuChekDevice.nameIdToShow)

    override fun satisfyInjections() {
        Injector.viewComponent.inject(this)
    }

    /**
     * setContentView must come first because every later step looks up views; initSummaryView
     * hides the summary before the form is set up, so the screen opens on the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_accuchek)

        initToolbar()

        // Only the GUIDE device gets the blue toolbar, status bar and title color; the bullet
        // icons are tinted separately in displayInfoBullets.
        if (accuChekDevice === AccuChekDevice.GUIDE) {
            applyBlueColorForGuideDevice()
        }

        // Opening the screen is tracked only when the caller passed a source extra.
        val trackingScreenSource = intent.getStringExtra(EXTRA_TRACKING_OPEN_ORDER_SCREEN_SOURCE)
        trackingScreenSource?.let {
            Track.Orders.openOrderScreen(trackingScreenSource, accuChekDevice.deviceId)
        }

        findViewById<AppCompatTextView>(R.id.orderTitle)
            .text = String.format(getString(R.string.deviceOrderingAccuChekFormInfoHeader), deviceName)

        findViewById<AppCompatTextView>(R.id.orderHeadline)
            .text = String.format(getString(R.string.deviceOrderingAccuChekFormInfoIntro), deviceName)

        loadImage()

        initSummaryView()

        formHandler.initForm(this, findViewById(R.id.orderForm))

        displayInfoBullets()

        // The receiver is not registered until onStart, so the current state is read here to set
        // the buttons, snackbar and checkbox loading for the initial screen. When offline, the
        // checkboxes are loaded later by handleConnectivityChange.
        if (connectivityStateProvider.connectivityState.value.isConnected) {
            viewModel.loadCheckBoxes { result ->
                if (result is Result.Success) {
                    onCheckBoxesLoadingSuccess(result.value)
                } else if (result is Result.Failure) {
                    onCheckBoxesLoadingError(result.error)
                }
            }
            findViewById<SpringButton>(R.id.orderButton).isEnabled = true
            findViewById<SpringButton>(R.id.summaryOrderButton).isEnabled = true
            dismissSnackbar()
        } else {
            findViewById<SpringButton>(R.id.orderButton).isEnabled = false
            findViewById<SpringButton>(R.id.summaryOrderButton).isEnabled = false
            showSnackbar()
        }

        // Listeners are attached whatever the connectivity; a disabled order button simply
        // delivers no clicks.
        findViewById<SpringButton>(R.id.orderButton).setOnClickListener { orderDevice() }
        findViewById<SpringButton>(R.id.productDescriptionButton).setOnClickListener { showProductDescription() }
        val unitSpinner = findViewById<Spinner>(R.id.bgUnitSpinner)
        unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // NOOP
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loadImage()
            }
        }

        findViewById<SpringButton>(R.id.supportButton).setOnClickListener {
            Track.Orders.orderSupportClicked(accuChekDevice.trackingId)
            startActivity(Intent(this, AskSupportActivity::class.java))
        }

        // The callback sends each change to handleConnectivityChange; it receives updates only
        // while registered between onStart and onStop.
        connectivityReceiver = ConnectivityChangeReceiver({ isConnected ->
            handleConnectivityChange(isConnected)
        }, connectivityStateProvider)
    }

    private fun initToolbar() {
        findViewById<ToolbarView>(com.meldalio.logbook.product.R.id.toolbarView).run {
            adjustToolbar(toolbarData)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * The toolbar's navigation icon also ends up here, so from the summary either control returns
     * to the form rather than leaving the activity.
     */
    override fun onBackPressed() {
        if (showingSummaryView) {
            hideSummaryView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Unregistering before super.onStop mirrors the registration in onStart; no connectivity
     * updates arrive while the activity is stopped.
     */
    override fun onStop() {
        unregisterReceiver(connectivityReceiver)
        super.onStop()
    }

    /**
     * Required documents are added before optional ones, so they appear first in the container; a
     * null list is skipped.
     */
    private fun onCheckBoxesLoadingSuccess(requirements: ConsentRequirements) {
        requirements.requiredDocuments?.forEach { addCheckBox(it, true) }
        requirements.optionalDocuments?.forEach { addCheckBox(it, false) }
    }

    /**
     * A box is skipped only if one exists with an equal document and the same required flag.
     * Reloading after every reconnect therefore adds no duplicates, but the same document listed
     * as both required and optional gets two boxes.
     */
    private fun addCheckBox(consent: ConsentDocument, isRequired: Boolean) {
        if (consentCheckboxes.any { checkBox -> checkBox.consentDocument == consent && checkBox.isRequired == isRequired }) {
            return
        }

        // The container is passed as parent so the layout params resolve, but attachToRoot is
        // false; the view is added explicitly once it has been initialized.
        val consentView =
            layoutInflater.inflate(
                R.layout.activity_order_accuchek_form_checkbox_item,
                findViewById(R.id.checkBoxes),
                false
            ) as AccuChekOrderConsentView

        // init returns the ConsentCheckbox that is tracked in the list; tapping a document link
        // opens its summary in ConsentWebViewActivity by document id.
        consentCheckboxes.add(consentView.init(consent, isRequired) { documentId ->
            ConsentWebViewActivity.showSummary(this, consentManagementService, documentId)
        })

        findViewById<LinearLayout>(R.id.checkBoxes).addView(consentView)
    }

    /**
     * A loading failure is only logged, so the form stays usable with no consent checkboxes shown.
     */
    private fun onCheckBoxesLoadingError(throwable: Throwable) {
        Log.logNonFatalCrash(throwable)
    }

    private fun loadImage() {
        findViewById<ImageView>(R.id.deviceImage).apply {
            setImageResource(hardwareUiResourceProvider.getDeviceImage(accuChekDevice.deviceId))
        }
    }

    /**
     * Nothing is sent here; valid input only leads to the summary, and sendOrder runs from the
     * summary's order button.
     */
    private fun orderDevice() {
        if (formHandler.validateInput(consentCheckboxes)) {
            showOrderSummary(createOrderingData())
        }
    }

    /**
     * The ordering data is built again from the current form instead of reusing the summary's
     * object. The name and sex preferences are saved before the request, so they persist even if
     * the order fails.
     */
    private fun sendOrder() {
        val accuchekOrdering = createOrderingData()

        updateUserPreferencesFromForm(accuchekOrdering)

        // The dialog is not cancelable, which blocks further taps until one of the two callbacks
        // dismisses it.
        val progressDialog = ProgressDialog(this)
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.show()

        // The first callback receives the error and the second runs on success; addSubscription
        // registers the subscription with the activity.
        addSubscription(
            viewModel.order(accuchekOrdering).subscribe(
                { onOrderingFailure(it, progressDialog) },
                { onOrderingSuccess(progressDialog) }
            )
        )
    }

    /**
     * RESULT_OK tells the caller the order went through; the ordered device is recorded before the
     * settings and preferences syncs are requested.
     */
    private fun onOrderingSuccess(progressDialog: ProgressDialog?) {
        progressDialog?.dismiss()
        Track.Orders.orderSuccessful(accuChekDevice.trackingId)
        addOrderedDeviceToUserPreferences(accuChekDevice)
        syncCoordinator.sync(UserSettingsSyncSubject::class.java)
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The summary stays visible after a failure, so the user can tap its order button again; the
     * snackbar is anchored to that button.
     */
    private fun onOrderingFailure(fail: Throwable, progressDialog: ProgressDialog?) {
        Log.logNonFatalCrash(fail)

        progressDialog?.dismiss()
        Track.Orders.orderUnsuccessful(accuChekDevice.trackingId)

        findViewById<SpringButton>(R.id.summaryOrderButton).longSnackbar(R.string.deviceOrderingAccuChekFormNotificationErrorTitle)
    }

    private fun updateUserPreferencesFromForm(accuChekOrdering: AccuchekOrdering) {
        userPreferences.setValue(UserPreferenceKey.FIRSTNAME, accuChekOrdering.firstName)
        userPreferences.setValue(UserPreferenceKey.LASTNAME, accuChekOrdering.lastName)
        // The form's sex value is upper-cased before UserPreferences.Sex.fromString maps it;
        // toUpperCase uses the default locale.
        userPreferences.setValue(UserPreferenceKey.SEX, UserPreferences.Sex.fromString(accuChekOrdering.sex.toUpperCase()))
        userPreferences.save()
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    /**
     * Appends the id only if it is not already present. For example, ["a"] plus "b" gives ["a",
     * "b"], while ordering "a" again keeps ["a"]. The list is saved with saveBlocking before
     * onOrderingSuccess requests the syncs.
     */
    private fun addOrderedDeviceToUserPreferences(accuChekDeviceId: AccuChekDevice) {
        // save deviceId to user prefs
        val orderedDeviceIds = userPreferences.getValue(UserPreferenceKey.ORDERED_DEVICES) ?: emptyList()
        val newOrderedDeviceIds = orderedDeviceIds.toMutableList()
        if (!newOrderedDeviceIds.contains(accuChekDeviceId.deviceId)) {
            newOrderedDeviceIds.add(accuChekDeviceId.deviceId)
        }
        userPreferences.setValue(UserPreferenceKey.ORDERED_DEVICES, newOrderedDeviceIds.toList())
        userPreferences.saveBlocking()
    }

    private fun applyBlueColorForGuideDevice() {
        findViewById<ToolbarView>(com.meldalio.logbook.product.R.id.toolbarView).adjustToolbar(
            toolbarData.copy(backgroundColor = R.color.accuchek_blue),
        )
        setStatusBarType(StatusBarType.Custom(R.color.accuchek_blue_dark))
        findViewById<AppCompatTextView>(R.id.orderTitle).setTextColor(
            ContextCompat.getColor(this, R.color.accuchek_blue)
        )
    }

    /**
     * One bullet is inflated per text from the view model, each added to bulletsContainer in
     * order.
     */
    private fun displayInfoBullets() {
        val accuCheckBlue = ContextCompat.getColor(this, R.color.accuchek_blue)
        for (text in viewModel.createInfoBullets(accuChekDevice)) {
            val bullet = layoutInflater.inflate(R.layout.activity_order_accuchek_bullet, findViewById(R.id.bulletsContainer), false)
            bullet.findViewById<TextView>(R.id.bulletText).setText(text)

            val bulletIcon = bullet.findViewById<ImageView>(R.id.bulletIcon)
            if (accuChekDevice === AccuChekDevice.GUIDE) {
                // mutate gives this icon its own drawable state, so the tint does not spread to
                // other views sharing the same resource.
                val drawable = DrawableCompat.wrap(bulletIcon.drawable)
                DrawableCompat.setTint(drawable.mutate(), accuCheckBlue)
                bulletIcon.setImageDrawable(drawable)
            }

            findViewById<LinearLayout>(R.id.bulletsContainer).addView(bullet)
        }
    }

    /**
     * The summary starts hidden; its order button sends the order and its cancel button returns to
     * the form.
     */
    private fun initSummaryView() {
        findViewById<LinearLayout>(R.id.accuchekSummaryView).visibility = View.GONE
        findViewById<SpringButton>(R.id.summaryOrderButton).setOnClickListener { sendOrder() }
        findViewById<SpringButton>(R.id.summaryCancelButton).setOnClickListener { hideSummaryView() }
    }

    private fun hideSummaryView() {
        showingSummaryView = false
        findViewById<LinearLayout>(R.id.accuchekSummaryView).visibility = View.GONE
        findViewById<ScrollView>(R.id.scrollView).visibility = View.VISIBLE
    }

    /**
     * Hides the keyboard, swaps the form for the summary and fills every summary field from the
     * given ordering data.
     */
    private fun showOrderSummary(accuchekOrdering: AccuchekOrdering) {
        showingSummaryView = true
        currentFocus?.let { focus -> focus.hideKeyboardAndClearFocus() }
        Track.Orders.summaryDisplayed(accuChekDevice.trackingId)
        findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.accuchekSummaryView).visibility = View.VISIBLE

        findViewById<AppCompatTextView>(R.id.summaryProductName).text = accuchekOrdering.productName
        findViewById<AppCompatTextView>(R.id.summaryName).text =
            String.format("%s %s", accuchekOrdering.firstName, accuchekOrdering.lastName)
        findViewById<AppCompatTextView>(R.id.summaryAddress).text = accuchekOrdering.address
        // The units label compares against AccuChekFormHandler.MMOL_L ignoring case; any other
        // value shows mg/dL, for example "(mg/dL)".
        findViewById<AppCompatTextView>(R.id.summaryProductUnits).text = String.format(
            "(%s)",
            if (accuchekOrdering.measurementUnit.equals(AccuChekFormHandler.MMOL_L, ignoreCase = true))
                getString(R.string.mmol_l)
            else
                getString(R.string.mg_dl)
        )

        // North American addresses show city, state and zip on three lines; other countries show
        // one line with zip first, such as "12345 Springfield".
        if (viewModel.userCountryInfo.isNorthAmerican) {
            findViewById<AppCompatTextView>(R.id.summaryZip).text =
                String.format(
                    "%s\n%s\n%s",
                    accuchekOrdering.city,
                    accuchekOrdering.state,
                    accuchekOrdering.zipCode
                )
        } else {
            findViewById<AppCompatTextView>(R.id.summaryZip).text =
                String.format("%s %s", accuchekOrdering.zipCode, accuchekOrdering.city)
        }

        // A locale with only a country code turns that code into a country name in the default
        // locale, for example "DE" becomes "Germany" under English.
        findViewById<AppCompatTextView>(R.id.summaryCountry).text =
            Locale("", accuchekOrdering.country).displayCountry

        findViewById<AppCompatTextView>(R.id.summarySellerInfo).text =
            accuchekOrdering.organizationAddress
    }

    /**
     * The URL string resource is filled with the external link language and the lower-cased user
     * country code; WebViewActivity receives it through plain string extras.
     */
    private fun showProductDescription() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(
            "EXTRA_URL",
            getString(
                R.string.product_description_url,
                externalLinkLanguageProvider.provideExternalLinkLanguage(),
                viewModel.userCountryInfo.countryCode.code.lowercase(resourceProvider.getLocale())
            )
        )
        intent.putExtra("EXTRA_ACTIONBAR_TITLE", deviceName)
        startActivity(intent)
    }

    /**
     * Each reconnect loads the checkboxes again; addCheckBox skips any already shown, so the list
     * only grows with new documents.
     */
    private fun handleConnectivityChange(isConnected: Boolean) {
        findViewById<SpringButton>(R.id.orderButton).isEnabled = isConnected
        findViewById<SpringButton>(R.id.summaryOrderButton).isEnabled = isConnected
        if (isConnected) {
            dismissSnackbar()
            viewModel.loadCheckBoxes { result ->
                if (result is Result.Success) {
                    onCheckBoxesLoadingSuccess(result.value)
                } else if (result is Result.Failure) {
                    onCheckBoxesLoadingError(result.error)
                }
            }
        } else {
            showSnackbar()
        }
    }

    /**
     * The early return keeps just one offline snackbar; swipe dismissal is turned off, so it stays
     * until dismissSnackbar runs on reconnect.
     */
    private fun showSnackbar() {
        if (snackbar != null) {
            return
        }

        snackbar = findViewById<CoordinatorLayout>(R.id.coordinatorLayout).run {
            indefiniteSnackbar(R.string.connections_order_device_offline_text) {
                it.setBehavior( object : BaseTransientBottomBar.Behavior() {
                    override fun canSwipeDismissView(view: View): Boolean {
                        return false
                    }
                })
            }
        }
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Only checked boxes count, and their documents go into the ordering data as accepted
     * consents.
     */
    private fun getAcceptedConsents(): List<ConsentDocument> =
        consentCheckboxes.asSequence()
            .filter { checkBox -> checkBox.isChecked }
            .map(ConsentCheckbox::consentDocument)
            .toList()

    /**
     * The form layout is handed to the factory together with the device, the user's country info
     * and the accepted consents.
     */
    private fun createOrderingData(): AccuchekOrdering =
        findViewById<LinearLayout>(R.id.orderForm).run {
            accuChekOrderingDataFactory.createOrderingData(
                this,
                accuChekDevice,
                viewModel.userCountryInfo,
                getAcceptedConsents()
            )
        }

    companion object {
        /**
         * Request code exposed for callers that start this activity for a result.
         */
        const val REQUEST_ACCUCHEK_ACTIVITY_CODE = 5555

        /**
         * Intent extra keys: the device id is required, while the tracking source is optional.
         */
        const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        const val EXTRA_TRACKING_OPEN_ORDER_SCREEN_SOURCE = "EXTRA_TRACKING_OPEN_ORDER_SCREEN_SOURCE"
    }
}
