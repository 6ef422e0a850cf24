/*
 * Builds a debug-menu section that puts locally generated in-app messages into the pending message
 * store, so their display can be tried without a server. Each click item hands its fragment to a
 * companion handler. The handler starts a coroutine in that fragment's lifecycle scope and checks
 * that IN_APP_MESSAGES is enabled. If it is, the handler adds generated vigilance notices to the
 * store; if not, it shows a toast. The marketing item goes through a multiple-choice dialog
 * instead, whose selected options become the flags for generateMarketingMessage before the result
 * is stored.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.common.testsection.TestSection.Item
import com.meldalio.logbook.common.testsection.TestSection.Item.Click
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope
import com.meldalio.ui.components.dialog.multiplechoice.buildMultipleChoiceDialog
import com.meldalio.ui.components.dialog.multiplechoice.showIn
import com.meldalio.ui.components.toast.toast
import java.util.UUID
import kotlinx.coroutines.launch

internal class InAppMessageTestSection(
    buildType: BuildType,
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : TestSection {

    /**
     * Computed once at construction and fixed for the instance: true for ALPHA and DEBUG builds
     * only, so any other build type hides the whole section.
     */
    override val isVisible: Boolean = when (buildType) {
        BuildType.ALPHA, BuildType.DEBUG -> true
        else -> false
    }

    override val title = "In app messages"
    /**
     * Inside each onClick lambda, `this` is the receiver the click hands over and is passed on as
     * the fragment, so the section itself has to be named with the qualified
     * `this@InAppMessageTestSection`.
     */
    override val items = listOf<Item>(
        Click(
            label = "Show Field Safety Notice (short)",
            value = "Shows a local, dummy field safety notice, that is less than a page long.",
            onClick = { onShortFieldSafetyNoticeClick(this@InAppMessageTestSection, this) }
        ),
        Click(
            label = "Show Field Safety Notice (short with action)",
            value = "Shows a local, dummy field safety notice, that is less than a page long with an action to navigate to the play store.",
            onClick = { onShortActionFieldSafetyNoticeClick(this@InAppMessageTestSection, this) }
        ),
        Click(
            label = "Show Field Safety Notice (long)",
            value = "Shows a local, dummy field safety notice.",
            onClick = { onLongFieldSafetyNoticeClick(this@InAppMessageTestSection, this) }
        ),
        Click(
            label = "Show multiple Field Safety Notices",
            value = "Shows a more than one local, dummy field safety notice.",
            onClick = { onMultipleFieldSafetyNoticesClick(this@InAppMessageTestSection, this) }
        ),
        Click(
            label = "Show a marketing message",
            value = "Opens a dialog to configure a local, dummy marketing message before adding it. Navigate to the home screen to see it.",
            onClick = { onMarketingMessageItemClick(this@InAppMessageTestSection, this) }
        )
    )

    /**
     * The builder lambda's receiver is the dialog scope, which is forwarded to
     * buildMarketingConfigDialog; the built dialog is then shown in the given fragment. This is
     * reached only after the feature check in onMarketingMessageItemClick.
     */
    private fun showMarketingMessageConfigDialog(fragment: Fragment) {
        buildMultipleChoiceDialog {
            buildMarketingConfigDialog(fragment, this@InAppMessageTestSection, this)
        }.showIn(fragment)
    }

    /**
     * The defaults match MarketingMessageOption: PRIMARY_CTA and DISMISSABLE are on, the rest off.
     * The dialog path passes all five flags explicitly.
     */
    private fun generateMarketingMessage(
        hasPrimaryCTA: Boolean = true,
        hasSecondaryCTA: Boolean = false,
        hasImage: Boolean = false,
        longMessage: Boolean = false,
        dismissable: Boolean = true,
    ): MarketingInAppMessage {
        val message = buildString {
            // The sentence is appended with no separator, so a 48-character sentence gives a
            // 144-character body when short (3 repeats) and a 1440-character body when long (30
            // repeats).
            repeat(if (longMessage) 30 else 3) {
                append("This is a message specifically designed for you!")
            }
        }
        // The id and campaignId come from fresh random UUIDs on every call, so each tap builds a
        // message with new identifiers, stamped with the current instant.
        return MarketingInAppMessage(
            id = UUID.randomUUID().toString(),
            campaignId = "dummy-${UUID.randomUUID()}",
            createdAt = CurrentTime.nowInstant,
            title = "Hey you!",
            body = message,
            imageUrl = when {
                // When the image option is not selected, imageUrl stays null.
                hasImage -> "https://imgs.xkcd.com/comics/survey_marker_2x.png"
                else -> null
            },
            dismissable = dismissable,
            ctas = buildList {
                if (hasPrimaryCTA) {
                    add(
                        MarketingInAppMessage.CTA(
                            id = "primary",
                            link = "meldalio-companion://com.meldalio.companion/proabo/benefits",
                            title = "Show me the benefits!"
                        )
                    )
                }
                if (hasSecondaryCTA) {
                    add(
                        MarketingInAppMessage.CTA(
                            id = "secondary",
                            link = "https://www.vendor.example",
                            title = "Nah, nothing for me."
                        )
                    )
                }
            },
        )
    }

    /**
     * Only the HTML differs between the two lengths. The long form has a header with product,
     * description, version and action rows, then a greeting and filler lines that make the page
     * scroll. The short form keeps only the heading and the product name, which fits on one page.
     */
    private fun generateFieldSafetyNotice(isLong: Boolean): VigilanceInAppMessage {
        val content = when (isLong) {
            true -> buildString {
                val fsnHeader = "<h3 style=\"color: orange;\">Urgent Field Safety Notice</h3>" +
                    "<p></p>" +
                    "<h4>Product Name: Sample Health Journal</h4><br />" +
                    "<hr />" +
                    "<h4>Product Description: Software</h4><br />" +
                    "<hr />" +
                    "<h4>SW Version: 1.146.0</h4><br /><hr />" +
                    "<h4>Type of Action: Update required</h4><br /><hr />"

                append("<html><body>")
                append(fsnHeader)
                append("<p>")
                append("Dear valued customer,<br />")
                // Runs NUMBER_OF_HTML_LINES times (30), and each line ends in a line break, so the
                // long page has about 30 extra rows.
                for (i in 0 until NUMBER_OF_HTML_LINES) {
                    append("Here are some lines that make this HTML page scrollable, so that testing is realistic.<br />")
                }
                append("</p>")
                append("</body></html>")
            }

            false -> buildString {
                val fsnHeader = "<h3 style=\"color: orange;\">Urgent Field Safety Notice</h3>" +
                    "<p></p>" +
                    "<h4>Product Name: Sample Health Journal</h4><br />"

                append("<html><body>")
                append(fsnHeader)
                append("</body></html>")
            }
        }


        // Title, plain-text message and a fresh random id are set the same way for both lengths.
        // actionLink starts as null; the action variant fills it in later with copy.
        return VigilanceInAppMessage(
            id = UUID.randomUUID().toString(),
            title = "Important Message",
            message = "A software issue may affect the accuracy of the apps' data.\n" +
                    "\n" +
                    "For safety reasons, please read the following safety notice and update the Sample Health app.",
            html = content,
            actionLink = null,
            createdAt = CurrentTime.nowInstant
        )
    }


    /**
     * label is the text shown for the dialog item, and selectedByDefault decides whether that item
     * starts checked. Items are added in declaration order.
     */
    enum class MarketingMessageOption(val label: String, val selectedByDefault: Boolean = false) {
        PRIMARY_CTA("With primary CTA", selectedByDefault = true),
        LONG_MESSAGE("Long message"),
        SECONDARY_CTA("With secondary CTA"),
        IMAGE("With image"),
        DISMISSABLE("Dismissable", selectedByDefault = true)
    }

    private companion object {

        /**
         * Used only by the short-with-action handler, which sets it as the notice's actionLink.
         */
        const val PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.meldalio.android.companion"
        const val NUMBER_OF_HTML_LINES = 30

        /**
         * The handlers sit in the companion and take the section as a parameter, and they can
         * still reach its private store, provider and generators because the companion is nested
         * in the class. The coroutine belongs to the fragment's lifecycleScope, so it is cancelled
         * when the fragment is destroyed.
         */
        fun onMarketingMessageItemClick(
            inAppMessageTestSection: InAppMessageTestSection,
            fragment: Fragment,
        ) {
            fragment.lifecycleScope.launch {
                if (inAppMessageTestSection.enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    inAppMessageTestSection.showMarketingMessageConfigDialog(fragment)
                } else {
                    // When the feature is disabled, nothing is added and no dialog opens; only
                    // this toast appears.
                    fragment.toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                }
            }
        }

        fun onShortFieldSafetyNoticeClick(
            inAppMessageTestSection: InAppMessageTestSection,
            fragment: Fragment,
        ) {
            fragment.lifecycleScope.launch {
                if (inAppMessageTestSection.enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    // The store takes a list, so the single notice is wrapped in a one-element
                    // list.
                    inAppMessageTestSection.pendingInAppMessageStore.addVigilanceMessages(
                        inAppMessageTestSection.generateFieldSafetyNotice(isLong = false).let { listOf(it) }
                    )
                } else {
                    fragment.toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                }
            }
        }

        fun onShortActionFieldSafetyNoticeClick(
            inAppMessageTestSection: InAppMessageTestSection,
            fragment: Fragment,
        ) {
            fragment.lifecycleScope.launch {
                if (inAppMessageTestSection.enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    // copy replaces only actionLink; the random id, HTML and timestamp from the
                    // generator stay as they are.
                    inAppMessageTestSection.pendingInAppMessageStore.addVigilanceMessages(
                        inAppMessageTestSection.generateFieldSafetyNotice(isLong = false)
                            .copy(actionLink = PLAY_STORE_LINK).let { listOf(it) }
                    )
                } else {
                    fragment.toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                }
            }
        }

        fun onLongFieldSafetyNoticeClick(
            inAppMessageTestSection: InAppMessageTestSection,
            fragment: Fragment,
        ) {
            fragment.lifecycleScope.launch {
                if (inAppMessageTestSection.enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    inAppMessageTestSection.pendingInAppMessageStore.addVigilanceMessages(
                        inAppMessageTestSection.generateFieldSafetyNotice(isLong = true).let { listOf(it) }
                    )
                } else {
                    fragment.toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                }
            }
        }

        fun onMultipleFieldSafetyNoticesClick(
            inAppMessageTestSection: InAppMessageTestSection,
            fragment: Fragment,
        ) {
            fragment.lifecycleScope.launch {
                if (inAppMessageTestSection.enabledFeatureProvider.isFeatureEnabled(EnabledFeature.IN_APP_MESSAGES)) {
                    // In the order short, long, short. The fixed ids fsn1 to fsn3 replace the
                    // random ones, so repeated taps submit the same three ids each time.
                    val testFSNs = listOf(
                        inAppMessageTestSection.generateFieldSafetyNotice(isLong = false).copy(id = "fsn1"),
                        inAppMessageTestSection.generateFieldSafetyNotice(isLong = true).copy(id = "fsn2"),
                        inAppMessageTestSection.generateFieldSafetyNotice(isLong = false).copy(id = "fsn3")
                    )
                    // All three notices go to the store in one call rather than one at a time.
                    inAppMessageTestSection.pendingInAppMessageStore.addVigilanceMessages(testFSNs)
                } else {
                    fragment.toast("${EnabledFeature.IN_APP_MESSAGES} feature not enabled.")
                }
            }
        }


        //region Marketing Config Dialog

        private fun buildMarketingConfigDialog(
            fragment: Fragment,
            inAppMessageTestSection: InAppMessageTestSection,
            scope: MultipleChoiceDialogDataBuilderScope<MarketingMessageOption>
        ) = scope.run {
            // scope.run makes the dialog builder the receiver. The dialog has one options section,
            // a Show button that builds and stores the message, and a Cancel button with no
            // callback.
            title("Configure marketing message")
            subtitle("Select the options for the dummy marketing message.")
            sectionedItems {
                addOptionsSection()
            }
            // The callback gets the options still checked when Show is pressed and passes them on
            // as flags.
            primaryButton("Show", false) { selected: List<MarketingMessageOption> ->
                addMarketingMessageFromSelectedOptions(fragment, inAppMessageTestSection, selected)
            }
            secondaryButton("Cancel")
        }

        private fun MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope<MarketingMessageOption>.addOptionsSection() {
            // Adds a single section titled "Options" that holds every marketing option.
            section("Options") {
                addMarketingOptionItems()
            }
        }

        private fun MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope.MultipleChoiceItemBuilderScope<MarketingMessageOption>.addMarketingOptionItems() {
            for (option in MarketingMessageOption.entries) {
                // Each option is added with its default checked state, and its label comes from
                // the function reference below.
                item(option, option.selectedByDefault, ::getOptionLabelText)
            }
        }

        private fun getOptionLabelText(marketingMessageOption: MarketingMessageOption): CharSequence = marketingMessageOption.label

        private fun addMarketingMessageFromSelectedOptions(
            fragment: Fragment, inAppMessageTestSection: InAppMessageTestSection,
            selectedOptions: List<MarketingMessageOption>
        ) {
            // Each flag is true only if its option was checked. For example, checking only
            // LONG_MESSAGE and IMAGE gives no CTAs, a 1440-character body, an image, and a message
            // that cannot be dismissed. Unchecking a default option turns that feature off.
            fragment.lifecycleScope.launch {
                inAppMessageTestSection.pendingInAppMessageStore.addMarketingMessages(
                    listOf(
                        inAppMessageTestSection.generateMarketingMessage(
                            hasPrimaryCTA = selectedOptions.contains(MarketingMessageOption.PRIMARY_CTA),
                            hasSecondaryCTA = selectedOptions.contains(MarketingMessageOption.SECONDARY_CTA),
                            hasImage = selectedOptions.contains(MarketingMessageOption.IMAGE),
                            longMessage = selectedOptions.contains(MarketingMessageOption.LONG_MESSAGE),
                            dismissable = selectedOptions.contains(MarketingMessageOption.DISMISSABLE)
                        )
                    )
                )
                // This runs after the add call returns in the same coroutine, so the hint appears
                // once the message has been handed to the store.
                fragment.toast("Navigate to the home screen to see the message.")
            }
        }

        //endregion
    }
}
