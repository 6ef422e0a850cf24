/*
 * Shows an order form for a blood glucose meter, fills it in for the user's country, validates it,
 * shows a summary and then posts the order. onCreate sets up listeners, input filters and
 * spinners, then finds the AccuChekCountryInfo whose code equals the user's country setting and
 * applies it through updateCountryMode, which decides the product, seller, states list, unit
 * default and shown fields. The order button runs validateEntries and shows the summary; the
 * summary's order button calls sendOrder, which rebuilds the order from the live form. Order and
 * support requests run on the io scheduler, return on the main thread and are held in one
 * CompositeSubscription that onDestroy cancels.
 */
package com.meldalio.logbook.hardware.ordering

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.facebook.appevents.AppEventsLogger
import com.meldalio.android.domain.AccuchekOrdering
import com.meldalio.android.domain.Feedback
import com.meldalio.android.domain.enums.AppPlatform
import com.meldalio.android.domain.enums.AppType
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.domain.validators.AccaptableInputFilter
import com.meldalio.android.domain.validators.AddressValidator
import com.meldalio.android.domain.validators.AlphaNumericValidator
import com.meldalio.android.domain.validators.Validator
import com.meldalio.android.domain.wrapper.FeedBackWrapper
import com.meldalio.android.net.BackendUrlStore
import com.meldalio.android.net.FeedbackHttpService
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.sync.subject.UserPrefsSyncSubject
import com.meldalio.android.util.ConnectivityUtil
import com.meldalio.android.util.MLog
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.WebViewActivity
import com.meldalio.logbook.hardware.ordering.countries.AccuChekCountryInfo
import com.meldalio.logbook.hardware.ordering.countries.AccuChekCountryInfoFactory
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.logbook.util.StringWithTag
import kotlinx.android.synthetic.main.activity_order_accuchek.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone
import javax.inject.Inject

class AccuChekOrderActivity : BaseActivity() {

    /**
     * Starts as US and is replaced by updateCountryMode; lower-cased, it picks the per-country web
     * pages, and it is sent as the order's country.
     */
    private var countryCode = US
    /**
     * Set from the selected country; decides the product image and which device id is recorded
     * after a successful order.
     */
    private var deviceMode = AVIVA

    /**
     * Holds every network subscription so onDestroy can cancel them together.
     */
    private val httpSubscriptions = CompositeSubscription()

    /**
     * These three start with US strings in onCreate, are replaced by updateCountryMode and are
     * copied into each order by buildOrderingObject.
     */
    private var productName: String? = null
    private var organizationName: String? = null
    private var organizationAddress: String? = null

    /**
     * Both are set in onCreate; selectedCountry is read during validation, order building and the
     * summary, so these run only after a country has matched.
     */
    private lateinit var countryList: List<AccuChekCountryInfo>
    private lateinit var selectedCountry: AccuChekCountryInfo

    /**
     * Spinner rows for the glucose unit; row 0 is a placeholder tagged NO_ENTRY, which validation
     * rejects.
     */
    private val bgUnits = ArrayList<StringWithTag>()

    /**
     * Captured once in onCreate and read with !! by getExternalLinkLanguage.
     */
    private var currentLocale: Locale? = null

