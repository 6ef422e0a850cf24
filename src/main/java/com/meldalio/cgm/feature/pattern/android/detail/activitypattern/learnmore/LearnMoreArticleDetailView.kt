/*
 * Shows one "learn more" article as a scrolling column inside a scaffold, whose top bar has a
 * localized toolbar title and a back button. The state supplies string resource ids and an ordered
 * list of content payloads. Each payload becomes styled text, an image or a references section,
 * and the spacers around it depend on the block type. The system back gesture and the toolbar
 * button both send the same BackClicked action, so the caller handles navigation in one place.
 * Previews build the state straight from a PossibleCauseExplanation's content.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore

import android.text.SpannedString
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.text.toAnnotatedString
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack

/**
 * Preview of an activity article, which renders the ACTIVITY_TIPS_FOR_WORKOUT_SPIKES content
 * through the shared helper below.
 */
@Composable
@MeldaLioPreviews
private fun LearnMoreArticleDetailViewActivityPreview() {
    LearnMoreArticleDetailViewPreview(
        explanation = PossibleCauseExplanation.ACTIVITY_TIPS_FOR_WORKOUT_SPIKES,
    )
}

/**
 * Preview of a glucose article, which uses TYPE_1_LOW_FOOD_DRINKS so that a second mix of payloads
 * is exercised.
 */
@Composable
@MeldaLioPreviews
private fun LearnMoreArticleDetailViewGlucosePreview() {
    LearnMoreArticleDetailViewPreview(
        explanation = PossibleCauseExplanation.TYPE_1_LOW_FOOD_DRINKS,
    )
}

/**
 * Copies the explanation's toolbar title, title and payloads into a State and builds a resource
 * provider from the preview Context; onAction stays at its no-op default, so taps do nothing here.
 */
@Composable
private fun LearnMoreArticleDetailViewPreview(explanation: PossibleCauseExplanation) {
    MeldaLioTheme(true) {
        LearnMoreArticleDetailView(
            state = LearnMoreArticleDetailViewModel.State(
                toolbarTitle = explanation.content.toolbarTitle,
                articleTitle = explanation.content.title,
                contentBlocks = explanation.content.payloads,
            ),
            resourceProvider = AndroidResourceProvider(LocalContext.current),
        )
    }
}

/**
 * Everything shown comes from state and resourceProvider, and user input leaves only through
 * onAction, whose default silently drops every action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LearnMoreArticleDetailView(
    state: LearnMoreArticleDetailViewModel.State,
    resourceProvider: ResourceProvider,
    onAction: (LearnMoreArticleDetailViewModel.Action) -> Unit = {},
) {
    // Catches system back so that it raises the same action as the toolbar arrow; without this, a
    // back press would bypass the caller's onAction handling.
    BackHandler {
        onAction(LearnMoreArticleDetailViewModel.Action.BackClicked)
    }

    // The top bar and the body share the Neutral background. In the column below, both paddings
    // come after verticalScroll, so the inner and content padding sit inside the scrolled content
    // and move with it.
    MeldaLioScaffold(
        topBar = {
            MeldaLioTopAppBar(
                title = stringResource(state.toolbarTitle),
                navigationIcon = {
                    MeldaLioIconButton(
                        modifier = Modifier.testTag("learn-more-article-detail-back-button"),
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = {
                            onAction(LearnMoreArticleDetailViewModel.Action.BackClicked)
                        }
                    )
                },
                background = MeldaLioComponentBackground.Neutral
            )
        },
        background = MeldaLioComponentBackground.Neutral
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(MeldaLioTheme.dimens.contentPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // Only render header if article title is available
            if (state.articleTitle != null) {
                // The headline gets a test tag so that UI tests can check whether the optional
                // title was rendered.
                MeldaLioText(
                    text = stringResource(state.articleTitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("learn-more-article-detail-header"),
                    style = MeldaLioTheme.typography.headline
                )

                // This spacer exists only when the title exists, so an article without a title
                // starts directly with its first block.
                Spacer(Modifier.height(MeldaLioTheme.dimens.paragraphSpacing))
            }

            // Blocks render in list order, and an empty list leaves only the optional header. Gaps
            // add up across blocks: for example, a body followed by a subheader is separated by
            // paragraphSpacing plus sectionSpacing.
            state.contentBlocks.forEach { contentBlock ->
                when (contentBlock) {
                    is PossibleCausesExplanationPayload.HeaderPayload -> {
                        // Headers take sectionSpacing only below them, unlike subheaders, which
                        // take it on both sides.
                        MeldaLioText(
                            text = stringResource(contentBlock.text),
                            modifier = Modifier.fillMaxWidth(),
                            style = MeldaLioTheme.typography.title,
                        )
                        Spacer(Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
                    }
                    is PossibleCausesExplanationPayload.BodyPayload -> {
                        // Only body text goes through resourceProvider.getMarkdown and is then
                        // converted to an AnnotatedString, so formatting spans in the resource
                        // survive; the other text blocks use plain stringResource.
                        MeldaLioText(
                            text = SpannedString.valueOf(
                                resourceProvider.getMarkdown(contentBlock.text)
                            ).toAnnotatedString(),
                            modifier = Modifier.fillMaxWidth(),
                            style = MeldaLioTheme.typography.body,
                        )
                        Spacer(Modifier.height(MeldaLioTheme.dimens.paragraphSpacing))
                    }
                    is PossibleCausesExplanationPayload.SubheaderPayload -> {
                        // The leading spacer pushes a subheader away from the block above it, on
                        // top of that block's own trailing spacer.
                        Spacer(Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
                        MeldaLioText(
                            text = stringResource(contentBlock.text),
                            modifier = Modifier.fillMaxWidth(),
                            style = MeldaLioTheme.typography.subtitle,
                        )
                        Spacer(Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
                    }
                    is PossibleCausesExplanationPayload.ReferencesPayload -> {
                        // A references block always shows a fixed localized label before the
                        // payload's own text.
                        Spacer(Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
                        // Add SCIENTIFIC REFERENCES label
                        MeldaLioText(
                            text = stringResource(R.string.CGM_ScientificReferences),
                            modifier = Modifier.fillMaxWidth(),
                            style = MeldaLioTheme.typography.subtitle,
                        )
                        Spacer(Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
                        // The reference text uses caption style and has no trailing spacer, so any
                        // following block sits directly beneath it.
                        MeldaLioText(
                            text = stringResource(contentBlock.text),
                            modifier = Modifier.fillMaxWidth(),
                            style = MeldaLioTheme.typography.caption,
                        )
                    }
                    is PossibleCausesExplanationPayload.ImagePayload -> {
                        // Images are always drawn at Medium size whatever the drawable's own
                        // dimensions, and they carry a test tag so that tests can find them.
                        MeldaLioImage(
                            painterResource(contentBlock.imageRes),
                            null,
                            MeldaLioImageSize.Medium,
                            Modifier.testTag("learn-more-article-detail-content-image")
                        )
                        // Paragraph spacing separates an image from the next block, as after body
                        // text.
                        Spacer(Modifier.height(MeldaLioTheme.dimens.paragraphSpacing))
                    }
                }
            }
        }
    }
}
