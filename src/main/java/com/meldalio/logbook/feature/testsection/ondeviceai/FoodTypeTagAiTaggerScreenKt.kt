/*
 * Draws the test screen for the on-device food type tagger from a FoodTypeAiTaggerViewModel.State
 * and two callbacks, and holds no state of its own. The public screen wraps a scrollable column in
 * a scaffold whose top bar, built by the private bar composable, sends back taps to onBack. The
 * image button forwards taps to onSelectImage. Below the button, exactly one status block is
 * shown, chosen from the state in a fixed order of precedence. The preview renders the idle case,
 * with every optional field null and loading off.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.jelloArrowLeftConfig

/**
 * Stateless: every change on screen comes from a new state being passed in, and both user actions
 * are only forwarded, never handled here.
 */
@Composable
fun FoodTypeAiTaggerScreen(
    state: FoodTypeAiTaggerViewModel.State,
    onBack: () -> Unit,
    onSelectImage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's padding is applied before the horizontal section padding so the content
    // clears the top bar. verticalScroll comes last, so long results scroll inside the padded
    // area.
    MeldaLioScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            FoodTypeAiTaggerTopAppBar(onBack = onBack)
        },
        content = { paddingValues: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = MeldaLioTheme.dimens.sectionSpacing)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.contentSpacing))
                MeldaLioText(
                    text = "This test section allows you to test the on-device food type AI tagger.",
                    modifier = Modifier.fillMaxWidth(),
                    style = MeldaLioTheme.typography.body,
                )
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
                // Disabled while isLoading is true, so this button cannot request another image
                // until processing of the current one ends.
                MeldaLioButton(
                    text = "Provide Image",
                    onClick = onSelectImage,
                    modifier = Modifier.fillMaxWidth(),
                    isEnabled = !state.isLoading,
                    variant = MeldaLioButtonVariant.Primary,
                )

                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.sectionSpacing))
                // Precedence is loading, then error, then result, then placeholder. A state
                // holding both an error and a result shows only the error, and isLoading true
                // hides both.
                if (state.isLoading) {
                    MeldaLioText(
                        text = "Processing image...",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.textVerticalPadding),
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.body,
                    )
                } else if (state.errorMessage != null) {
                    MeldaLioText(
                        text = state.errorMessage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.textVerticalPadding),
                        color = MeldaLioTheme.colors.errorText,
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.body,
                    )
                } else if (state.predictionResult != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.sectionSpacing),
                        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.resultSpacing),
                    ) {
                        MeldaLioText(
                            text = "Results:",
                            modifier = Modifier.fillMaxWidth(),
                            style = MeldaLioTheme.typography.heading,
                        )
                        // The image description line is optional and is left out when imageInfo is
                        // null, while the heading and prediction text still appear.
                        state.imageInfo?.let { imageInfo ->
                            MeldaLioText(
                                text = imageInfo,
                                modifier = Modifier.fillMaxWidth(),
                                style = MeldaLioTheme.typography.caption,
                            )
                        }
                        MeldaLioText(
                            text = state.predictionResult,
                            modifier = Modifier.fillMaxWidth(),
                            style = MeldaLioTheme.typography.body,
                        )
                    }
                } else {
                    // Reached only when nothing is loading and both errorMessage and
                    // predictionResult are null, which is the idle state the preview uses.
                    MeldaLioText(
                        text = "Prediction results will appear here after selecting an image.\n\n" +
                                "The AI model will analyze the image and predict food type tags.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.textVerticalPadding),
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.caption,
                    )
                }
            }
        },
    )
}

/**
 * With every field null and isLoading false, this preview exercises the enabled button and the
 * placeholder text branch.
 */
@Preview
@Composable
private fun FoodTypeAiTaggerScreenPreview() {
    MeldaLioTheme {
        FoodTypeAiTaggerScreen(
            state = FoodTypeAiTaggerViewModel.State(
                isLoading = false,
                errorMessage = null,
                predictionResult = null,
                imageInfo = null,
            ),
            onBack = {},
            onSelectImage = {},
        )
    }
}

/**
 * The navigation icon's click is the only place the screen calls onBack. Its content description
 * comes from the shared string resources, unlike the literal title.
 */
@Composable
private fun FoodTypeAiTaggerTopAppBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MeldaLioTopAppBar(
        title = "Food Type AI Tagger",
        modifier = modifier,
        navigationIcon = {
            MeldaLioIconButton(
                icon = MeldaLioIcons.AutoMirrored.default.jelloArrowLeftConfig,
                onClick = onBack,
                contentDescription = stringResource(R.string.contentDescriptionBack),
            )
        },
    )
}
