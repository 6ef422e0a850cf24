/*
 * Builds a fixed set of onboarding screen arguments for previews and turns any one of them into
 * per-page preview states. Each sample value passes one configure function to buildOnboardingArgs.
 * That function feeds an OnboardingBuilder a tracking label, a list of pages, action callbacks
 * and, for one sample, config flags. The result is then converted through OnboardingData into
 * OnboardingScreen.Args. toOnboardingPreviewState runs the shared uiStateConverterUseCase once per
 * Args and pairs that one UI state with a pager positioned on each page in turn.
 */
package com.meldalio.ui.components.onboarding.view.preview

import android.view.Gravity
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.R
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder
import com.meldalio.ui.components.onboarding.content.IconTextBottom
import com.meldalio.ui.components.onboarding.content.IconTextIntermediate
import com.meldalio.ui.components.onboarding.content.SectionParagraph
import com.meldalio.ui.components.onboarding.content.SectionTitle
import com.meldalio.ui.components.onboarding.internal.OnboardingData
import com.meldalio.ui.components.onboarding.navigation.mapToOnboardingScreenArgs
import com.meldalio.ui.components.onboarding.view.OnboardingScreen
import com.meldalio.ui.components.onboarding.view.state.UiStateConverterUseCase
import java.text.NumberFormat
import androidx.compose.foundation.pager.PagerState

/**
 * The default sample has three pages with images and only back and complete handlers. Its first
 * page is the busiest, combining an icon line, two plain content lines and an info box.
 */
internal val DEFAULT_ONBOARDING: OnboardingScreen.Args =
	buildOnboardingArgs(::configureDefaultOnboarding).toOnboardingScreenArgs()

/**
 * This sample has the same three-page shape as the default, but each page has a toolbar title and
 * no image.
 */
internal val WITHOUT_IMAGES: OnboardingScreen.Args =
	buildOnboardingArgs(::configureWithoutImagesOnboarding).toOnboardingScreenArgs()

/**
 * This sample has seven identical pages with back, close and complete handlers. It leaves the
 * first-page back-button setting untouched.
 */
internal val WITH_CLOSE_BUTTON: OnboardingScreen.Args =
	buildOnboardingArgs(::configureCloseButtonOnboarding).toOnboardingScreenArgs()

/**
 * This sample is the same seven-page close sample, but it also asks for the back button on the
 * first page.
 */
internal val WITH_CLOSE_AND_BACK_BUTTON_ON_FIRST_PAGE: OnboardingScreen.Args =
	buildOnboardingArgs(::configureCloseBackOnboarding).toOnboardingScreenArgs()

/**
 * This sample has three identical pages and turns on a success page through the actions builder.
 */
internal val WITH_SUCCESS_PAGE: OnboardingScreen.Args =
	buildOnboardingArgs(::configureSuccessOnboarding).toOnboardingScreenArgs()

/**
 * This sample has two pages built from typed content blocks, with swiping and the progress display
 * both turned off.
 */
internal val WITH_CONTENT_TYPE: OnboardingScreen.Args =
	buildOnboardingArgs(::configureContentTypeOnboarding).toOnboardingScreenArgs()

/**
 * This sample has three imageless pages that differ only in how the title is aligned: default,
 * centered and end-aligned.
 */
internal val WITH_TITLE_ALIGNMENT: OnboardingScreen.Args =
	buildOnboardingArgs(::configureTitleAlignmentOnboarding).toOnboardingScreenArgs()

/**
 * Top-level properties are initialized in declaration order, so this sequence must stay below the
 * seven values it lists. Otherwise it would capture them before they are set. The samples appear
 * in the order listed here.
 */
internal val ONBOARDING_SAMPLES: Sequence<OnboardingScreen.Args> = sequenceOf(
	DEFAULT_ONBOARDING,
	WITHOUT_IMAGES,
	WITH_CLOSE_BUTTON,
	WITH_CLOSE_AND_BACK_BUTTON_ON_FIRST_PAGE,
	WITH_SUCCESS_PAGE,
	WITH_CONTENT_TYPE,
	WITH_TITLE_ALIGNMENT,
)

/**
 * A single converter is shared by every call to toOnboardingPreviewState. It pairs an integer
 * number format with the preview resource provider in place of the app's real resources.
 */
internal val uiStateConverterUseCase = UiStateConverterUseCase(
	NumberFormat.getIntegerInstance(),
	PreviewResourceProvider(),
)

/**
 * Yields one preview state per page. Every element shares the same converted UI state and differs
 * only in its pager position. For example, three pages give states whose pagers rest on pages 0, 1
 * and 2, each reporting a page count of 3. An Args with no pages gives an empty sequence.
 */
