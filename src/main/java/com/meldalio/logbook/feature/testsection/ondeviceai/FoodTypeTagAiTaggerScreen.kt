/*
 * Renders a test screen for an on-device food type tagger from a FoodTypeAiTaggerViewModel.State,
 * with a short intro, an image button and a result area. The screen keeps no state of its own. It
 * reads everything from the passed state and sends button taps back through the onSelectImage and
 * onBack callbacks, so the caller decides how an image is picked and how navigation works. The
 * result area shows exactly one of four displays, chosen in a fixed priority: loading, error,
 * prediction, or an idle hint. A preview renders the screen with a sample prediction.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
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

import icons.JelloArrowLeft

/**
 * Stateless entry point: whenever the caller supplies a new State, Compose redraws the screen from
 * it, and user actions only leave through the two callbacks.
 */
@Composable
internal fun FoodTypeAiTaggerScreen(
    state: FoodTypeAiTaggerViewModel.State,
    onBack: () -> Unit,
    onSelectImage: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold's paddingValues are applied before the horizontal padding and the scroll, so
    // the scrolling content starts below the top bar rather than under it.
    MeldaLioScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            FoodTypeAiTaggerTopAppBar(
                onBack = onBack
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = MeldaLioTheme.dimens.screenPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // spacedBy only puts gaps between children, so this spacer adds the same gap above the
            // first child.
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.itemSpacing))

            MeldaLioText(
                text = "This test section allows you to test the on-device food type AI tagger.",
                modifier = Modifier
                    .fillMaxWidth(),
                style = MeldaLioTheme.typography.body
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.screenPadding))

            // The button is disabled while isLoading is true, so onSelectImage cannot start a
            // second pick while one image is still being processed.
            MeldaLioButton(
                text = "Provide Image",
                onClick = onSelectImage,
                modifier = Modifier
                    .fillMaxWidth(),
                isEnabled = !state.isLoading,
                variant = MeldaLioButtonVariant.Primary
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.screenPadding))

            // Conditions are checked top to bottom and only the first match renders. Loading
            // therefore hides any earlier error or result, and an error wins over a result when
            // both are set. For example, with isLoading false, errorMessage "x" and a non-null
            // predictionResult, only "x" is shown.
            when {
                state.isLoading -> {
                    MeldaLioText(
                        text = "Processing image...",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.textSpacing),
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.body
                    )
                }
                state.errorMessage != null -> {
                    // The branch condition already ruled out null, so errorMessage can be passed
                    // straight in as the text.
                    MeldaLioText(
                        text = state.errorMessage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.textSpacing),
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.body,
                        color = MaterialTheme.colorScheme.error
                    )
                }
                // Reached only when not loading and no error is set.
                state.predictionResult != null -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing)
                    ) {
                        MeldaLioText(
                            text = "Results:",
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = MeldaLioTheme.typography.headline
                        )
                        // imageInfo is optional. When it is null, the caption is skipped and the
                        // prediction text follows the heading directly.
                        state.imageInfo?.let { info ->
                            MeldaLioText(
                                text = info,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                style = MeldaLioTheme.typography.caption
                            )
                        }
                        MeldaLioText(
                            text = state.predictionResult,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = MeldaLioTheme.typography.body
                        )
                    }
                }
                else -> {
                    // Idle case: not loading, no error and no prediction yet, as before the first
                    // image is chosen.
                    MeldaLioText(
                        text = "Prediction results will appear here after selecting an image.\n\n" +
                                "The AI model will analyze the image and predict food type tags.",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MeldaLioTheme.dimens.textSpacing),
                        textAlign = TextAlign.Center,
                        style = MeldaLioTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * The opt-in allows use of experimental Material 3 API in this top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FoodTypeAiTaggerTopAppBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The back button's accessibility label comes from a shared string resource rather than a
    // literal, unlike the other texts on this screen.
    MeldaLioTopAppBar(
        title = "Food Type AI Tagger",
        modifier = modifier,
        navigationIcon = {
            MeldaLioIconButton(
                icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                onClick = onBack,
                contentDescription = stringResource(R.string.contentDescriptionBack)
            )
        }
    )
}

// MARK: Previews

@Preview
@Composable
private fun FoodTypeAiTaggerScreenPreview() {
    MeldaLioTheme {
        // The sample state carries a prediction and image info. The results branch only appears if
        // the other State fields default to not loading and no error.
        FoodTypeAiTaggerScreen(
            state = FoodTypeAiTaggerViewModel.State(
                predictionResult = "Logit prediction: 0.87\nProbability: 87.00%",
                imageInfo = "Input image: 1920x1080"
            ),
            onBack = {},
            onSelectImage = {}
        )
    }
}
