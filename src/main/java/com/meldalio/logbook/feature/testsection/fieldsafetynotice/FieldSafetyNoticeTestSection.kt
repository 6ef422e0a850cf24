/*
 * Builds a test-menu section, shown only in alpha and debug builds, whose four click items queue
 * locally generated field safety notices for display. Each click launches a coroutine on the
 * receiver's lifecycleScope and asks the enabled-feature provider whether in-app messages are on.
 * If they are, it hands a list of notices to the pending message store; if not, it shows a toast
 * naming the disabled feature. The notices come from generateFieldSafetyNotice, which returns a
 * message with a fresh random id, fixed title and text, short or long HTML, no action link and the
 * current epoch second. Items then change single fields through copy.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.fieldsafetynotice.PendingInAppMessageStore
import com.meldalio.logbook.feature.fieldsafetynotice.network.VigilanceInAppMessage
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch
import java.util.UUID

class FieldSafetyNoticeTestSection(
    buildType: BuildType,
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : TestSection {
    /**
     * Computed once at construction from the build type, so it cannot change later; any build type
     * other than these two hides the section.
     */
    override val isVisible: Boolean =
        buildType == BuildType.ALPHA || buildType == BuildType.DEBUG
    override val title = "Field safety notice"

    override val items = listOf(
        TestSection.Item.Click(
            label = "Show Field Safety Notice (short)",
            value = "Shows a local, dummy field safety notice, that is less than a page long.",
        ) {
            // The feature check is a suspending call, hence the coroutine; because it runs in
            // lifecycleScope, the work is cancelled if that lifecycle ends first.
            lifecycleScope.launch {
                when (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    true -> {
                        // A single-element list, so the store gets the same call shape as in the
                        // multi-notice item below.
                        pendingInAppMessageStore.addMessages(
                            listOf(
                                generateFieldSafetyNotice(longNotice = false),
                            ),
                        )
                    }
                    false -> {
                        toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                    }
                }
            }
        },

        TestSection.Item.Click(
            label = "Show Field Safety Notice (short with action)",
            value = "Shows a local, dummy field safety notice, that is less than a page long " +
                    "with an action to navigate to the play store.",
        ) {
            lifecycleScope.launch {
                when (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    true -> {
                        // copy keeps the random id and content and sets only the action link,
                        // which the generator always leaves null.
                        pendingInAppMessageStore.addMessages(
                            listOf(
                                generateFieldSafetyNotice(longNotice = false).copy(
                                    actionLink = PLAY_STORE_LINK,
                                ),
                            ),
                        )
                    }
                    false -> {
                        toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                    }
                }
            }
        },

        TestSection.Item.Click(
            label = "Show Field Safety Notice (long)",
            value = "Shows a local, dummy field safety notice."
        ) {
            lifecycleScope.launch {
                when (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    true -> {
                        pendingInAppMessageStore.addMessages(
                            listOf(
                                generateFieldSafetyNotice(longNotice = true),
                            ),
                        )
                    }
                    false -> {
                        toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                    }
                }

            }
        },

        TestSection.Item.Click(
            label = "Show multiple Field Safety Notices",
            value = "Shows a more than one local, dummy field safety notice."
        ) {
            lifecycleScope.launch {
                when (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    true -> {
                        // Fixed ids replace the random ones so the three notices (short, long,
                        // short) can be told apart. Clicking again reuses the same ids, and how
                        // duplicates are handled is left to the store.
                        pendingInAppMessageStore.addMessages(
                            listOf(
                                generateFieldSafetyNotice(longNotice = false).copy(id = "fsn1"),
                                generateFieldSafetyNotice(longNotice = true).copy(id = "fsn2"),
                                generateFieldSafetyNotice(longNotice = false).copy(id = "fsn3"),
                            ),
                        )
                    }
                    false -> {
                        toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                    }
                }
            }
        },
    )

    /**
     * Each call draws a new UUID, so two notices built here never share an id unless a caller
     * overrides it with copy.
     */
    private fun generateFieldSafetyNotice(longNotice: Boolean): VigilanceInAppMessage {
        val id = UUID.randomUUID().toString()
        val content = if (longNotice) {
            buildString {
                append(
                    "<html><body>" +
                        "<h3 style=\"color: orange;\">Urgent Field Safety Notice</h3>" +
                        "<p></p>" +
                        "<h4>Product Name: meldaLio Logbook</h4>" +
                        "<br />" +
                        "<hr />" +
                        "<h4>Product Description: Software</h4>" +
                        "<br />" +
                        "<hr />" +
                        "<h4>SW Version: 1.146.0</h4>" +
                        "<br />" +
                        "<hr />" +
                        "<h4>Type of Action: Update required</h4>" +
                        "<br />" +
                        "<hr />" +
                        "<p>" +
                        "Dear valued customer,<br />",
                )

                // Repeating the filler sentence 30 times makes the body much longer than one
                // screen, so the notice has to scroll; lowering NUMBER_OF_HTML_LINES shortens the
                // page.
                repeat(NUMBER_OF_HTML_LINES) {
                    append("Here are some lines that make this HTML page scrollable, so that testing is realistic.<br />")
                }

                // Closes the paragraph opened at the end of the header block, then the body and
                // html tags, so the markup stays balanced.
                append(
                    "</p>" +
                        "</body></html>",
                )
            }
        } else {
            "<html>" +
                "<body>" +
                "<h3 style=\"color: orange;\">Urgent Field Safety Notice</h3>" +
                "<p></p>" +
                "<h4>Product Name: meldaLio Logbook</h4>" +
                "<br />" +
                "</body>" +
                "</html>"
        }
        // createdAt is whole seconds since the epoch, read from CurrentTime when the notice is
        // generated, not when the store shows it.
        return VigilanceInAppMessage(
            id = id,
            title = "Important Message",
            message = "A software issue may affect the accuracy of the apps' data.\n\n" +
                "For safety reasons, please read the following safety notice and update the meldaLio app.",
            html = content,
            actionLink = null,
            createdAt = CurrentTime.nowInstant.epochSecond,
        )
    }

    /**
     * Private to this class; the link is used only by the second item, and the line count only by
     * the long form.
     */
    private companion object {
        const val PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.meldalio.android.companion"
        const val NUMBER_OF_HTML_LINES = 30
    }
}