internal fun OnboardingScreen.Args.toOnboardingPreviewState(): Sequence<OnboardingPreviewState> {
	// The size is read once and captured, so every PagerState's page-count lambda returns the same
	// number.
	val pageCount = pages.size
	// The conversion runs once here rather than inside the mapping, so all elements hold the same
	// state object.
	val state = uiStateConverterUseCase(this)
	// mapIndexed builds the whole list before asSequence wraps it, so every PagerState is created
	// eagerly and not as the sequence is iterated.
	return pages.mapIndexed { i, _ ->
		// pager state resting on the page at this index
		OnboardingPreviewState(state, PagerState(i, 0.0f) { pageCount })
	}.asSequence()
}

/**
 * The cast assumes buildOnboardingArgs stores an OnboardingData in factory. Any other type throws
 * ClassCastException while this file's sample values are being initialized.
 */
private fun OnboardingArgs.toOnboardingScreenArgs(): OnboardingScreen.Args =
	(factory as OnboardingData).mapToOnboardingScreenArgs()

/**
 * The tracking label is set first, then pages are added in display order, then the action
 * callbacks are attached.
 */
private fun configureDefaultOnboarding(args: OnboardingBuilder) {
	args.track("TEST - Default")
	args.addPage(::configureDefaultPageOne)
	args.addPage(::configureDefaultPageTwo)
	args.addPage(::configureDefaultPageThree)
	args.actions(::configureDefaultActions)
}

/**
 * Content lines stay in call order. Only the first carries an icon through drawableRes. The info
 * box reuses the same text resource as the content lines.
 */
