/*
 * Converts onboarding screen arguments into a UiState by building one RichContent per page, in
 * page order. Every page gets a toolbar title. Only DefaultOnboardingPage instances also get
 * markdown body text and an optional info box, all resolved through the resource provider.
 */
package com.meldalio.ui.components.onboarding.view.state

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.onboarding.internal.DefaultOnboardingPage
import com.meldalio.ui.components.onboarding.view.OnboardingScreen
import java.text.NumberFormat

public class UiStateConverterUseCase internal constructor(
    private val numberFormat: NumberFormat,
    private val resourceProvider: ResourceProvider,
) {
    private fun getContentsText(page: DefaultOnboardingPage): List<CharSequence> {
        return page.content.map { resourceProvider.getMarkdown(it.contentRes) }
    }

    private fun getInfoBoxText(page: DefaultOnboardingPage): CharSequence? {
        return page.infoBoxRes?.let { resourceProvider.getMarkdown(it) }
    }

    private fun getPageToolBarTitle(
        args: OnboardingScreen.Args,
        currentPage: Int,
        pageCount: Int,
    ): String {
        // A page's own title resource wins over the step counter.
        args.pages[currentPage].toolbarTitleRes?.let {
            return resourceProvider.getString(it)
        }
        // Only an explicit true counts; null acts as false. With four pages and a success page,
        // index 1 reads step 2 of 3, because the success page is left out of the total. The
        // NumberFormat formats the numbers for its locale.
        return if (args.hasSuccessPage == true) {
            resourceProvider.getString(R.string.stepXofY, numberFormat.format(currentPage + 1), numberFormat.format(pageCount - 1))
        } else {
            resourceProvider.getString(R.string.stepXofY, numberFormat.format(currentPage + 1), numberFormat.format(pageCount))
        }
    }

    internal operator fun invoke(args: OnboardingScreen.Args): UiState {
        val pageCount = args.pages.size
        val richContents =
            args.pages.mapIndexed { index, page ->
                val toolbarTitle = getPageToolBarTitle(args, index, pageCount)

                // The smart cast lets the content and info-box helpers read DefaultOnboardingPage
                // fields. Other page types get just the title.
                if (page is DefaultOnboardingPage) {
                    RichContent(
                        toolbarTitle = toolbarTitle,
                        contentsText = getContentsText(page),
                        infoBoxText = getInfoBoxText(page),
                    )
                } else {
                    RichContent(toolbarTitle)
                }
            }

        return UiState(
            args = args,
            richContents = richContents,
        )
    }
}
