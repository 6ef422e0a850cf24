/*
 * Renders a single onboarding page in Compose and picks the layout from the page's runtime type. A
 * default page is built from resource ids: an optional image, a title, one row per content part
 * and an optional info box. Its text comes from a separate RichContent whose lists line up by
 * index with the page's content parts. A custom page instead hands its own composable an actions
 * object, the scroll state and the modifier. The caller owns the scroll state; the default layout
 * applies it to its column and the custom layout passes it on.
 */
package com.meldalio.ui.components.onboarding.view

import android.text.SpannedString
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.text.toAnnotatedString
import com.meldalio.ui.components.onboarding.custompage.CustomComposeOnboardingPage
import com.meldalio.ui.components.onboarding.internal.DefaultOnboardingPage
import com.meldalio.ui.components.onboarding.internal.OnboardingContent
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.view.state.RichContent

/**
 * Chooses the renderer by page subtype. Only custom pages receive the actions object wrapping
 * onNextButtonEnabled, so for a default page the callback is never invoked.
 */
@Composable
internal fun OnboardingPageView(
    page: OnboardingPage, richContent: RichContent, scrollState: ScrollState,
    modifier: Modifier = Modifier,
    onNextButtonEnabled: () -> Unit = {}
) {
    // A new adapter is built on each recomposition; it only forwards to whatever callback was
    // passed in that composition.
    val actions = object : OnboardingPageActions {
        override fun updateNextButtonEnabled() = onNextButtonEnabled()
    }

    when (page) {
        is DefaultOnboardingPage -> DefaultOnboardingPage(page, richContent, scrollState, modifier)
        is CustomComposeOnboardingPage -> CustomComposeOnboardingPage(page, actions, scrollState, modifier)
    }
}

@Composable
private fun DefaultOnboardingPage(
    page: DefaultOnboardingPage,
    content: RichContent,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // Padding is applied before verticalScroll, so the padded frame stays fixed and the content
    // scrolls inside it. There is no bottom padding; the last element's own bottom padding
    // supplies that gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(MeldaLioTheme.colors.background, RectangleShape)
            .padding(
                start = MeldaLioTheme.dimens.contentPadding,
                end = MeldaLioTheme.dimens.contentPadding,
                top = MeldaLioTheme.dimens.contentPadding
            )
            .verticalScroll(scrollState)
            .testTag("test-tag-meldalio-onboarding-default-page")
    ) {
        // Nothing is drawn when imageRes is null. Without a description resource the
        // contentDescription is null, so accessibility services treat the image as decorative.
        page.imageRes?.let { imageRes ->
            Image(
                painter = painterResource(imageRes),
                contentDescription = page.imageContentDescriptionRes?.let { stringResource(it) },
                modifier = Modifier.padding(bottom = MeldaLioTheme.dimens.contentPadding),
                contentScale = ContentScale.FillWidth
            )
        }
        MeldaLioText(
            stringResource(page.titleRes),
            Modifier
                .padding(bottom = MeldaLioTheme.dimens.contentPadding)
                .fillMaxWidth(),
            textAlign = page.titleAlignment.toTextAlignment(),
            style = MeldaLioTheme.typography.title
        )

        // Requires contentsText to be non-null and to have at least as many entries as
        // page.content. With three content parts, indexes 0, 1 and 2 are read; a null list or a
        // shorter one throws. Each entry is wrapped as a SpannedString so its spans can be
        // converted to an AnnotatedString.
        page.content.forEachIndexed { index, contentPart ->
            val text = SpannedString.valueOf(content.contentsText!![index]).toAnnotatedString()

            Content(text, contentPart, index)
        }

        // Whether the box appears depends on infoBoxRes, but its text is read from infoBoxText,
        // which must therefore be non-null whenever infoBoxRes is set.
        if (page.infoBoxRes != null) {
            InfoBox(SpannedString.valueOf(content.infoBoxText!!).toAnnotatedString())
        }
    }
}

/**
 * Applies no padding and no scrolling itself; the custom content gets the scroll state and decides
 * how to use it.
 */
@Composable
private fun CustomComposeOnboardingPage(
    page: CustomComposeOnboardingPage,
    actions: OnboardingPageActions,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(MeldaLioTheme.colors.background, RectangleShape)
            .testTag("test-tag-meldalio-onboarding-custom-page")
    ) {
        page.customContent.content(actions, scrollState, modifier)
    }
}

@Composable
private fun Content(
    text: AnnotatedString,
    content: OnboardingContent,
    index: Int,
    modifier: Modifier = Modifier
) {
    // The gap below each row depends on the content type, through getContentBottomPadding.
    val bottomPadding = getContentBottomPadding(content.contentType)
    // The index goes into the test tag, so the second part is tagged
    // "test-tag-meldalio-onboarding-content-container-1".
    Row(
        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
            .testTag("test-tag-meldalio-onboarding-content-container-$index")
    ) {
        // The icon is drawn only when drawableRes is set. It is fixed at 24dp, and
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        content.drawableRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("test-tag-meldalio-onboarding-content-image-$index"),
                tint = Color.Unspecified
            )
        }
        // The text fills the width left after the icon. Its alignment comes from
        // getContentAlignment for this content part.
        MeldaLioText(
            text,
            Modifier.fillMaxWidth(),
            textAlign = getContentAlignment(content),
            style = MeldaLioTheme.typography.body
        )
    }
}

@Composable
private fun InfoBox(
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    // The card has no elevation and is set off by a thin rounded border in the accent colour. The
    // top padding separates it from the last content row.
    MeldaLioCard(
        modifier = modifier
            .padding(top = MeldaLioTheme.dimens.spacingLarge)
            .border(
                width = MeldaLioTheme.dimens.borderWidthSmall,
                brush = SolidColor(MeldaLioTheme.colors.accentSubtle),
                shape = RoundedCornerShape(MeldaLioTheme.dimens.borderRadiusMedium)
            ),
        elevation = MeldaLioCardElevation.None,
        background = MeldaLioComponentBackground.Default
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .background(MeldaLioTheme.colors.surface, RectangleShape)
                .padding(MeldaLioTheme.dimens.contentPadding)
        ) {
            MeldaLioText(
                text,
                Modifier.fillMaxWidth(),
                style = MeldaLioTheme.typography.body
            )
        }
    }
}

/**
 * A fresh scroll state and a no-op callback are enough here, because the preview only renders the
 * page.
 */
@Composable
private fun Preview(state: PagePreviewState) {
    MeldaLioTheme(true) {
        OnboardingPageView(
            page = state.page,
            richContent = state.richContent,
            scrollState = rememberScrollState(),
            modifier = Modifier,
            onNextButtonEnabled = {}
        )
    }
}
