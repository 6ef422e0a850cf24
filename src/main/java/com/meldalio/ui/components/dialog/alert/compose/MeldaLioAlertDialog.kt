package com.meldalio.ui.components.dialog.alert.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.meldalio.ui.components.dialog.alert.AlertDialogData

// Renders the dialog image (regular drawable or Lottie animation) with its optional background,
// size and padding.
internal val imageContent: @Composable (AlertDialogData.Image) -> Unit = { image ->
  val backgroundColorModifier =
    image.backgroundColor?.let {
      // A background is added only when a color resource is set. Otherwise the plain Modifier
      // leaves the Box transparent.
      Modifier.background(color = colorResource(it), shape = RectangleShape)
    } ?: Modifier
  Box(
    modifier = backgroundColorModifier,
  ) {
    // One modifier chain is shared by both image kinds, so size, padding and the test tag apply
    // the same way to drawables and animations.
    val modifier = Modifier
      .dialogDimension(image.size.width, { fillMaxWidth() }, { wrapContentWidth() }) { width(it) }
      .dialogDimension(image.size.height, { fillMaxHeight() }, { wrapContentHeight() }) { height(it) }
      .dialogPadding(image.padding)
      .testTag("test-tag-meldalio-alert-dialog-image")
    // The image is decorative, so the drawable is given no content description.
    when (image) {
      is AlertDialogData.Image.Regular ->
        Image(
          painter = painterResource(image.resource),
          contentDescription = null,
          modifier = modifier,
        )

      is AlertDialogData.Image.Lottie -> {
        // The composition is null until the raw resource has loaded, and nothing is drawn until
        // then.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(image.resource))
        LottieAnimation(
          composition = composition,
          modifier = modifier,
          iterations =
            if (image.loopAnimation) {
              LottieConstants.IterateForever
            } else {
              // Without looping, the animation plays once.
              1
            },
        )
      }
    }
  }
}
