/*
 * Renders the image area of an alert dialog as either a static drawable or a Lottie animation
 * loaded from a raw resource. imageContent builds two separate modifiers from the
 * AlertDialogData.Image. The optional background goes on an enclosing Box. The sizing,
 * dialogPadding and test-tag chain goes on the image itself, and both image kinds share that
 * chain.
 */
package com.meldalio.ui.components.dialog.alert.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.meldalio.ui.components.dialog.alert.AlertDialogData

@Composable
internal fun imageContent(image: AlertDialogData.Image) {
    // colorResource is only called when a color resource id is set; with a null backgroundColor
    // the Box gets a plain Modifier and draws no background.
    val backgroundColor = image.backgroundColor?.let { colorResource(it) }
    val backgroundModifier = backgroundColor
        ?.let { Modifier.background(it) }
        ?: Modifier
    // Each dimension is applied as fill, wrap or fixed size, depending on its kind.
    val modifier = Modifier
        .dialogDimension(
            image.size.width,
            { fillMaxWidth() },
            { wrapContentWidth() },
            { width(it) },
        )
        .dialogDimension(
            image.size.height,
            { fillMaxHeight() },
            { wrapContentHeight() },
            { height(it) },
        )
        .dialogPadding(image.padding)
        .testTag(MeldaLioAlertDialogTestTag.IMAGE)

    // The background belongs to the wrapping Box rather than to the image's own modifier chain
    // built above.
    Box(modifier = backgroundModifier) {
        // Both branches receive the same modifier, so size, padding and the IMAGE tag apply
        // whichever kind is drawn.
        when (image) {
            is AlertDialogData.Image.Regular -> Image(
                painter = painterResource(image.resource),
                contentDescription = null,
                modifier = modifier,
            )
            is AlertDialogData.Image.Lottie -> {
                // The composition loads asynchronously and stays null until the raw resource is
                // parsed, so nothing is drawn until then.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(image.resource))

                // With loopAnimation false, iterations is 1 and the animation plays a single time.
                LottieAnimation(
                    composition = composition,
                    modifier = modifier,
                    iterations = if (image.loopAnimation) LottieConstants.IterateForever else 1,
                )
            }
        }
    }
}