    /**
     * The injected fields are filled through satisfyInjections and are first used after
     * setContentView in onCreate.
     */
    @Inject
    internal lateinit var accuChekOrderingService: AccuChekOrderingService
    @Inject
    internal lateinit var backendUrlStore: BackendUrlStore
    @Inject
    internal lateinit var userPreferences: UserPreferences
    @Inject
    internal lateinit var syncCoordinator: SyncCoordinator
    @Inject
    internal lateinit var connectivityUtil: ConnectivityUtil
    @Inject
    internal lateinit var userSettings: UserSettings
    @Inject
    internal lateinit var feedbackHttpService: FeedbackHttpService
    @Inject
    internal lateinit var appEventsLogger: AppEventsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_accuchek)

        // Row order matters: setBgUnit searches this list by tag and selects the matching index in
        // the spinner.
        bgUnits.add(StringWithTag(resources.getString(R.string.deviceOrderingAccuChekFormConfigurationChoose), NO_ENTRY))
        bgUnits.add(StringWithTag(resources.getString(R.string.mg_dl), MG_DL))
        bgUnits.add(StringWithTag(resources.getString(R.string.mmol_l), MMOL_L))

        collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(applicationContext, R.color.location_baby_blue_trans))
        collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(applicationContext, R.color.white_trans))
        setSupportActionBar(toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        currentLocale = resources.configuration.locale

        productDescriptionButton.setOnClickListener {
            showProductDescription()
        }

        tosCheckBoxLabel.setOnClickListener {
            TrackingUtil.trackOrderProcess("Order Terms of Service displayed", "accuchek")
            showTOS()
        }

        marketingCheckBoxLabel.setOnClickListener {
            TrackingUtil.trackOrderProcess("Order Terms of Service displayed", "accuchek")
            showMarketing()
        }

        orderButton.setOnClickListener {
            orderDevice()
        }
        // MULTIPLY tints the button's existing background with green instead of replacing it.
        orderButton.background.setColorFilter(ContextCompat.getColor(applicationContext, R.color.ms_green), PorterDuff.Mode.MULTIPLY)

        // Clears the required-field error that validation sets on the box once the user ticks it.
        tosCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tosCheckBox.error = null
            }
        }

        // The summary overlay stays hidden until orderDevice passes validation; cancelling only
        // hides it again, and the form values stay as they were.
        accuchekSummaryView.visibility = View.GONE

        summaryCancelButton.setOnClickListener { accuchekSummaryView.visibility = View.GONE }
        // sendOrder builds a new order from the form rather than reusing the one shown in the
        // summary.
        summaryOrderButton.setOnClickListener { sendOrder() }
        summaryOrderButton.background.setColorFilter(ContextCompat.getColor(applicationContext, R.color.ms_green), PorterDuff.Mode.MULTIPLY)

        // Each field gets a length cap (40 characters, 80 for the address) plus a filter built on
        // a validator, so rejected characters are filtered as the user types.
        firstNameEditText.filters = arrayOf(InputFilter.LengthFilter(40), AccaptableInputFilter(AlphaNumericValidator() as Validator ))
        lastNameViewEditText.filters = arrayOf(InputFilter.LengthFilter(40), AccaptableInputFilter(AlphaNumericValidator() as Validator ))
        phoneEditText.filters = arrayOf(InputFilter.LengthFilter(40), AccaptableInputFilter(AlphaNumericValidator() as Validator ))
        zipViewEditText.filters = arrayOf(InputFilter.LengthFilter(40), AccaptableInputFilter(AlphaNumericValidator() as Validator ))
        addressViewEditText.filters = arrayOf(InputFilter.LengthFilter(80), AccaptableInputFilter(AddressValidator() as Validator ))
        cityViewEditText.filters = arrayOf(InputFilter.LengthFilter(40), AccaptableInputFilter(AddressValidator() as Validator ))

        // US defaults that updateCountryMode overwrites once a country matches.
        organizationName = resources.getString(R.string.deviceOrderingAccuChekFormOrganizationNameUS)
        organizationAddress = resources.getString(R.string.deviceOrderingAccuChekFormOrganizationAddressUS)
        productName = resources.getString(R.string.deviceOrderingAccuChekFormProductAviva)
        deviceMode = AVIVA

        initSupportView()
        setupBgUnitsSpinner()
        setUpGenderSpinner()

        // The factory receives the user preferences, so the returned list may depend on them.
        countryList = AccuChekCountryInfoFactory.getCountryInfos(applicationContext, userPreferences)

        // The return inside this forEach lambda is a non-local return from onCreate, so the first
        // matching country is applied and prefilled and the throw below is skipped.
        countryList.forEach{
            if (it.countryCode == userSettings.country) {
                updateCountryMode(it)
                preset()
                return
            }
        }
        // Reached only when no country info has a code equal to the user's country setting, which
        // ends onCreate with an exception.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun satisfyInjections(viewComponent: ViewComponent) {
        viewComponent.inject(this)
    }

    /**
     * Wires the inline support panel: the support button opens it, cancel hides it and the
     * keyboard, and send posts the text as feedback.
     */
    private fun initSupportView() {
        val supportView = (findViewById<View>(R.id.support_view) as View)
        supportView.visibility = View.GONE

        val supportButton = findViewById<View>(R.id.activity_order_accuchek_support_button)
        val cancelButton = findViewById<View>(R.id.support_cancel_button)
        val sendButton = findViewById<Button>(R.id.supportSendButton)

        cancelButton.setOnClickListener {
            supportView.visibility = View.GONE
            MainActivity.setSoftInputVisibility(false, supportView);
        }

        sendButton.setOnClickListener {
            val text =  findViewById<EditText>(R.id.supportEditText).text.toString()
            // Empty text does nothing and leaves the panel open; any other text is sent and the
            // panel closes at once, before the request finishes.
            if (text.isNotEmpty()) {
                sendFeedback(text)
                supportView.visibility = View.GONE
                MainActivity.setSoftInputVisibility(false, supportView)
            }
        }

        supportButton.setOnClickListener {
            supportView.visibility = View.VISIBLE
            TrackingUtil.trackOrderProcess("Order Support clicked", "accuchek")
        }

    }

    /**
     * Row indices are fixed: 0 placeholder, 1 MRS, 2 MR; preset relies on this order when it
     * selects by index.
     */
    private fun setUpGenderSpinner() {
        val titleList = ArrayList<StringWithTag>()
        titleList.add(StringWithTag(resources.getString(R.string.deviceOrderingAccuChekFormCustomerDataTitle), NO_ENTRY))
        titleList.add(StringWithTag(resources.getString(R.string.deviceOrderingAccuChekFormCustomerDataTitleFemale), MRS))
        titleList.add(StringWithTag(resources.getString(R.string.deviceOrderingAccuChekFormCustomerDataTitleMale), MR))
        val titleAdapter = ArrayAdapter<StringWithTag>(this, R.layout.spinner, titleList)
        genderSpinner.setAdapter(titleAdapter)
    }

    /**
     * Applies a country to the whole screen. Order matters: setBgUnit runs before
     * setDeviceDependentData so the Aviva image matches the country's unit, and
     * setCountryDependentDevice sets productName before the headline and intro are formatted with
     * it.
     */
    private fun updateCountryMode(country: AccuChekCountryInfo) {
        countryCode = country.countryCode
        selectedCountry = country

        val res = resources
        // Text for the suffix appended to both consent labels by setCountryDependentInfos.
        val moreInfo = res.getString(R.string.deviceOrderingAccuChekFormConsentDetailsLink)

        organizationName = res.getString(country.organizationNameResId)
        organizationAddress = res.getString(country.organizationAddressResId)

        setUpStatesSpinner(country.statesList)
        displayCountryDependentBgUnit(country)
        setBgUnit(country.bgUnit)
        setCountryDependentOrderingFields(country)
        setCountryDependentInfos(moreInfo)
        setCountryDependentDevice(country, res)
        setDeviceDependentData(country.deviceMode)

        var simpleString = res.getString(R.string.deviceOrderingAccuChekFormInfoHeader)
        headline.text = String.format(simpleString, productName)

        simpleString = res.getString(R.string.deviceOrderingAccuChekFormInfoIntro)
        infoBody.text = String.format(simpleString, productName)
    }

    /**
     * A null list leaves the state picker without an adapter. The placeholder is inserted into the
     * list that was passed in, so the country object's own list gains a NO_ENTRY first row.
     */
    private fun setUpStatesSpinner(states: MutableList<StringWithTag>?) {
        states?.let {
            it.add(0, StringWithTag(getString(R.string.deviceOrderingAccuChekFormCustomerDataState), NO_ENTRY))
            val statesAdapter = ArrayAdapter<StringWithTag>(this, R.layout.spinner, states)
            statePicker.adapter = statesAdapter
        }
    }

    private fun setupBgUnitsSpinner() {
        val bgUnitAdapter = ArrayAdapter<StringWithTag>(this, R.layout.spinner, bgUnits)
        bgUnitSpinner.setAdapter(bgUnitAdapter)
    }

    /**
     * Compares tags without regard to case; when nothing matches, the current selection is kept,
     * and when several match the last one wins.
     */
    private fun setBgUnit(unit: String) {
        bgUnits.forEachIndexed { index, tag ->
            if(tag.tag.equals(unit, true)) {
                bgUnitSpinner.setSelection(index)
            }
        }
    }

    /**
     * Prefills the name fields and title from stored preferences; title index 2 is MR and index 1
     * is MRS, and any other sex value leaves the placeholder selected.
     */
    private fun preset() {
        val firstName = userPreferences.getValue<String>(UserPreferenceKey.FIRSTNAME)
        val lastName = userPreferences.getValue<String>(UserPreferenceKey.LASTNAME)
        val sex = userPreferences.getValue<UserPreferences.Sex>(UserPreferenceKey.SEX)

        firstNameEditText.setText(firstName)
        lastNameViewEditText.setText(lastName)

        when(sex) {
            UserPreferences.Sex.MALE ->  genderSpinner.setSelection(2)
            UserPreferences.Sex.FEMALE ->  genderSpinner.setSelection(1)
            else ->  Unit
        }
    }

    /**
     * Wraps the question in a FeedBackWrapper and posts it; success shows a thank-you snackbar,
     * and failure offers an error dialog with an email fallback.
     */
    private fun sendFeedback(supportQuestion: String) {
        val feedback = createFeedback(supportQuestion)

        val wrapper = FeedBackWrapper();
        wrapper.feedback = feedback;

        // Added to the composite so a request still running when the activity is destroyed is
        // unsubscribed.
        httpSubscriptions.add(
                feedbackHttpService
                        .postFeedback(wrapper)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    Snackbar.make(
                                            supportSendButton,
                                            R.string.settingsSupportFeedbackThankyou2,
                                            Snackbar.LENGTH_LONG).show()
                                },
                                {
                                    showErrorDialogOnSupportSentFailed(feedback)
                                }
                        )
        )
    }

    /**
     * Builds the support payload from device, user and app state; the second appVersion assignment
     * replaces the first.
     */
    private fun createFeedback(supportQuestion: String): Feedback {
        val fb = Feedback()
        // Converts to seconds, for example 1,700,000,000,123 ms gives 1,700,000,000.
        fb.postedAt = System.currentTimeMillis() / 1000
        fb.appVersion = "3.28.0(1340)"
        fb.osVersion = Build.VERSION.RELEASE
        fb.deviceVersion = Build.MODEL

        fb.emailAddress = userPreferences.getValue<Any?>(UserPreferenceKey.EMAIL) as String
        fb.locale = java.util.Locale.getDefault().language
        // Whole hours from UTC via integer division, so a +5:30 offset of 19,800,000 ms becomes 5
        // and the half hour is lost.
        fb.timezone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
        fb.text = supportQuestion
        // Marked as pro while the subscription has not expired.
        fb.currentlyPro = userSettings.hasExpired.not()
        fb.appType = AppType.COMPANION.name

        val backendNameResId = backendUrlStore.selectedBackendNameId
        fb.appVersion =
                getString(R.string.companionAppName) + " 3.28.0 (1340), " +
                        getString(R.string.currentLocalizationAbbreviation) + " @" + getString(
                        backendNameResId)

        return fb
    }

    private fun showErrorDialogOnSupportSentFailed(feedback: Feedback) {
        // Skips the dialog if the activity is already finishing, because the failure can arrive
        // after the screen has started to close.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.settingsSupportErrorMessage)
            builder.setPositiveButton(R.string.OK) { dialog, which -> dialog.dismiss() }

            // Show the email option if there is at least one app that support it
            val body = feedback.text + "\n\n" + feedback.toString()
            // The email body holds the question followed by the Feedback object's toString, so the
            // details travel with it.
            val subject = getString(R.string.settingsSupportErrorSendEmailSubject)
            val emailIntent: Intent? =
                    createEmailIntent("support@vendor.example", subject, body)
            // With no app able to send mail, the dialog shows only the OK button.
            if (emailIntent != null) {
                builder.setNeutralButton(R.string.settingsSupportErrorSendEmail) { dialog, which ->
                    dialog.dismiss()
                    startActivity(emailIntent)
                }
            }
            builder.show()
        }
    }

    /**
     * Returns null when no installed activity resolves the send intent, so callers can hide the
     * email option.
     */
    private fun createEmailIntent(recipient: String, subject: String, text: String): Intent? {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, text)

        val info: ResolveInfo? = packageManager.resolveActivity(emailIntent, 0)
        return if (info == null) null else emailIntent
    }

    /**
     * The page path combines the link language and the lower-cased country code, for example
     * language de with country us; showMarketing and showProductDescription build their paths the
     * same way.
     */
    private fun showTOS() {
        val intent = Intent(this, WebViewActivity::class.java)
        val url = String.format(
                "https://assets.vendor.example/app_logbook/common/3.11/accu_chek/%s/terms_of_services_%s.html",
                getExternalLinkLanguage(),
                countryCode.toLowerCase())
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_ACTIONBAR_TITLE",
                getString(R.string.deviceOrderingAccuChekFormConsentTOS))
        startActivity(intent)
    }

    private fun showMarketing() {
        val intent = Intent(this, WebViewActivity::class.java)
        val url = String.format(
                "https://assets.vendor.example/app_logbook/common/3.11/accu_chek/%s/declaration_of_consent_%s.html",
                getExternalLinkLanguage(),
                countryCode.toLowerCase())
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_ACTIONBAR_TITLE",
                getString(R.string.deviceOrderingAccuChekFormDetailsDeclarationOfConsentTitle))
        startActivity(intent)
    }

    private fun showProductDescription() {
        val intent = Intent(this, WebViewActivity::class.java)
        val url = String.format(
                "https://assets.vendor.example/app_logbook/common/3.11/accu_chek/%s/product_details_%s.html",
                getExternalLinkLanguage(),
                countryCode.toLowerCase())
        intent.putExtra("EXTRA_URL", url)
        intent.putExtra("EXTRA_ACTIONBAR_TITLE", productName)
        startActivity(intent)
    }

    /**
     * Only de, it and fr are kept; any other language, for example es, falls back to en.
     */
    private fun getExternalLinkLanguage(): String {
        var language = currentLocale!!.language
        if (!SUPPORTED_LANGUAGES_EXCLUDING_DEFAULT_LANGUAGE.contains(language)) {
            language = DEFAULT_LANGUAGE
        }
        return language
    }

    /**
     * Phone and state fields are made visible for North American countries; nothing here hides
     * them again.
     */
    private fun setCountryDependentOrderingFields(country: AccuChekCountryInfo) {
        if (country.isNorthAmerican) {
            phoneInputContainer.visibility = View.VISIBLE
            stateInputContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Visibility values and the fifth bullet text come directly from the country info, so the unit
     * card can be hidden, and validateEntries then skips the unit check.
     */
    private fun displayCountryDependentBgUnit(country: AccuChekCountryInfo) {
        bgUnitCard.visibility = country.bgUnitCardVisibility
        bgUnitHeader.visibility = country.bgUnitHeaderVisibility
        measuresBulletContainer.visibility = country.measuresBulletContainerVisibility
        activityOrderAccuCheckInfoBullet5.text = getText(country.activityOrderAccucheckInfoBullet5ResId)
    }

    /**
     * Builds both consent labels as the statement plus a space and the upper-cased more-info text.
     * That suffix has its own color and a medium typeface and is shared by both builders.
     */
    private fun setCountryDependentInfos(moreInfo: String) {
        val tosStatement = getString(R.string.deviceOrderingAccuChekFormConsentTOS)
        val tosStatementSS = SpannableString(tosStatement)
        tosStatementSS.setSpan(ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.ms_midnight)),
                0, tosStatement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val moreInfoSS = SpannableString(moreInfo.toUpperCase())
        val typefaceSpan = TypefaceSpan("sans-serif-medium")
        moreInfoSS.setSpan(ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.ms_tree)),
                0, moreInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        moreInfoSS.setSpan(typefaceSpan, 0, moreInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tosBuilder = SpannableStringBuilder()
        tosBuilder.append(tosStatementSS)
        tosBuilder.append(" ")
        tosBuilder.append(moreInfoSS)
        tosCheckBoxLabel.setText(tosBuilder, TextView.BufferType.SPANNABLE)

        var simpleString = resources.getString(R.string.deviceOrderingAccuChekFormConsentNewsletter)
        // The newsletter consent string is formatted with the current seller name, so
        // organizationName must be set before this runs.
        val marketingStatement = String.format(simpleString, organizationName)
        val marketingStatementSS = SpannableString(marketingStatement)
        marketingStatementSS.setSpan(ForegroundColorSpan(ContextCompat.getColor(applicationContext, R.color.ms_midnight)),
                0, marketingStatement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val marketingBuilder = SpannableStringBuilder()
        marketingBuilder.append(marketingStatementSS)
        marketingBuilder.append(" ")
        marketingBuilder.append(moreInfoSS)
        marketingCheckBoxLabel.setText(marketingBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Sets productName and deviceMode, which later steps in updateCountryMode and the order rely
     * on, and shows the name in both toolbars.
     */
    private fun setCountryDependentDevice(country: AccuChekCountryInfo, res: Resources) {
        productName = res.getString(country.productNameResId)
        deviceMode = country.deviceMode
        supportActionBar!!.setTitle(productName)
        collapsingToolbar.title = productName
    }

    /**
     * Aviva shows an mg/dL or mmol/L image based on the unit spinner's current tag; any unit other
     * than mg/dL, including the placeholder, gives the mmol image. Any mode other than aviva or
     * performa leaves the image unchanged.
     */
    private fun setDeviceDependentData(deviceMode: String) {
        if (deviceMode == AVIVA) {
            accuchekImage.setImageResource(if (isMgDl(getInput(bgUnitSpinner))) {
                R.drawable.accu_chek_card_ordering_aviva_mgdl
            } else {
                R.drawable.accu_chek_card_ordering_aviva_mmol
            })
        } else if (deviceMode == PERFORMA) {
            accuchekImage.setImageResource(R.drawable.accu_chek_card_ordering_performa)
        }
    }

    /**
     * Uses the non-short-circuit and, so every check runs and marks its field even after one
     * fails. Each failing check requests focus, so focus ends on the last failing field in this
     * sequence.
     */
    private fun validateEntries(): Boolean {
        var valid = true
        if (bgUnitCard.visibility == View.VISIBLE) {
            if (getInput(bgUnitSpinner) == NO_ENTRY) {
                // The error is set on the spinner's selected row view, which is a TextView in the
                // spinner layout.
                setOrderingFieldValidationError(bgUnitSpinner.selectedView as TextView)
                valid = false
            }
        }
        valid = valid and isValidEntry(tosCheckBox)
        valid = valid and isValidEntry(cityViewEditText)
        valid = valid and isValidEntry(zipViewEditText)
        valid = valid and isValidEntry(addressViewEditText)
        valid = valid and isValidEntry(lastNameViewEditText)
        valid = valid and isValidEntry(firstNameEditText)
        valid = valid and isValidEntry(genderSpinner)
        // The state is required only for North American countries, matching the fields shown by
        // setCountryDependentOrderingFields.
        if (selectedCountry.isNorthAmerican) {
            valid = valid and isValidEntry(statePicker)
        }
        return valid
    }

    /**
     * Nothing is sent here; a valid form only opens the summary.
     */
    private fun orderDevice() {
        if (validateEntries()) {
            val ordering = buildOrderingObject()
            showOrderSummary(ordering)
        }
    }

    /**
     * Copies the form and the country-derived fields into a new order; it is called both for the
     * summary and again when sending.
     */
    private fun buildOrderingObject(): AccuchekOrdering {
        val ordering = AccuchekOrdering()
        ordering.measurementUnit = getInput(bgUnitSpinner)
        ordering.userTitle = getInput(genderSpinner)
        // Any title other than MR becomes female, for example MRS gives "female"; validation keeps
        // the placeholder from reaching this point through orderDevice.
        ordering.sex = if (MR == getInput(genderSpinner)) UserPreferences.Sex.MALE.toString().toLowerCase() else UserPreferences.Sex.FEMALE.toString().toLowerCase()
        ordering.firstName = getInput(firstNameEditText)
        ordering.lastName = getInput(lastNameViewEditText)
        ordering.phone = getInput(phoneEditText)
        ordering.address = getInput(addressViewEditText)
        ordering.zipCode = getInput(zipViewEditText)
        ordering.city = getInput(cityViewEditText)
        // Consent to marketing is optional and passes through as the checkbox state, whereas the
        // terms box must be checked.
        ordering.marketingAccepted = getInput(marketingCheckBox)
        if (selectedCountry.isNorthAmerican) {
            ordering.state = getInput(statePicker)
        }
        ordering.country = countryCode
        ordering.organizationName = organizationName
        ordering.organizationAddress = organizationAddress
        ordering.productName = productName
        ordering.emailAddress = userSettings.emailAddress
        ordering.appPlatform = AppPlatform.ANDROID.name
        ordering.language = getExternalLinkLanguage()
        return ordering
    }

    /**
     * The apply block runs the side effect and returns the same Boolean, so this yields true
     * unless the placeholder row is selected.
     */
    private fun isValidEntry(spinner: Spinner): Boolean {
        return ((spinner.selectedItem as StringWithTag).tag != NO_ENTRY)
                .apply { if (!this) setOrderingFieldValidationError(spinner.selectedView as TextView) }
    }

    private fun isValidEntry(checkBox: CheckBox) : Boolean {
        return (checkBox.isChecked)
                .apply { if (!this) setOrderingFieldValidationError(checkBox) }
    }

    /**
     * Only emptiness is checked here, so whitespace alone passes; character rules come from the
     * input filters set in onCreate.
     */
    private fun isValidEntry(textview: TextView): Boolean {
        return (!TextUtils.isEmpty(textview.text.toString()))
                .apply { if (!this) setOrderingFieldValidationError(textview) }
    }

    private fun setOrderingFieldValidationError(textView: TextView) {
        textView.error = getString(R.string.error_field_required)
        textView.requestFocus()
    }

    private fun showOrderSummary(accuchekOrdering: AccuchekOrdering) {
        TrackingUtil.trackOrderProcess("Order 2: Summary displayed", "accuchek")
        accuchekSummaryView.visibility = View.VISIBLE

        productDeviceTextView.text = accuchekOrdering.productName
        isMgDl(accuchekOrdering.measurementUnit)
                .let {
                    if (it) {
                        productDeviceUnitTextView.text = String.format("(%s)", getString(R.string.mg_dl))
                    } else {
                        productDeviceUnitTextView.text = String.format("(%s)", getString(R.string.mmol_l))
                    }
                }

        nameTextView.text = String.format("%s %s", accuchekOrdering.firstName, accuchekOrdering.lastName)
        addressTextView.text = accuchekOrdering.address

        if (selectedCountry.isNorthAmerican) {
            zipTextView.text = String.format("%s\n%s\n%s", accuchekOrdering.city, accuchekOrdering.state, accuchekOrdering.zipCode)
        } else {
            zipTextView.text = String.format("%s %s", accuchekOrdering.zipCode, accuchekOrdering.city)
        }
        // An empty-language Locale with the order's country code gives the country name in the
        // device's default language.
        countryTextView.text = Locale("", accuchekOrdering.country).getDisplayCountry()

        sellerInfoTextView.text = accuchekOrdering.organizationAddress
    }

    /**
     * Preferences are saved and synced before the connectivity check, so the user's name and sex
     * are stored even when the order is not sent.
     */
    private fun sendOrder() {
        val accuChekOrdering = buildOrderingObject()
        updateUserPreferencesFromForm(accuChekOrdering)
        if (!connectivityUtil.isConnectedToNetwork) {
            Snackbar.make(summaryOrderButton,
                    R.string.deviceOrderingAccuChekFormNotificationNoConnectionTitle,
                    Snackbar.LENGTH_LONG)
                    .show()
        } else {
            val dialog = ProgressDialog(this)
            dialog.isIndeterminate = true
            // The progress dialog cannot be cancelled by the user. It is dismissed by
            // onOrderingSuccess, onOrderingFailure or when the request is unsubscribed.
            dialog.setCancelable(false)
            dialog.show()
            // Completion counts as success, since the onNext handler ignores emitted items;
            // doOnUnsubscribe also dismisses the dialog when onDestroy cancels the composite.
            httpSubscriptions.add(
                    accuChekOrderingService.sendOrder(accuChekOrdering)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnUnsubscribe { dialog.dismiss() }
                            .subscribe(
                                {},
                                { onOrderingFailure(it, dialog) },
                                { onOrderingSuccess(dialog) }
                            )
            )
        }
    }

    private fun updateUserPreferencesFromForm(accuChekOrdering: AccuchekOrdering) {
        userPreferences.setValue(UserPreferenceKey.FIRSTNAME, accuChekOrdering.firstName)
        userPreferences.setValue(UserPreferenceKey.LASTNAME, accuChekOrdering.lastName)
        // The order stores sex in lower case, so it is upper-cased before conversion, for example
        // "male" becomes "MALE".
        userPreferences.setValue(UserPreferenceKey.SEX, UserPreferences.Sex.fromString(accuChekOrdering.sex.toUpperCase()))
        userPreferences.save()
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    /**
     * Records the ordered device, syncs preferences and returns RESULT_OK to the caller before
     * closing.
     */
    private fun onOrderingSuccess(dialog: ProgressDialog) {
        dialog.dismiss()
        TrackingUtil.trackOrderProcess("Order 3: Successful", "accuchek")
        // Performa mode records AccuChekPerforma; every other mode records AccuChekAviva.
        addOrderedDeviceToUserPreferences(if(PERFORMA == deviceMode) "AccuChekPerforma" else "AccuChekAviva")
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Logs the error, closes the dialog and leaves the summary open so the user can retry.
     */
    private fun onOrderingFailure(fail: Throwable, dialog: ProgressDialog) {
        MLog.e(TAG, fail.message, Exception(fail))
        dialog.dismiss()
        TrackingUtil.trackOrderProcess("Order 4: Unsuccessful", "accuchek")
        Snackbar.make(summaryOrderButton,
                R.string.deviceOrderingAccuChekFormNotificationErrorTitle,
                Snackbar.LENGTH_LONG)
                .show()
    }

    /**
     * Reuses the stored list or starts an empty one, and adds the id only if it is not already
     * present, so repeat orders do not duplicate it.
     */
    private fun addOrderedDeviceToUserPreferences(deviceId: String) {
        val deviceIds: MutableList<String> =  userPreferences.getValue<MutableList<String>>(UserPreferenceKey.ORDERED_DEVICES) ?: ArrayList()

        if (!deviceIds.contains(deviceId))
        {
            deviceIds.add(deviceId)
        }
        userPreferences.setValue(UserPreferenceKey.ORDERED_DEVICES, deviceIds)
    }

    private fun getInput(editText: EditText): String {
        return editText.text.toString()
    }

    private fun getInput(checkBox: CheckBox): Boolean {
        return checkBox.isChecked
    }

    /**
     * Returns the tag, not the shown text, so a placeholder row gives NO_ENTRY.
     */
    private fun getInput(spinner: Spinner): String {
        return (spinner.selectedItem as StringWithTag).tag
    }

    /**
     * Case-insensitive, so "mgdl" and "MGDL" both count as mg/dL.
     */
    private fun isMgDl(unit: String): Boolean {
        return unit.equals(MG_DL, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels outstanding order and feedback requests; after unsubscribe, RxJava unsubscribes
        // anything later added to the composite right away.
        if (!httpSubscriptions.isUnsubscribed) {
            httpSubscriptions.unsubscribe()
        }
    }

    companion object {

        /**
         * Unit tags are the BloodGlucoseUnit enum names, so they match country bgUnit values in
         * any letter case.
         */
        val MG_DL = UserPreferences.BloodGlucoseUnit.MGDL.name
        val MMOL_L = UserPreferences.BloodGlucoseUnit.MMOL_L.name
        const val US = "US"
        const val AVIVA = "aviva"
        const val PERFORMA = "performa"

        /**
         * Tag marking the placeholder row in every spinner; validation treats it as missing input.
         */
        const val NO_ENTRY = "NONE"
        const val MR = "MR"
        const val MRS = "MRS"

        private const val DEFAULT_LANGUAGE = "en"
        private val SUPPORTED_LANGUAGES_EXCLUDING_DEFAULT_LANGUAGE = listOf("de", "it", "fr")

        const val REQUEST_ACCUCHEK_ACTIVITY_CODE = 5555
    }

}
