/*
 * Maps each A1cResource to a DMI string resource and builds the dialog text from it.
 * provideResource picks the resource id; format looks it up, and for the three dialog messages
 * wraps it with intro text and a bold markdown read-more link to the FAQ constant. The output
 * holds markdown, so it needs rendering, as the explanation provider does.
 */
package com.meldalio.logbook.common.estimatedhba1c.android

import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class DmiResourceFormatter(private val resourceProvider: ResourceProvider) : A1cResourceFormatter {

    override fun format(resource: A1cResource): String {
        val resourceId = provideResource(resource)
        // Labels return the plain string. No-data messages put createNoMessageData's block first
        // and the count string after it; the edge case passes numberOfEntries before
        // numberOfValidDays as format arguments, so the string's placeholders must follow that
        // order.
        return when (resource) {
            is A1cResource.SettingsShowA1cLabel,
            is A1cResource.HomeLabel,
            is A1cResource.CardNewEntry,
            is A1cResource.DialogHeader,
            is A1cResource.DialogButton -> {
                resourceProvider.getString(resourceId)
            }

            is A1cResource.DialogMessageData ->
                createMessageData(resourceId)

            is A1cResource.DialogMessageNoData ->
                createNoMessageData(R.string.DMI_info_description) +
                    resourceProvider.getString(resourceId, resource.numberOfEntries)

            is A1cResource.DialogMessageNoDataEdgeCase ->
                createNoMessageData(R.string.DMI_info_edgeCase_description) +
                    resourceProvider.getString(resourceId, resource.numberOfEntries, resource.numberOfValidDays)
        }
    }

    /**
     * The when is exhaustive over A1cResource, so adding a resource type forces a mapping here.
     */
    override fun provideResource(resource: A1cResource): Int = when (resource) {
        A1cResource.SettingsShowA1cLabel -> R.string.ShowDMI
        A1cResource.HomeLabel -> R.string.dmiLabel
        A1cResource.CardNewEntry -> R.string.cardNewEntryHeadlineNewStyleDMI
        A1cResource.DialogButton -> R.string.DMI_info_button
        A1cResource.DialogHeader -> R.string.DMI_info_header
        A1cResource.DialogMessageData -> R.string.DMI_info_enoughData
        is A1cResource.DialogMessageNoData -> R.string.DMI_info_notEnoughData
        is A1cResource.DialogMessageNoDataEdgeCase -> R.string.DMI_info_edgeCase_NotEnoughData
    }

    /**
     * Layout: indicator text, the given enough-data string, then the read-more link, separated by
     * single newlines.
     */
    fun createMessageData(enoughData: Int): String {
        return resourceProvider.getString(R.string.DMI_info_DiabetesManagementIndicator) + "\n" +
            resourceProvider.getString(enoughData) + "\n" +
            createReadMoreLink()
    }

    /**
     * Ends with a blank line so the count string appended by format starts a new paragraph in
     * markdown.
     */
    fun createNoMessageData(infoDescription: Int): String {
        return resourceProvider.getString(R.string.DMI_info_HowToGetIt) + "\n" +
            resourceProvider.getString(infoDescription) + "\n" +
            createReadMoreLink() + "\n\n"
    }

    private fun createReadMoreLink(): String {
        // Bold markdown link; it only shows as a link once the text is rendered as markdown.
        return "**[${resourceProvider.getString(R.string.readMore)}]($DMI_FAQ_LINK)**"
    }

    companion object {
        const val DMI_FAQ_LINK = "https://support.example/hc/articles/10312526029852"
    }
}
