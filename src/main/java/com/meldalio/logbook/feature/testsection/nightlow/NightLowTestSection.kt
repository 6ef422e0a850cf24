/*
 * Builds a debug section of clickable actions for the NightLow feature. The actions show the FHIR
 * id, disable the alert, fire a local fake push notification, reset local storage and seed CGM
 * data points into Dawn. The item list is built once at construction from the injected
 * collaborators, and the class keeps no mutable state of its own. Short actions call
 * showSuccessInfo directly. Longer ones go through withProgressDialog, passing an action and a
 * trailing block that shows the success message.
 */
package com.meldalio.logbook.feature.testsection.nightlow

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.nightlow.NightHypoTiming
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.showSuccessInfo
import com.meldalio.logbook.feature.testsection.withProgressDialog
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.Dawn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NightLowTestSection(
    buildType: BuildType,
    private val dawn: Dawn,
    private val ioCoroutineScope: IoCoroutineScope,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val externalIdsRepository: ExternalIdsRepository,
    private val cgmGroundControl: CgmGroundControl,
    private val pushNotificationHandler: PushNotificationHandler,
    private val currentPairedCgmProvider: CurrentPairedCgmProvider,
) : TestSection {

    /**
     * The section is visible only for ALPHA or DEBUG builds; any other build type hides it.
     */
    override val isVisible = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG
    override val title = "NightLow"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click("Show FHIR id") {
            // The id is read on each click, so the dialog shows the repository's value at that
            // moment rather than one captured when the item list was built.
            showSuccessInfo("Your fhir id", "id: ${externalIdsRepository.fhirId()}")
        },
        TestSection.Item.Click("Disable NightLowAlert") {
            // This item skips the progress dialog and shows the confirmation straight after the
            // settings call returns.
            cgmSettingsProvider.disableNightLowAlert()
            showSuccessInfo(
                "CGM NightLow disabled",
                "NightLow alerts disabled and onboarding has been reset."
            )
        },
        TestSection.Item.Click("Create fake NLP Push notification") {
            // The first argument is the current receiver. The trailing lambda runs after the
            // action block to show the success message.
            viewLifecycleOwner.withProgressDialog(
                this,
                "Create NLP push notification",
                action = action@{
                    // Without a paired CGM there is nothing to attach the notification to
                    val pairedCgm = currentPairedCgmProvider.currentPairedCgm.first()
                        ?: return@action null
                    // The risk level and timing are fixed to HIGH and DURING_NIGHT, matching the
                    // text in the success dialog, and the value is stamped with the current
                    // instant.
                    val nightLowValue = NightLowValue(
                        NightLowHypoRiskLevel.HIGH,
                        NightHypoTiming.DURING_NIGHT,
                        CurrentTime.getNowInstant()
                    )
                    // The NightLow value is encoded into the options argument, and the
                    // notification is tied to the paired CGM through its id. The two fixed strings
                    // are passed as given.
                    pushNotificationHandler.handleNotification(
                        "sleep_genius_title",
                        "sleep_genius_body",
                        encodeNightLowValueToOptions(nightLowValue),
                        pairedCgm.id
                    )
                }
            ) {
                showSuccessInfo(
                    "NLP push notification created",
                    "Fake NLP push notification created. This push notification is local, clicking on it will redirect to NightLow result screen. \nRisk level = HIGH, timing = DURING_NIGHT"
                )
            }
        },
        TestSection.Item.Click("Reset NightLow") {
            // Only the local NightLow storage is reset here, through the ground control's
            // nightLowService. The success text warns that the prediction may still be cached on
            // the backend.
            viewLifecycleOwner.withProgressDialog(
                this,
                "Reset NightLow local storage",
                action = { cgmGroundControl.nightLowService.reset() }
            ) {
                // The dialog shows after reset returns inside the progress-dialog action.
                showSuccessInfo(
                    "CGM NightLow reset",
                    "NightLow local storage cleared. Be aware that NightLow prediction might be still cached on backend."
                )
            }
        },
        TestSection.Item.Click(
            "Add 24 hours of CGM data points",
            "It's required be NightLow/SleepGenius algo to have 24 of data without gaps to be able to trigger NightLow prediction."
        ) {
            viewLifecycleOwner.withProgressDialog(
                this,
                "Adding new CGM data points",
                action = {
                    ioCoroutineScope.launch {
                        // The count of 450 matches the "450 CGM measurements" named in the
                        // trending-low item's description.
                        dawn.generateCgmDataAndUpsertItInDawn(450)
                    }
                }
            ) {
                showSuccessInfo(
                    "CGM DataPoints added",
                    "Please check that they are synchronized in the DAWN test section"
                )
            }
        },
        TestSection.Item.Click(
            "Add 24 hours of CGM data points trending low",
            "Import 450 CGM measurements to be able to trigger NightLow prediction (SleepGenius) with high or very high risk. It's recommended to setup CGM Simulator -> Future Glucose to specific low value like 80ml/dL"
        ) {
            viewLifecycleOwner.withProgressDialog(
                this,
                "Adding new CGM data points",
                action = {
                    ioCoroutineScope.launch {
                        // The list is built as the result of randomValues(95, 140, 435) followed
                        // by the values from goingDown(). The combined list is then upserted in a
                        // single call.
                        val glucoseValuesList = randomValues(95, 140, 435) + goingDown()
                        dawn.generateCgmDataAndUpsertItInDawn(glucoseValuesList)
                    }
                }
            ) {
                showSuccessInfo(
                    "CGM DataPoints added",
                    "Please check that they are synchronized in the DAWN test section"
                )
            }
        },
        TestSection.Item.Click("Add 20min of CGM data going down") {
            viewLifecycleOwner.withProgressDialog(
                this,
                "Adding new CGM data points",
                action = {
                    ioCoroutineScope.launch {
                        // Four values that fall from 100 to 89, each lower than the one before,
                        // for a total drop of 11.
                        val values = listOf(100f, 95f, 93f, 89f)
                        // This overload takes an explicit list of values, unlike the count-based
                        // call in the first data item.
                        dawn.generateCgmDataAndUpsertItInDawn(values)
                    }
                }
            ) {
                showSuccessInfo(
                    "CGM DataPoints added",
                    "Please check that they are synchronized in the DAWN test section"
                )
            }
        }
    )
}
