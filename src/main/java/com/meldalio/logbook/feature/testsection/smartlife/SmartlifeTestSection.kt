/*
 * Exposes Smartlife HTTP calls as clickable test items that appear only in alpha and debug builds.
 * Each handler runs one or two service calls through withProgressDialog, bound to the hosting
 * fragment's view lifecycle, and passes the result to showSuccessInfo. The two Night Low Forecast
 * items first collect text in an input dialog, and only the dialog's OK callback starts the
 * request. Enabling the forecast reads the current profile and then writes it back with changed
 * notification settings, so the GET must finish before the PUT is built. The fixed initial profile
 * is built lazily and reused on every click.
 */
package com.meldalio.logbook.feature.testsection.smartlife

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService
import com.meldalio.logbook.common.smartlife.api.data.CalculationSettings
import com.meldalio.logbook.common.smartlife.api.data.ClientSettings
import com.meldalio.logbook.common.smartlife.api.data.GetClientProfile
import com.meldalio.logbook.common.smartlife.api.data.NotificationSettings
import com.meldalio.logbook.common.smartlife.api.data.PutClientProfile
import com.meldalio.logbook.common.smartlife.api.data.TimeBlockRange
import com.meldalio.logbook.common.strings.R as SR
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.showSuccessInfo
import com.meldalio.logbook.feature.testsection.withProgressDialog
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import kotlinx.coroutines.launch
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * A test section whose handlers all take the hosting Fragment, because dialogs, progress UI and
 * coroutines are tied to that fragment's view lifecycle.
 */
