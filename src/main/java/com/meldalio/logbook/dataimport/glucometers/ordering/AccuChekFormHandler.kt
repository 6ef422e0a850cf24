/*
 * Sets up and checks an Accu-Chek device ordering form held in a caller-supplied view group.
 * initForm must run before validateInput. It builds viewMap, which pairs each input with its
 * wrapper and a Validable, then installs input filters, fills the spinners, prefills name and
 * title from the user profile, and hides wrappers the user's country does not need. validateInput
 * later reads the same map and checks only inputs whose wrapper is still visible, plus the consent
 * checkboxes passed in. Calling validateInput first fails, because the lateinit viewMap is not yet
 * set.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.collection.ArrayMap

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.android.domain.validators.AddressValidator
import com.meldalio.android.domain.validators.AlphaNumericValidator
import com.meldalio.logbook.R
import com.meldalio.logbook.common.editentry.filter.AcceptableInputFilter
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.dataimport.glucometers.ordering.formdata.AccuCheckFormSpinnerData
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.CheckboxValidator
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.SpinnerValidator
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.TextViewValidator
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.Validable

import javax.inject.Inject

class AccuChekFormHandler @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val textViewValidator: TextViewValidator,
    private val spinnerValidator: SpinnerValidator,
    private val checkboxValidator: CheckboxValidator,
    accuChekCountryInfoProvider: AccuChekCountryInfoProvider
) {
    /**
     * Read once at construction; every country-dependent choice in initForm and hideUnneededViews
     * uses this same reference.
     */
    private val userCountryInfo = accuChekCountryInfoProvider.userCountryInfo

    /**
     * Keys are the input views themselves, so lookups must pass the same instances findViewById
     * returns. Hiding a value's wrapper is what drops that input from validateInput.
     */
    private lateinit var viewMap: Map<View, ViewData>

    fun initForm(context: Context, form: ViewGroup) {
        // Must run first, because hideUnneededViews looks wrappers up in this map.
        initInputMap(form)
        // Assigning filters replaces any set earlier on the view. Each text field gets a length
        // cap and a per-character validator; postal code, phone and both name fields accept
        // alphanumerics up to 40 characters.
        form.findViewById<TextInputEditText>(R.id.zipOrPostalCodeEditText).filters =
            arrayOf(
                InputFilter.LengthFilter(INPUT_FILTER_LENGTH_STANDARD),
                AcceptableInputFilter(AlphaNumericValidator()),
            )

        form.findViewById<TextInputEditText>(R.id.phoneEditText).filters =
            arrayOf(
                InputFilter.LengthFilter(INPUT_FILTER_LENGTH_STANDARD),
                AcceptableInputFilter(AlphaNumericValidator()),
            )
        form.findViewById<TextInputEditText>(R.id.cityEditText).filters =
            arrayOf(
                InputFilter.LengthFilter(INPUT_FILTER_LENGTH_STANDARD),
                AcceptableInputFilter(AddressValidator()),
            )
        // The address alone gets the longer 80-character cap, and it uses the address validator
        // like the city field.
        form.findViewById<TextInputEditText>(R.id.addressEditText).filters =
            arrayOf(
                InputFilter.LengthFilter(INPUT_FILTER_LENGTH_LONG),
                AcceptableInputFilter(AddressValidator()),
            )

        form.findViewById<TextInputEditText>(R.id.lastNameEditText).filters =
            arrayOf(
                InputFilter.LengthFilter(INPUT_FILTER_LENGTH_STANDARD),
                AcceptableInputFilter(AlphaNumericValidator()),
            )

        form.findViewById<TextInputEditText>(R.id.firstNameEditText).filters =
            arrayOf(
                InputFilter.LengthFilter(INPUT_FILTER_LENGTH_STANDARD),
                AcceptableInputFilter(AlphaNumericValidator()),
            )

        // The spinners need adapters before the gender selection below, because setSelection
        // indexes into the list built in initGenderSpinner.
        initUnitsSpinner(context, form)
        initGenderSpinner(context, form)
        // A null states list leaves that spinner without an adapter.
        initStatesOrProvincesSpinner(
            context,
            form,
            userCountryInfo.statesList?.toMutableList()
        )

        form.findViewById<TextInputEditText>(R.id.firstNameEditText).setText(userProfileStore.firstName)
        form.findViewById<TextInputEditText>(R.id.lastNameEditText).setText(userProfileStore.lastName)

        // Indexes follow genderList: 0 is the placeholder, 1 is female (MRS), 2 is male (MR). Any
        // other Gender value leaves the spinner at its default.
        when (userProfileStore.gender) {
            Gender.MALE -> form.findViewById<Spinner>(R.id.genderSpinner).setSelection(2)
            Gender.FEMALE -> form.findViewById<Spinner>(R.id.genderSpinner).setSelection(1)
            Gender.UNSPECIFIED -> form.findViewById<Spinner>(R.id.genderSpinner).setSelection(0)
            else -> Unit
        }

        // Canada gets the postal code label; every other country gets the ZIP label.
        form.findViewById<TextInputLayout>(R.id.zipOrPostalCodeWrapper).hint =
            if (userCountryInfo.countryCode == CountryCode.CANADA) {
                context.getString(R.string.deviceOrderingFormCustomerDataPostalCode)
            } else {
                context.getString(R.string.deviceOrderingAccuChekFormCustomerDataZIP)
            }

        // Runs last, after every field has its filters and spinners have data, so hidden fields
        // are configured too.
        hideUnneededViews(form)
    }

    private fun initInputMap(form: ViewGroup) {
        val bgUnitSpinner = form.findViewById<Spinner>(R.id.bgUnitSpinner)
        val genderSpinner = form.findViewById<Spinner>(R.id.genderSpinner)
        val firstNameEditText = form.findViewById<TextInputEditText>(R.id.firstNameEditText)
        val lastNameEditText = form.findViewById<TextInputEditText>(R.id.lastNameEditText)
        val addressEditText = form.findViewById<TextInputEditText>(R.id.addressEditText)
        val cityEditText = form.findViewById<TextInputEditText>(R.id.cityEditText)
        val zipOrPostalCodeEditText = form.findViewById<TextInputEditText>(R.id.zipOrPostalCodeEditText)
        val phoneEditText = form.findViewById<TextInputEditText>(R.id.phoneEditText)
        val statesOrProvincesSpinner = form.findViewById<Spinner>(R.id.statesOrProvincesSpinner)

        // Spinners are paired with LinearLayout or RelativeLayout wrappers and text fields with
        // TextInputLayouts. Spinners get the spinner validator and text fields the text validator.
        viewMap = ArrayMap<View, ViewData>().apply {
            put(bgUnitSpinner, ViewData(form.findViewById<LinearLayout>(R.id.bgUnitWrapper), Validable(bgUnitSpinner, spinnerValidator)))
            put(genderSpinner, ViewData(form.findViewById<LinearLayout>(R.id.genderWrapper), Validable(genderSpinner, spinnerValidator)))
            put(firstNameEditText, ViewData(form.findViewById<TextInputLayout>(R.id.firstNameWrapper), Validable(firstNameEditText, textViewValidator)))
            put(lastNameEditText, ViewData(form.findViewById<TextInputLayout>(R.id.lastNameWrapper), Validable(lastNameEditText, textViewValidator)))
            put(addressEditText, ViewData(form.findViewById<TextInputLayout>(R.id.addressWrapper), Validable(addressEditText, textViewValidator)))
            put(cityEditText, ViewData(form.findViewById<TextInputLayout>(R.id.cityWrapper), Validable(cityEditText, textViewValidator)))
            put(zipOrPostalCodeEditText, ViewData(form.findViewById<TextInputLayout>(R.id.zipOrPostalCodeWrapper), Validable(zipOrPostalCodeEditText, textViewValidator)))
            put(phoneEditText, ViewData(form.findViewById<TextInputLayout>(R.id.phoneWrapper), Validable(phoneEditText, textViewValidator)))
            put(statesOrProvincesSpinner, ViewData(form.findViewById<RelativeLayout>(R.id.statesOrProvincesWrapper), Validable(statesOrProvincesSpinner, spinnerValidator)))
        }
    }

    /**
     * Worked cases: a North American country hides only the unit row. Germany hides phone and
     * state but keeps the unit row. Any other country hides phone, state and unit. Hidden inputs
     * are then skipped by validateInput.
     */
    private fun hideUnneededViews(form: ViewGroup) {
        if (userCountryInfo.isNorthAmerican) {
            viewMap[form.findViewById<Spinner>(R.id.bgUnitSpinner)]?.hideWrapper()
        } else {
            viewMap[form.findViewById<TextInputEditText>(R.id.phoneEditText)]?.hideWrapper()
            viewMap[form.findViewById<Spinner>(R.id.statesOrProvincesSpinner)]?.hideWrapper()
            if (userCountryInfo.countryCode != CountryCode.GERMANY) {
                viewMap[form.findViewById<Spinner>(R.id.bgUnitSpinner)]?.hideWrapper()
            }
        }
    }

    /**
     * Builds a three-row unit list whose first row is a placeholder tagged NO_ENTRY.
     */
    private fun initUnitsSpinner(context: Context, form: ViewGroup) {
        val noEntry =
            AccuCheckFormSpinnerData(context.resources.getString(R.string.deviceOrderingAccuChekFormConfigurationChoose), NO_ENTRY)
        val unitMgDl =
            AccuCheckFormSpinnerData(context.resources.getString(R.string.mg_dl), MG_DL)
        val unitMmolL =
            AccuCheckFormSpinnerData(context.resources.getString(R.string.mmol_l), MMOL_L)

        val unitsList = arrayListOf(noEntry, unitMgDl, unitMmolL)

        form.findViewById<Spinner>(R.id.bgUnitSpinner).adapter = ArrayAdapter(context, R.layout.spinner_item, unitsList)

        // Tags are compared with the country's unit value, ignoring case. For example, a country
        // whose unit value matches MMOL_L selects index 2. With no match, the spinner stays on the
        // placeholder.
        unitsList.forEachIndexed { index, accuCheckFormSpinnerData ->
            if (accuCheckFormSpinnerData.tag.equals(userCountryInfo.bgUnit.value, true)) {
                form.findViewById<Spinner>(R.id.bgUnitSpinner).setSelection(index)
            }
        }
    }

    /**
     * Only the adapter is set here; initForm chooses the selection from the profile's gender
     * afterwards.
     */
    private fun initGenderSpinner(context: Context, form: ViewGroup) {
        val noEntry = AccuCheckFormSpinnerData(context.resources.getString(R.string.deviceOrderingAccuChekFormCustomerDataTitle), NO_ENTRY)
        val female = AccuCheckFormSpinnerData(context.resources.getString(R.string.deviceOrderingAccuChekFormCustomerDataTitleFemale), MRS)
        val male = AccuCheckFormSpinnerData(context.resources.getString(R.string.deviceOrderingAccuChekFormCustomerDataTitleMale), MR)

        val genderList = arrayListOf(noEntry, female, male)

        form.findViewById<Spinner>(R.id.genderSpinner).adapter = ArrayAdapter(context, R.layout.spinner_item, genderList)
    }

    /**
     * Copies the country's states into a new list behind a NO_ENTRY placeholder and selects it, so
     * nothing is chosen at first.
     */
    private fun initStatesOrProvincesSpinner(context: Context, form: ViewGroup, data: List<State>?) {
        if (data != null) {
            val listToShow: MutableList<State> = mutableListOf()
            listToShow.add(State(context.getString(R.string.deviceOrderingAccuChekFormCustomerDataState), NO_ENTRY))
            listToShow.addAll(data)

            form.findViewById<Spinner>(R.id.statesOrProvincesSpinner).adapter = ArrayAdapter(context, R.layout.spinner_item, listToShow)
            form.findViewById<Spinner>(R.id.statesOrProvincesSpinner).setSelection(0)
        }
    }

    /**
     * Returns true only when every visible form input and every given checkbox passes. With an
     * empty checkbox list, only the visible form inputs count.
     */
    fun validateInput(checkBoxes: List<ConsentCheckbox>): Boolean {
        val validables = mutableListOf<Validable<*>>()

        // filterValues keeps entries whose wrapper is visible, and map takes out their prepared
        // Validable.
        validables.addAll(viewMap.filterValues { it.isWrapperVisible }.map { it.value.validable })
        // Checkboxes are wrapped here on each call instead of being stored in viewMap.
        validables.addAll(checkBoxes.map { Validable(it, checkboxValidator) })

        // Every validator runs, even after the first failure.
        var isValid = true
        for (validable in validables) {
            // The infix and evaluates both sides, unlike &&, so validate() still runs on later
            // entries after isValid turns false.
            isValid = isValid and validable.validate()
        }
        return isValid
    }

    companion object {
        /**
         * Character limits for the LengthFilters: 40 for most text fields and 80 for the address.
         */
        const val INPUT_FILTER_LENGTH_STANDARD = 40
        const val INPUT_FILTER_LENGTH_LONG = 80
        val MG_DL = UserPreferences.BloodGlucoseUnit.MGDL.value
        val MMOL_L = UserPreferences.BloodGlucoseUnit.MMOL_L.value
        /**
         * Tag of the placeholder row in all three spinners; MR and MRS are the title tags for male
         * and female.
         */
        const val NO_ENTRY = "NONE"
        const val MR = "MR"
        const val MRS = "MRS"
    }
}
