/*
 * Shows a marketing in-app message as a modal dialog. The dialog stacks an optional image, the
 * title and the body in a scrolling area, with up to two call-to-action buttons below and an
 * optional close icon laid over the top end corner. The only state it holds is a flag recording a
 * failed image load. Every user action goes to a caller lambda, and the message's dismissable flag
 * decides whether back presses and outside taps reach onDismissRequest. A preview renders a sample
 * message with a no-op image loader.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImage
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.Close
import com.meldalio.ui.base.preview.MeldaLioPreviews
import java.time.Instant

/**
 * Caps the surface width, because the platform default width is turned off below. On a 900dp-wide
 * screen the surface stays at 560dp.
 */
private val DialogMaxWidth = 560.dp

/**
 * The MagicNumber suppression covers literals such as the 2f image aspect ratio and the 1f weight.
 */
@Suppress("MagicNumber", "LongMethod")
@Composable
fun MarketingInAppMessageDialog(
    marketingInAppMessage: MarketingInAppMessage,
    onClose: () -> Unit,
    onDismissRequest: () -> Unit,
    onPrimaryCTA: () -> Unit,
    onSecondaryCTA: () -> Unit,
    asyncImageLoader: MeldaLioAsyncImageLoader,
    modifier: Modifier = Modifier,
) {
    // When dismissable is false, neither back presses nor outside taps trigger onDismissRequest,
    // so leaving then depends on whatever the close icon or CTA callbacks do.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = marketingInAppMessage.dismissable,
            dismissOnClickOutside = marketingInAppMessage.dismissable,
            usePlatformDefaultWidth = false
        ),
    ) {
        // The order matters. fillMaxWidth takes the full window width, padding then subtracts the
        // spacing on both sides, and widthIn clamps the result. With 16dp spacing on a 400dp
        // screen this gives 368dp, while a wide screen is clamped to 560dp.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentSpacing)
                .widthIn(max = DialogMaxWidth),
            shape = AlertDialogDefaults.shape,
            color = MeldaLioTheme.colors.surface,
            contentColor = MeldaLioTheme.colors.contentPrimary
        ) {
            // A Box lets the close icon overlay the content column instead of taking a row of its
            // own.
            Box {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Scrollable content takes the remaining height above the buttons
                    Box(modifier = Modifier.weight(1f)) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The remembered flag survives recomposition, so once a load fails the
                            // image slot stays removed and the image is not requested again.
                            val imageLoadFailed = remember {
                                mutableStateOf(false)
                            }

                            // The image is left out when there is no URL or its load failed, so
                            // the title moves to the top instead of leaving an empty 2:1 gap.
                            if (marketingInAppMessage.imageUrl != null && !imageLoadFailed.value) {
                                // The height is half the width, so a 368dp-wide dialog gets a
                                // 184dp-tall image. Crop fills that box and trims whatever
                                // overflows.
                                MeldaLioAsyncImage(
                                    url = marketingInAppMessage.imageUrl,
                                    contentDescription = null,
                                    imageLoader = asyncImageLoader,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .aspectRatio(2f),
                                    onError = { imageLoadFailed.value = true },
                                    contentScale = ContentScale.Crop
                                )
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(MeldaLioTheme.dimens.contentSpacing),
                                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.textSpacing),
                            ) {
                                MeldaLioText(
                                    text = marketingInAppMessage.title,
                                    style = MeldaLioTheme.typography.title,
                                )

                                MeldaLioText(
                                    text = marketingInAppMessage.body,
                                    style = MeldaLioTheme.typography.body,
                                )
                            }
                        }
                    }

                    // When both CTAs are null the whole padded button column is left out, so the
                    // body ends without trailing blank space.
                    if (
                        marketingInAppMessage.primaryCta != null ||
                        marketingInAppMessage.secondaryCta != null
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(MeldaLioTheme.dimens.contentSpacing),
                            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
                        ) {
                            // The secondary button is placed first, so the primary one always sits
                            // at the bottom of the dialog.
                            marketingInAppMessage.secondaryCta?.let {
                                MeldaLioButton(
                                    text = it.title,
                                    onClick = onSecondaryCTA,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag(tag = MarketingInAppMessageDialogTestTag.SECONDARY_CTA),
                                    variant = MeldaLioButtonVariant.Secondary
                                )
                            }

                            marketingInAppMessage.primaryCta?.let {
                                MeldaLioButton(
                                    text = it.title,
                                    onClick = onPrimaryCTA,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag(tag = MarketingInAppMessageDialogTestTag.PRIMARY_CTA),
                                    variant = MeldaLioButtonVariant.Primary
                                )
                            }
                        }
                    }
                }

                // The icon is declared after the column, so it draws on top of the image. Because
                // clickable comes before padding, the touch target includes the padding around the
                // icon.
                if (marketingInAppMessage.showsCloseButton) {
                    MeldaLioIcon(
                        icon = MeldaLioIcons.AutoMirrored.Default.Close,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .testTag(MarketingInAppMessageDialogTestTag.CLOSE)
                            .clickable(onClick = onClose)
                            .padding(MeldaLioTheme.dimens.contentSpacing),
                        size = MeldaLioComponentSize.S,
                    )
                }
            }
        }
    }
}

/**
 * The preview uses a bundled asset image with the NoOp loader and a single CTA with id "primary".
 */
@MeldaLioPreviews
@Composable
private fun MarketingInAppMessagePreview() {
    MeldaLioTheme {
        MarketingInAppMessageDialog(
            marketingInAppMessage = MarketingInAppMessage(
                id = "1",
                campaignId = "1",
                createdAt = Instant.EPOCH,
                title = "A title of a popup",
                body = "A description of a popup: lorem ipsum dolor sit amet. consectetur adipisci elit",
                imageUrl = "file:///android_asset/Smartphone.png",
                dismissable = true,
                ctas = listOf(
                    MarketingInAppMessage.CTA(
                        id = "primary",
                        link = "fake.internal.link",
                        title = "Primary CTA",
                    ),
                ),
            ),
            onClose = {},
            onDismissRequest = {},
            onPrimaryCTA = {},
            onSecondaryCTA = {},
            asyncImageLoader = MeldaLioAsyncImageLoader.NoOp
        )
    }
}