class SmartlifeTestSection internal constructor(
    buildType: BuildType,
    private val smartlifeService: SmartlifeHttpService,
) : TestSection {

    /**
     * Evaluated once at construction, so it is true only for ALPHA or DEBUG; every other build
     * type hides the section.
     */
    override val isVisible = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG
    override val title = "Smartlife"

    /**
     * Built on the first PUT initial profile click, and the same instance is sent on every later
     * click.
     */
    private val initialClientProfile by lazy(::createInitialClientProfile)

    /**
     * Each item pairs a label and an endpoint path string with a handler reference that receives
     * the fragment.
     */
    override val items = listOf(
        TestSection.Item.Click("GET client connection", "/v3/glucolytics/connection", ::getConnectionClick),
        TestSection.Item.Click("GET client connection status", "/v3/glucolytics/connection/status", ::getConnectionStatusClick),
        TestSection.Item.Click("POST client connection", "/v3/glucolytics/connection", ::postConnectionClick),
        TestSection.Item.Click("GET client profile", "/v3/glucolytics/profile", ::getClientProfileClick),
        TestSection.Item.Click("PUT initial client profile", "/v3/glucolytics/profile", ::putInitialClientProfileClick),
        TestSection.Item.Click("Enable Night Low Forecast", "v3/glucolytics/profile", ::enableNightLowForecastClick),
        TestSection.Item.Click("GET Night Low Forecast", "v3/glucolytics/predictions/sleep", ::getNightLowForecastClick),
    )

    private fun getConnectionClick(fragment: Fragment) {
        // The service call runs as the action, and its String result is handed unchanged to the
        // success dialog.
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                smartlifeService.getGlucolyticsConnection()
            },
            onSuccess = { showConnectionInfo(fragment, it) }
        )
    }

    private fun showConnectionInfo(fragment: Fragment, data: String) {
        fragment.showSuccessInfo("Client connection", data)
    }

    private fun getConnectionStatusClick(fragment: Fragment) {
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                smartlifeService.getGlucolyticsConnectionStatus()
            },
            onSuccess = { showConnectionStatusInfo(fragment, it) }
        )
    }

    private fun showConnectionStatusInfo(fragment: Fragment, data: String) {
        fragment.showSuccessInfo("Client connection status", data)
    }


    private fun postConnectionClick(fragment: Fragment) {
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                smartlifeService.postGlucolyticsConnection()
            },
            onSuccess = { showPostConnectionSuccess(fragment) }
        )
    }

    private fun showPostConnectionSuccess(fragment: Fragment) {
        fragment.showSuccessInfo("Success")
    }

    private fun getClientProfileClick(fragment: Fragment) {
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                smartlifeService.getClientProfile()
            },
            onSuccess = { showClientProfileInfo(fragment, it) }
        )
    }

    private fun showClientProfileInfo(fragment: Fragment, data: GetClientProfile) {
        // The profile is shown through its toString output, so the text reflects whatever toString
        // the GetClientProfile type provides.
        fragment.showSuccessInfo("Client profile", data.toString())
    }

    private fun putInitialClientProfileClick(fragment: Fragment) {
        // This overwrites the server-side profile with the constant values from
        // createInitialClientProfile, whatever was stored before.
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                smartlifeService.putClientProfile(initialClientProfile)
            },
            onSuccess = { showInitialProfileSuccess(fragment) }
        )
    }

    private fun showInitialProfileSuccess(fragment: Fragment) {
        fragment.showSuccessInfo("Success")
    }

    private fun enableNightLowForecastClick(fragment: Fragment) {
        // Only shows the dialog; the request happens later in onNightLowTimeEntered, when OK is
        // pressed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            buildTextInputDialog {
                configureNightLowTimeDialog(fragment)
            }.showIn(fragment)
        }
    }

    private fun TextInputDialogBuilderScope.configureNightLowTimeDialog(fragment: Fragment) {
        title("Enable Night Low Forecast")
        // The prefilled "21:30" parses as an ISO local time, so the default passes the validator
        // as is.
        preFill("21:30")
        inputTextValidator(::validateNightLowTime)
        inputHint("Time of notification")
        primaryButton(SR.string.ok_button) {
            onNightLowTimeEntered(fragment, it)
        }
    }

    /**
     * LocalTime.parse uses ISO local time, so "21:30" and "21:30:15" are accepted, while "9:30",
     * "25:00" or an empty input throw and are marked invalid.
     */
    private fun validateNightLowTime(scope: TextInputDialogBuilderScope.InputTextValidatorScope): TextInputDialogData.Validation {
        return try {
            LocalTime.parse(scope.inputText)
            scope.valid()
        } catch (pe: DateTimeParseException) {
            scope.invalid(true)
        }
    }

    private fun onNightLowTimeEntered(fragment: Fragment, timeString: CharSequence) {
        doEnableNightLowForecast(fragment, timeString)
    }

    /**
     * The time ends up in a fixed date and offset string. For example, 21:30 becomes
     * "2023-10-01T21:30:00+00:00", so only the time of day varies between requests.
     */
    private fun doEnableNightLowForecast(fragment: Fragment, timeString: CharSequence) {
        // If the text does not parse, DateTimeParseException is thrown here, before the progress
        // dialog or any request starts.
        val time = LocalTime.parse(timeString)

        // Read-modify-write: it fetches the current profile and copies every calculation and
        // client field unchanged. It replaces only the notification settings, then PUTs the
        // result. A failure in the GET means no PUT is sent.
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                val currentProfileSettings = smartlifeService.getClientProfile()

                val newClientProfile = PutClientProfile(
                    calculationSettings = CalculationSettings(
                        bloodGlucoseLowerTarget = currentProfileSettings.bloodGlucoseLowerTarget,
                        bloodGlucoseUnit = currentProfileSettings.bloodGlucoseUnit,
                        bloodGlucoseUpperTarget = currentProfileSettings.bloodGlucoseUpperTarget,
                        carbohydratesUnit = currentProfileSettings.carbohydratesUnit,
                        timeBlockRanges = currentProfileSettings.timeBlockRanges,
                    ),
                    clientSettings = ClientSettings(
                        diabetesType = currentProfileSettings.diabetesType,
                        notificationSettings = prepareNotificationSettings(
                            currentProfileSettings,
                            time,
                        ),
                        tzoffset = currentProfileSettings.tzoffset,
                    ),
                )
                smartlifeService.putClientProfile(newClientProfile)
            },
            onSuccess = { showNightLowEnabledInfo(fragment, time) }
        )
    }

    // Keeps the current notification settings and enables the night low forecast at the given time
    private fun prepareNotificationSettings(
        currentProfileSettings: GetClientProfile,
        timeOfNotification: LocalTime,
    ) = NotificationSettings(
        currentProfileSettings.notificationSettings.glucoseTrendingDown,
        currentProfileSettings.notificationSettings.notificationsEnabled,
        currentProfileSettings.notificationSettings.patternsInitialNotification,
        currentProfileSettings.notificationSettings.patternsNotificationRepeatDays,
        currentProfileSettings.notificationSettings.patternsSetupComplete,
        currentProfileSettings.notificationSettings.patternsWeeklySummary,
        true,
        "2023-10-01T${timeOfNotification.format(DateTimeFormatter.ofPattern("HH:mm:ss"))}+00:00",
        true,
    )

    private fun showNightLowEnabledInfo(fragment: Fragment, time: LocalTime) {
        // LocalTime's toString drops zero seconds, so 21:30:00 is shown as "NLF enabled at 21:30".
        fragment.showSuccessInfo("NLF enabled at $time")
    }

    private fun getNightLowForecastClick(fragment: Fragment) {
        // Same two-step pattern as enableNightLowForecastClick, but this dialog has no validator,
        // so any text reaches the request.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            buildTextInputDialog {
                configureNightLowCutoffDialog(fragment)
            }.showIn(fragment)
        }
    }

    private fun TextInputDialogBuilderScope.configureNightLowCutoffDialog(fragment: Fragment) {
        title("GET Night Low Forecast")
        // The prefill is an example cutoff with an offset and no colon in it. It is sent exactly
        // as typed, with no parsing or reformatting.
        preFill("2023-03-01T00:25:00+0100")
        inputHint("cutoff param")
        primaryButton(SR.string.ok_button) {
            onNightLowCutoffEntered(fragment, it)
        }
    }

    private fun onNightLowCutoffEntered(fragment: Fragment, it: CharSequence) {
        // The entered CharSequence is converted to a String inside the action and passed as the
        // cutoff, and the String response is shown as is.
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                smartlifeService.getNightLowForecast(it.toString())
            },
            onSuccess = { data -> showNightLowForecastInfo(fragment, data) }
        )
    }

    private fun showNightLowForecastInfo(fragment: Fragment, data: String) {
        fragment.showSuccessInfo("Night Low Forecast", data)
    }

    /**
     * Every value here is a constant. It sets a single time block from 08:00:00 to 20:00:00 whose
     * 150.0 and 80.0 limits match the overall upper and lower targets, and both notification
     * timestamps use the same fixed date and offset format as prepareNotificationSettings.
     */
    private fun createInitialClientProfile(): PutClientProfile {
        return PutClientProfile(
            calculationSettings = CalculationSettings(
                bloodGlucoseLowerTarget = 80.0,
                bloodGlucoseUnit = 1,
                bloodGlucoseUpperTarget = 150.0,
                carbohydratesUnit = 3,
                timeBlockRanges = listOf(
                    TimeBlockRange(
                        true,
                        150.0,
                        true,
                        80.0,
                        true,
                        75.0,
                        "08:00:00",
                        "20:00:00",
                    )
                ),
            ),
            clientSettings = ClientSettings(
                diabetesType = 1,
                notificationSettings = NotificationSettings(
                    true,
                    true,
                    "2023-10-01T22:30:00+00:00",
                    7,
                    false,
                    false,
                    true,
                    "2023-10-01T22:30:00+00:00",
                    true,
                ),
                tzoffset = 120,
            ),
        )
    }
}