private fun configureDefaultPageOne(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_1_content, drawableRes = R.drawable.msonb_ic_preview)
	page.content(R.string.msonb_page_1_content)
	page.content(R.string.msonb_page_1_content)
	page.infoBox(R.string.msonb_page_1_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureDefaultPageTwo(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_2_title)
	page.content(R.string.msonb_page_2_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureDefaultPageThree(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_3_title)
	page.content(R.string.msonb_page_3_content)
	// The last page's button uses the gotIt label in place of next.
	page.primaryButton(R.string.msonb_btn_gotIt)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureDefaultActions(actions: OnboardingActionsBuilder) {
	// Both callbacks are no-ops returning Unit, so tapping back or completing in a preview has no
	// effect.
	actions.onBack(onBack = ::noOpDefaultActionCallbackOne)
	actions.onComplete(onComplete = ::noOpDefaultActionCallbackTwo)
}

/**
 * Each configuration has its own no-op functions, so the function references handed to the builder
 * are separate per sample.
 */
private fun noOpDefaultActionCallbackOne() = Unit

private fun noOpDefaultActionCallbackTwo() = Unit

/**
 * This configuration adds seven pages with identical content. It gives the pager enough positions
 * to show the back and close buttons on first, middle and last pages.
 */
private fun configureCloseBackOnboarding(args: OnboardingBuilder) {
	args.track("TEST - WithCloseAndBackButton")
	args.addPage(::configureCloseBackPageZero)
	args.addPage(::configureCloseBackPageOne)
	args.addPage(::configureCloseBackPageTwo)
	args.addPage(::configureCloseBackPageThree)
	args.addPage(::configureCloseBackPageFour)
	args.addPage(::configureCloseBackPageFive)
	args.addPage(::configureCloseBackPageSix)
	args.actions(::configureCloseBackActions)
}

private fun configureCloseBackPageZero(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseBackPageOne(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseBackPageTwo(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseBackPageThree(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseBackPageFour(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseBackPageFive(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseBackPageSix(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseBackActions(actions: OnboardingActionsBuilder) {
	actions.onBack(::noOpCloseBackActionZero)
	actions.onClose(::noOpCloseBackActionOne)
	actions.onComplete(::noOpCloseBackActionTwo)
	// With this set to true, the back button is requested even on page zero, where there is no
	// earlier page. This is the only difference from the close-button sample.
	actions.displayBackButtonOnFirstPage(true)
}

private fun noOpCloseBackActionZero() = Unit

private fun noOpCloseBackActionOne() = Unit

private fun noOpCloseBackActionTwo() = Unit

/**
 * This configuration uses the same seven identical pages as the close-and-back sample. It omits
 * displayBackButtonOnFirstPage, so whatever default the builder holds applies to the first page.
 */
private fun configureCloseButtonOnboarding(args: OnboardingBuilder) {
	args.track("TEST - WithCloseButton")
	args.addPage(::configureCloseButtonPageZero)
	args.addPage(::configureCloseButtonPageOne)
	args.addPage(::configureCloseButtonPageTwo)
	args.addPage(::configureCloseButtonPageThree)
	args.addPage(::configureCloseButtonPageFour)
	args.addPage(::configureCloseButtonPageFive)
	args.addPage(::configureCloseButtonPageSix)
	args.actions(::configureCloseButtonActions)
}

private fun configureCloseButtonPageZero(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseButtonPageOne(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseButtonPageTwo(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseButtonPageThree(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseButtonPageFour(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseButtonPageFive(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseButtonPageSix(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureCloseButtonActions(actions: OnboardingActionsBuilder) {
	actions.onBack(onBack = ::noOpCloseButtonActionOne)
	actions.onClose(onClose = ::noOpCloseButtonActionTwo)
	// The complete handler is named as a callback, while the other two are named as actions. All
	// three are equally no-ops.
	actions.onComplete(onComplete = ::noOpCloseButtonCallbackTwo)
}

private fun noOpCloseButtonCallbackTwo() = Unit

private fun noOpCloseButtonActionOne() = Unit

private fun noOpCloseButtonActionTwo() = Unit

/**
 * Unlike the other configurations, this one attaches actions and config before adding its pages.
 * Only two pages are added: PageOne and PageThree.
 */
private fun configureContentTypeOnboarding(args: OnboardingBuilder) {
	args.track("TEST - WithContentType")
	args.actions(::configureContentTypeActions)
	args.config(::configureContentTypeConfig)
	args.addPage(::configureContentTypePageOne)
	args.addPage(::configureContentTypePageThree)
}

private fun configureContentTypeActions(actions: OnboardingActionsBuilder) {
	actions.onBack(onBack = ::noOpContentTypeActionCallbackOne)
	actions.onComplete(onComplete = ::noOpContentTypeActionTwo)
	// The back button is hidden on the first page, and going back from the last page is refused.
	actions.displayBackButtonOnFirstPage(false)
	actions.canGoBackOnLastPage(false)
}

private fun noOpContentTypeActionCallbackOne() = Unit

private fun noOpContentTypeActionTwo() = Unit

private fun configureContentTypeConfig(config: OnboardingConfigBuilder) {
	// Swiping is disabled and progress is hidden, so the pager can only move through the buttons
	// and actions.
	config.enableSwipe(false)
	config.showProgress(false)
}

private fun configureContentTypePageOne(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_1_toolbar)
	page.image(R.drawable.msonb_ic_preview_sample)
	// The toolbar text resource is reused as the page title. The section titles below then carry
	// the other title resources.
	page.title(R.string.msonb_page_1_toolbar)

	// The page is laid out as two title/paragraph pairs. Each pair uses the title and content
	// resources of the same page number.
	page.content(contentRes = R.string.msonb_page_1_title, contentType = SectionTitle())
	page.content(contentRes = R.string.msonb_page_1_content, contentType = SectionParagraph())
	page.content(contentRes = R.string.msonb_page_2_title, contentType = SectionTitle())
	page.content(contentRes = R.string.msonb_page_2_content, contentType = SectionParagraph())

	page.primaryButton(R.string.msonb_btn_next)
}

/**
 * This is the second and last page of the content-type sample. It mixes section blocks with
 * icon-text rows.
 */
private fun configureContentTypePageThree(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_2_toolbar)
	page.image(R.drawable.msonb_ic_preview_sample)
	page.title(R.string.msonb_page_2_toolbar)

	page.content(
		contentRes = R.string.msonb_page_1_title,
		contentType = SectionTitle()
	)
	page.content(
		contentRes = R.string.msonb_page_1_content,
		contentType = SectionParagraph()
	)
	// The same page-two title resource is used four times in a row: once as a section title and
	// three times as icon-text rows.
	page.content(contentRes = R.string.msonb_page_2_title, contentType = SectionTitle())
	// Gravity flags are combined with a bitwise or, giving start-aligned text that is centered
	// vertically next to the icon.
	page.content(
		contentRes = R.string.msonb_page_2_title,
		drawableRes = R.drawable.msonb_ic_preview,
		contentType = IconTextIntermediate(textAlignment = Gravity.START or Gravity.CENTER_VERTICAL)
	)
	page.content(
		contentRes = R.string.msonb_page_2_title,
		drawableRes = R.drawable.msonb_ic_preview,
		contentType = IconTextIntermediate(textAlignment = Gravity.START or Gravity.CENTER_VERTICAL)
	)
	// This is the only icon-text row using the bottom variant. The two rows above use the
	// intermediate variant with the same alignment.
	page.content(
		contentRes = R.string.msonb_page_2_title,
		drawableRes = R.drawable.msonb_ic_preview,
		contentType = IconTextBottom(textAlignment = Gravity.START or Gravity.CENTER_VERTICAL)
	)
	// A closing paragraph follows the icon rows and reuses page two's content resource.
	page.content(contentRes = R.string.msonb_page_2_content, contentType = SectionParagraph())

	page.primaryButton(R.string.msonb_btn_next)
}

/**
 * This configuration has three identical pages. The distinguishing behavior comes entirely from
 * the actions set below.
 */
private fun configureSuccessOnboarding(args: OnboardingBuilder) {
	args.track("TEST - WithSuccessPage")
	args.addPage(::configureSuccessPageZero)
	args.addPage(::configureSuccessPageOne)
	args.addPage(::configureSuccessPageTwo)
	args.actions(::configureSuccessActions)
}

private fun configureSuccessPageZero(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureSuccessPageOne(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureSuccessPageTwo(page: DefaultOnboardingPageBuilder) {
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
	page.image(R.drawable.msonb_ic_preview_sample)
}

private fun configureSuccessActions(actions: OnboardingActionsBuilder) {
	actions.onBack(::noOpSuccessActionZero)
	actions.onClose(::noOpSuccessActionOne)
	actions.onComplete(::noOpSuccessActionTwo)
	actions.displayBackButtonOnFirstPage(true)
	// This sets the success-page flag. The three pages above are the only ones added through
	// addPage.
	actions.hasSuccessPage(true)
}

private fun noOpSuccessActionZero() = Unit

private fun noOpSuccessActionOne() = Unit

private fun noOpSuccessActionTwo() = Unit

/**
 * PageThree is the third page added; there is no PageTwo in this configuration.
 */
private fun configureTitleAlignmentOnboarding(args: OnboardingBuilder) {
	args.track("TEST - WithTitleAlignment")
	args.addPage(::configureTitleAlignmentPageZero)
	args.addPage(::configureTitleAlignmentPageOne)
	args.addPage(::configureTitleAlignmentPageThree)
	args.actions(::configureTitleAlignmentActions)
}

/**
 * This page sets no alignment call, so it shows the builder's default title alignment as the
 * baseline for the two pages after it.
 */
private fun configureTitleAlignmentPageZero(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_1_title)
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
}

private fun configureTitleAlignmentPageOne(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_1_title)
	page.title(R.string.msonb_page_1_title)
	// The alignment is set after the title on the same builder, turning this page's title to
	// centered.
	page.centerAlignTitle()
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
}

private fun configureTitleAlignmentPageThree(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_1_title)
	page.title(R.string.msonb_page_1_title)
	// This end-aligns the title, completing the default, center and end trio across the three
	// pages.
	page.endAlignTitle()
	page.content(R.string.msonb_page_3_content)
	page.primaryButton(R.string.msonb_btn_next)
}

private fun configureTitleAlignmentActions(actions: OnboardingActionsBuilder) {
	actions.onBack(onBack = ::noOpTitleAlignmentActionOne)
	actions.onComplete(onComplete = ::noOpTitleAlignmentActionTwo)
}

private fun noOpTitleAlignmentActionOne() = Unit

private fun noOpTitleAlignmentActionTwo() = Unit

/**
 * Each of the three pages sets a toolbar title from its own numbered resource and no image.
 */
private fun configureWithoutImagesOnboarding(args: OnboardingBuilder) {
	args.track("TEST - WithoutImages")
	args.addPage(::configureWithoutImagesPageOne)
	args.addPage(::configureWithoutImagesPageTwo)
	args.addPage(::configureWithoutImagesPageThree)
	args.actions(::configureWithoutImagesActions)
}

private fun configureWithoutImagesPageOne(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_1_toolbar)
	page.title(R.string.msonb_page_1_title)
	page.content(R.string.msonb_page_1_content)
	page.primaryButton(R.string.msonb_btn_next)
}

private fun configureWithoutImagesPageTwo(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_2_toolbar)
	page.title(R.string.msonb_page_2_title)
	page.content(R.string.msonb_page_2_content)
	page.primaryButton(R.string.msonb_btn_next)
}

private fun configureWithoutImagesPageThree(page: DefaultOnboardingPageBuilder) {
	page.toolbarTitle(R.string.msonb_page_3_toolbar)
	page.title(R.string.msonb_page_3_title)
	page.content(R.string.msonb_page_3_content)
	// As in the default sample, the final page's button reads gotIt instead of next.
	page.primaryButton(R.string.msonb_btn_gotIt)
}

private fun configureWithoutImagesActions(actions: OnboardingActionsBuilder) {
	actions.onBack(onBack = ::noOpWithoutImagesActionOne)
	actions.onComplete(onComplete = ::noOpWithoutImagesActionTwo)
}

/**
 * These no-ops keep this preview's back and complete handlers inert.
 */
private fun noOpWithoutImagesActionOne() = Unit

private fun noOpWithoutImagesActionTwo() = Unit
