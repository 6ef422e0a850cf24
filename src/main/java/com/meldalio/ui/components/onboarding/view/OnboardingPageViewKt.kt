/*
 * Renders one onboarding page in Compose, choosing the layout by the page's runtime type.
 * OnboardingPageView wraps the next-button callback in OnboardingPageActions, which only the
 * custom branch receives. Default pages are built from resource ids plus already-resolved
 * RichContent, laid out as an optional image, a title, one row per content entry and an optional
 * info box, all in a column scrolled by the caller's ScrollState. Custom pages get a styled column
 * and hand the rest to their own content lambda. Callers must keep RichContent in step with the
 * page: one contentsText entry per content item, and infoBoxText set whenever infoBoxRes is.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

@Composable
internal fun OnboardingPageView(
    page: OnboardingPage,
    richContent: RichContent,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    onUpdateNextButtonEnabled: () -> Unit = {}
) {
    // Built on each recomposition. Only the custom branch passes it on, so default pages never
    // call onUpdateNextButtonEnabled.
    val actions = OnboardingPageActions(onUpdateNextButtonEnabled)
    // A page matching neither branch draws nothing.
    when (page) {
        is DefaultOnboardingPage ->
            DefaultOnboardingPage(
                page = page,
                content = richContent,
                scrollState = scrollState,
                modifier = modifier
            )

        is CustomComposeOnboardingPage ->
            CustomComposeOnboardingPage(
                page = page,
                actions = actions,
                scrollState = scrollState,
                modifier = modifier
            )
    }
}

@Composable
private fun CustomComposeOnboardingPage(
    page: CustomComposeOnboardingPage,
    actions: OnboardingPageActions,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(MeldaLioTheme.colors.background)
            .testTag("test-tag-meldalio-onboarding-custom-page"),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column adds no verticalScroll, so scrolling happens only if the custom content
        // applies scrollState itself. The same modifier given to the column is also handed to the
        // content.
        page.customContent.content(actions, scrollState, modifier)
    }
}

@Composable
private fun DefaultOnboardingPage(
    page: DefaultOnboardingPage,
    content: RichContent,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    val theme = MeldaLioTheme

    Column(
        modifier = modifier
            .background(theme.colors.background)
            .padding(start = theme.dimens.defaultPadding, top = theme.dimens.defaultPadding, end = theme.dimens.defaultPadding)
            .verticalScroll(scrollState)
            .testTag("test-tag-meldalio-onboarding-default-page"),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val imageRes = page.imageRes
        // The image is optional. With no imageContentDescriptionRes the description is null, so
        // accessibility services treat the image as decorative.
        if (imageRes != null) {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = page.imageContentDescriptionRes?.let {
                    stringResource(
                        it
                    )
                },
                modifier = Modifier.padding(bottom = theme.dimens.defaultPadding),
                contentScale = ContentScale.FillWidth
            )
        }
        MeldaLioText(
            text = stringResource(page.titleRes),
            modifier = Modifier
                .padding(bottom = theme.dimens.defaultPadding)
                .fillMaxWidth(),
            textAlign = page.titleAlignment.toTextAlignment(),
            style = theme.typography.title
        )

        // The index pairs each page content item with the text at the same position. If
        // contentsText is null, the !! throws. If it is shorter, indexing fails: three content
        // items need at least three texts, and any extra texts are ignored.
        page.content.forEachIndexed { index, pageContent ->
            val text = content.contentsText!![index]
            Content(
                text = SpannedString.valueOf(text).toAnnotatedString(),
                content = pageContent,
                index = index
            )
        }

        // Whether the box shows depends on infoBoxRes, but its text comes from infoBoxText. A page
        // with infoBoxRes set and a null infoBoxText throws at the !!.
        if (page.infoBoxRes != null) {
            val text = SpannedString.valueOf(content.infoBoxText!!).toAnnotatedString()
            InfoBox(text = text)
        }
    }
}

@Composable
private fun Content(
    text: AnnotatedString,
    content: OnboardingContent,
    index: Int,
    modifier: Modifier = Modifier
) {
    // Each content type sets its own gap below the row. The index is used only to build unique
    // test tags, so tests can target row N.
    val contentBottomPadding = content.contentType.getContentBottomPadding()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = contentBottomPadding)
            .testTag("test-tag-meldalio-onboarding-content-container-$index"),
        horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content.drawableRes?.let {
            // Color.Unspecified stops Icon from applying its default tint, so the drawable keeps
            // its own colors. A null description marks it as decorative.
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("test-tag-meldalio-onboarding-content-image-$index"),
                tint = Color.Unspecified
            )
        }
        val textAlignment = content.getContentAlignment()
        MeldaLioText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = textAlignment,
            style = MeldaLioTheme.typography.body
        )
    }
}

@Composable
private fun InfoBox(
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    val theme = MeldaLioTheme
    // Elevation is None, so the rounded border drawn by the modifier is the only edge separating
    // the box from the page. The inner Row paints the secondary background.
    MeldaLioCard(
        modifier = modifier
            .padding(top = theme.dimens.sectionSpacing)
            .border(
                theme.dimens.borderWidth,
                theme.colors.border,
                RoundedCornerShape(theme.dimens.cornerRadius)
            ),
        elevation = MeldaLioCardElevation.None,
        background = MeldaLioComponentBackground.Default,
        content = {
            Row(
                modifier = Modifier
                    .background(theme.colors.backgroundSecondary)
                    .padding(theme.dimens.defaultPadding),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth makes the text wrap within the row's padding instead of shrinking
                // to its content.
                MeldaLioText(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    style = theme.typography.body
                )
            }
        }
    )
}

@Composable
private fun Preview(state: PagePreviewState) {
    MeldaLioTheme(true) {
        // Uses a freshly remembered scroll state and a no-op callback, so only the page and rich
        // content in the preview state vary.
        OnboardingPageView(
            page = state.page,
            richContent = state.richContent,
            scrollState = rememberScrollState(),
            modifier = Modifier,
            onUpdateNextButtonEnabled = {}
        )
    }
}
