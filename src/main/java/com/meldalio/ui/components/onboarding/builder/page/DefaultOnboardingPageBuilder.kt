/*
 * Collects the parts of one default onboarding page and validates them into a
 * DefaultOnboardingPage. Setters store resource IDs and return the builder via apply, except the
 * two title alignment methods, which return Unit. content is the only setter that accumulates;
 * every other setter overwrites.
 */
package com.meldalio.ui.components.onboarding.builder.page

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.ui.components.onboarding.builder.OnboardingDslMarker
import com.meldalio.ui.components.onboarding.builder.OnboardingPageBuilder
import com.meldalio.ui.components.onboarding.internal.ContentType
import com.meldalio.ui.components.onboarding.internal.DefaultOnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingContent
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.internal.SecondaryButton
import com.meldalio.ui.components.onboarding.internal.TitleAlignment

@OnboardingDslMarker
class DefaultOnboardingPageBuilder: OnboardingPageBuilder {

    @DrawableRes private var imageRes: Int? = null
    @StringRes private var titleRes: Int? = null
    private var titleAlignment: TitleAlignment = TitleAlignment.START
    /**
     * A read-only list that each content call replaces with a copy one entry longer, keeping call
     * order.
     */
    private var content: List<OnboardingContent> = emptyList()
    @StringRes private var infoBoxRes: Int? = null
    @StringRes private var primaryButtonRes: Int? = null
    @StringRes private var toolbarTitleRes: Int? = null
    @StringRes private var imageContentDescriptionRes: Int? = null
    private var secondaryButton: SecondaryButton? = null

    /**
     * Throws IllegalArgumentException unless title, primary button and at least one content entry
     * were set; image, info box, toolbar title and secondary button are optional. For example,
     * title, primaryButton and two content calls give a page with two content entries.
     */
    override fun build(): OnboardingPage {
        val title = requireNotNull(titleRes) { "title required" }
        val primaryButton = requireNotNull(primaryButtonRes) { "primary button required" }
        if (content.isEmpty()) { throw IllegalArgumentException("content required") }
        return DefaultOnboardingPage(
            imageRes,
            title,
            content,
            infoBoxRes,
            primaryButton,
            toolbarTitleRes,
            imageContentDescriptionRes,
            secondaryButton,
            titleAlignment,
        )
    }

    /**
     * Alignment starts at START, and whichever of centerAlignTitle or endAlignTitle is called last
     * wins.
     */
    fun centerAlignTitle() {
        titleAlignment = TitleAlignment.CENTER
    }

    fun content(@StringRes contentRes: Int, @DrawableRes drawableRes: Int? = null, contentType: ContentType? = null) = apply {
        content += OnboardingContent(contentRes, drawableRes, contentType)
    }

    fun endAlignTitle() {
        titleAlignment = TitleAlignment.END
    }

    /**
     * Both fields are set together, so calling image without a description clears one given
     * earlier.
     */
    fun image(@DrawableRes imageRes: Int, @StringRes imageContentDescriptionRes: Int? = null) = apply {
        this.imageRes = imageRes
        this.imageContentDescriptionRes = imageContentDescriptionRes
    }

    fun infoBox(@StringRes contentRes: Int) = apply {
        infoBoxRes = contentRes
    }

    fun primaryButton(@StringRes buttonRes: Int) = apply {
        primaryButtonRes = buttonRes
    }

    fun secondaryButton(secondaryButton: SecondaryButton) = apply {
        this.secondaryButton = secondaryButton
    }

    fun title(@StringRes titleRes: Int) = apply {
        this.titleRes = titleRes
    }

    /**
     * Accepts null, so a toolbar title set earlier can be cleared.
     */
    fun toolbarTitle(@StringRes titleRes: Int?) = apply {
        toolbarTitleRes = titleRes
    }
}
