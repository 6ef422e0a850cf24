/*
 * Wraps Coil's AsyncImage so callers pass a URL, a loader holder and plain no-argument callbacks.
 * In Compose inspection mode (previews) nothing is loaded; a gray box showing the URL is drawn
 * instead. Otherwise the holder's loader is unwrapped, the callbacks are adapted to Coil's
 * state-typed lambdas, and every display option is forwarded unchanged. Both branches set a
 * distinct test tag and record the URL in a custom semantics property, so UI tests can see which
 * branch ran and with what URL.
 */
package com.meldalio.logbook.common.imageloader.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultFilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * Public so tests can read the URL back from a node; the value is null when the caller passed a
 * null url.
 */
val UrlKey = SemanticsPropertyKey<String?>("MeldaLioAsyncImageUrl")
/**
 * This delegate lets the semantics blocks below store the URL by plain assignment under UrlKey,
 * and only this file can write it.
 */
private var SemanticsPropertyReceiver.urlValue: String? by UrlKey

/**
 * AsyncImage composable that uses the MeldaLioAsyncImageLoader.
 * For previewing this composable, it will not try to load the given URL.
 */
@Composable
fun MeldaLioAsyncImage(
    url: String?,
    contentDescription: String?,
    imageLoader: MeldaLioAsyncImageLoader,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DefaultFilterQuality,
) {
    // Inspection mode is true while rendering previews, and only this branch accepts a holder
    // whose value is null, such as NoOp.
    if (LocalInspectionMode.current) {
        PreviewMeldaLioAsyncImage(
            url = url,
            modifier = modifier.semantics {
                testTag = MeldaLioAsyncImageTestTag.PREVIEW_IMAGE
                urlValue = url
            }
        )
    } else {
        // Keyed on imageLoader, so the null check reruns only when a different holder is passed,
        // not on every recomposition.
        val loader = remember(imageLoader) {
            // Throws IllegalArgumentException with this message when the holder yields null, for
            // example MeldaLioAsyncImageLoader.NoOp outside a preview.
            requireNotNull(imageLoader.value) {
                "$imageLoader does not contain a non-null ImageLoader. The ImageLoader is required to load an image. Do not use 'MeldaLioAsyncImageLoader.Companion' in production code!"
            }
        }
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            imageLoader = loader,
            modifier = modifier.semantics {
                testTag = MeldaLioAsyncImageTestTag.REAL_IMAGE
                urlValue = url
            },
            placeholder = placeholder,
            error = error,
            fallback = fallback,
            onLoading = if (onLoading != null) {
                // Coil expects a callback taking the state, so the caller's no-argument callback
                // is wrapped. Remembering the wrapper keyed on onLoading keeps the same instance
                // across recompositions while the caller's lambda is unchanged.
                remember<(AsyncImagePainter.State.Loading) -> Unit>(onLoading) { { onLoading() } }
            } else {
                // Null means no callback is passed to AsyncImage at all, rather than an empty one.
                null
            },
            onSuccess = if (onSuccess != null) {
                // Same wrapping as onLoading, keyed on onSuccess.
                remember<(AsyncImagePainter.State.Success) -> Unit>(onSuccess) { { onSuccess() } }
            } else {
                null
            },
            onError = if (onError != null) {
                // Same wrapping as onLoading, keyed on onError.
                remember<(AsyncImagePainter.State.Error) -> Unit>(onError) { { onError() } }
            } else {
                null
            },
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
    }
}

/**
 * Renders only because previews take the inspection branch; NoOp would throw on the loading path.
 */
@Preview
@Composable
private fun Preview() {
    Box(modifier = Modifier.background(Color.White).padding(16.dp)) {
        MeldaLioAsyncImage(
            url = "https://picsum.photos/300/200",
            contentDescription = "Example Image",
            imageLoader = MeldaLioAsyncImageLoader.NoOp,
        )
    }
}

@Composable
private fun PreviewMeldaLioAsyncImage(
    url: String?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size and semantics apply outside the gray
    // background and padding.
    Column(
        modifier = modifier.background(Color.Gray).padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicText(
            text = "\uD83C\uDFDE\uFE0F",
            style = TextStyle(fontSize = 24.sp, textAlign = TextAlign.Center)
        )
        BasicText(
            text = "Preview for",
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
        // A null URL shows this fallback text, so the preview still renders.
        BasicText(
            text = url ?: "No URL provided",
            style = TextStyle(
                color = Color.White,
                fontSize = 8.sp,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center
            )
        )
    }
}
