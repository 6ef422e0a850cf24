/*
 * Renders a form for building a test pen-insulin data point from the view model's State and sends
 * every edit, selection and button press back as an Action through onAction. The view holds one
 * piece of state of its own: which selection sheet is open. Tapping a row sets that sheet,
 * SelectionBottomSheet reads the sheet's items and current selection from State, and picking an
 * item sends the sheet's action and closes the sheet. One-off results from the view model arrive
 * as ExternalEffects on a separate flow and are shown as toasts. SourceType.format supplies the
 * label shown in the source row.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioListItemRadioButton
import com.meldalio.ui.base.component.MeldaLioListItemToggle
import com.meldalio.ui.base.component.MeldaLioModalBottomSheet
import com.meldalio.ui.base.component.MeldaLioSheetValue
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.rememberMeldaLioModalBottomSheetState
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStopped
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.toast.rememberToast
import com.quanoto.rmf.dawn.datapoint.SourceType
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Test view for adding pen insulin dawn data points.
 */
@Composable
fun PenInsulinDawnTestView(
    state: PenInsulinDawnTestViewModel.State,
    onAction: (PenInsulinDawnTestViewModel.Action) -> Unit = {},
) {
    // The open sheet lives only in this composition, not in the view model, and null means no
    // sheet is shown. It uses plain remember, so it is not restored if the composition is
    // recreated.
    var sheet by remember { mutableStateOf<ActiveSheet<*>?>(null) }

    // imePadding lifts the whole form, pinned buttons included, above the on-screen keyboard.
    Column(Modifier.fillMaxSize().imePadding()) {
        // weight(1f) gives the scrolling part only the height left after the Add and Reset buttons
        // are measured, so the buttons stay visible below it.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // This title uses the same padding as SectionHeader except at the bottom, so the
            // picker follows it directly.
            MeldaLioText(
                "Timestamp",
                modifier = Modifier.padding(
                    start = MeldaLioTheme.dimens.spacingLarge,
                    top = MeldaLioTheme.dimens.spacingLarge,
                    end = MeldaLioTheme.dimens.spacingLarge
                ),
                style = MeldaLioTheme.typography.titleMedium
            )
            // The picker is disabled while loading, so the timestamp cannot change while an add is
            // running.
            DateTimePickerView(
                state.timestamp,
                onDateTimeChanged = { onAction(Action.TimestampPicked(it)) },
                enabled = !state.loading,
                modifier = Modifier.fillMaxWidth()
            )

            MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))

            // The row shows the current source type through format() and opens the source type
            // sheet when tapped.
            DataRow(
                title = "Source Type",
                value = state.source.type.format(),
                onClick = { sheet = ActiveSheet.SourceTypeSheet }
            )

            MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))

            // The data type is shown as the simple Java class name of state.type, not as a custom
            // label.
            DataRow(
                title = "Data Type",
                value = state.type.java.simpleName,
                onClick = { sheet = ActiveSheet.DataType }
            )

            MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))

            // Dosage
            if (state.isDosageBased) {
                // The dosage and erroneous sections are checked separately, so neither, one or
                // both can appear, depending on State.
                DosageSection(state, onAction, onSheetSelected = { sheet = it })
            }

            // Erroneous
            if (state.isErroneous) {
                ErroneousSection(state, onAction, onSheetSelected = { sheet = it })
            }
        }

        // While loading, Add shows its loading look and is disabled, which blocks a second Add
        // until the first one finishes.
        MeldaLioButton(
            "Add",
            onClick = { onAction(Action.Add) },
            Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingLarge),
            isLoading = state.loading,
            isEnabled = !state.loading
        )

        // Reset is also disabled while loading, so State cannot be cleared during an add.
        MeldaLioButton(
            "Reset",
            onClick = { onAction(Action.Reset) },
            Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            isEnabled = !state.loading,
            variant = MeldaLioButtonVariant.Borderless,
        )
    }

    // The sheet is composed outside the form's columns and only while one is set. Dismissing or
    // picking an item sets it back to null, which removes it.
    sheet?.let { activeSheet ->
        SelectionBottomSheet(activeSheet, state, onAction, onDismiss = { sheet = null })
    }
}

/**
 * Collects one-off effects only while the lifecycle is started. The collection is launched with
 * launchIn(this) in the effect's own coroutine scope, so it is cancelled together with that effect
 * when the lifecycle stops.
 */
@Composable
fun LaunchPenInsulinDawnExternalEffects(externalEffects: Flow<PenInsulinDawnTestViewModel.ExternalEffect>) {
    val toast = rememberToast()
    LaunchEffectWhenLifecycleStartedCancelWhenStopped(externalEffects) {
        // Each effect becomes one toast. For NotifyCannotAdd, the effect's message is added after
        // a fixed sentence that ends in a period and a space.
        externalEffects.onEach { effect ->
            when (effect) {
                is PenInsulinDawnTestViewModel.ExternalEffect.NotifyCannotAdd ->
                    toast.show("Cannot add test insulin dawn data. " + effect.message)

                is PenInsulinDawnTestViewModel.ExternalEffect.NotifyAddedSuccessfully ->
                    toast.show("Added test insulin dawn data point.")
            }
        }.launchIn(this)
    }
}

/**
 * Two pen source types get fixed labels. Any other value falls back to its toString().
 */
fun SourceType.format(): String = when (this) {
    SourceTypes.Pen.RalneNex -> "RalneNex"
    SourceTypes.Pen.TempoSmartButton -> "TempoSmartButton"
    else -> toString()
}

// dosage

@Composable
private fun DosageSection(
    state: PenInsulinDawnTestViewModel.State,
    onAction: (PenInsulinDawnTestViewModel.Action) -> Unit,
    onSheetSelected: (ActiveSheet<*>) -> Unit,
) {
    // Lists the brand first, then the airshot origin if needed, then the split type with the
    // amount fields for that split.
    Column(Modifier.fillMaxWidth()) {
        SectionHeader(title = "Dosage")

        // The dosage brand state and its three sheets go to the shared BrandSelection, which the
        // erroneous section also uses with its own values.
        BrandSelection(
            state.brandCategory,
            state.bolusBrand,
            state.basalBrand,
            onSheetSelected,
            ActiveSheet.BrandCategorySheet,
            ActiveSheet.BolusBrand,
            ActiveSheet.BasalBrand
        )

        MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))

        // airshot origin
        if (state.isAirshot) {
            // This row is shown only for airshots. It is the only place in this section where the
            // airshot origin sheet can be opened.
            DataRow(
                title = "Airshot Origin",
                value = state.airshotOrigin.name,
                onClick = { onSheetSelected(ActiveSheet.AirshotOriginSheet) }
            )
            MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))
        }

        // split type

        DataRow(
            title = "Split Type",
            value = state.splitType.name
        )

        // Which amount fields appear depends on the split type: Single shows one amount, and Split
        // shows a food amount and a correction amount. The Split Type row above has no onClick, so
        // this view cannot change it.
        when (state.splitType) {
            SplitType.Single -> {
                // amount
                MeldaLioInputText(
                    state.amount,
                    label = "Amount",
                    onTextChange = { onAction(Action.AmountChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                    enabled = !state.loading,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                )
            }

            SplitType.Split -> {
                // food and correction
                MeldaLioInputText(
                    state.foodAmount,
                    label = "Food Amount",
                    onTextChange = { onAction(Action.FoodAmountChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                    enabled = !state.loading,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                )
                MeldaLioInputText(
                    state.correctionAmount,
                    label = "Correction Amount",
                    onTextChange = { onAction(Action.CorrectionAmountChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                    enabled = !state.loading,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                )
            }
        }

        MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))
    }
}

/**
 * Shows the brand category row and then only the brand row for that category. Both brands stay in
 * State, so switching the category keeps the other brand's last choice. The sheets are passed in
 * so the same layout can serve both the dosage and the erroneous brand.
 */
@Composable
private fun BrandSelection(
    category: BrandCategory,
    bolusBrand: InsulinBolusBrand,
    basalBrand: InsulinBasalBrand,
    onSheetSelected: (ActiveSheet<*>) -> Unit,
    categorySheet: ActiveSheet<*>,
    bolusSheet: ActiveSheet<*>,
    basalSheet: ActiveSheet<*>
) {
    DataRow(
        title = "Brand Category",
        value = category.name,
        onClick = { onSheetSelected(categorySheet) }
    )

    when (category) {
        BrandCategory.Bolus -> {
            DataRow(
                title = "Bolus Brand",
                value = bolusBrand.name,
                onClick = { onSheetSelected(bolusSheet) }
            )
        }

        BrandCategory.Basal -> {
            DataRow(
                title = "Basal Brand",
                value = basalBrand.name,
                onClick = { onSheetSelected(basalSheet) }
            )
        }
    }
}

// erroneous

@Composable
private fun ErroneousSection(
    state: PenInsulinDawnTestViewModel.State,
    onAction: (PenInsulinDawnTestViewModel.Action) -> Unit,
    onSheetSelected: (ActiveSheet<*>) -> Unit,
) {
    // Each optional detail is a toggle, and its input appears only while the toggle is on.
    Column(Modifier.fillMaxWidth()) {
        SectionHeader(title = "Erroneous Details")

        // This toggle only sends its new value, and no field depends on it here.
        MeldaLioListItemToggle(
            state.erroneousIsTimeProvided,
            background = MeldaLioComponentBackground.Hidden,
            onCheckedChange = { onAction(Action.ErroneousIsTimeProvidedChanged(it)) },
            content = { MeldaLioText("Time Provided") }
        )
        MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))
        // has amount
        MeldaLioListItemToggle(
            state.erroneousHasAmount,
            background = MeldaLioComponentBackground.Hidden,
            onCheckedChange = { onAction(Action.ErroneousHasAmountChanged(it)) },
            content = { MeldaLioText("Has Amount") }
        )
        // The amount field animates in and out with the Has Amount toggle. Hiding it does not
        // clear state.erroneousAmount.
        androidx.compose.animation.AnimatedVisibility(visible = state.erroneousHasAmount) {
            // amount
            MeldaLioInputText(
                state.erroneousAmount,
                label = "Amount",
                onTextChange = { onAction(Action.ErroneousAmountChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
                enabled = !state.loading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
        }

        MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))

        // has brand
        MeldaLioListItemToggle(
            state.erroneousHasBrand,
            background = MeldaLioComponentBackground.Hidden,
            onCheckedChange = { onAction(Action.ErroneousHasBrandChanged(it)) },
            content = { MeldaLioText("Has Brand") }
        )
        // The Column keeps the category and brand rows stacked vertically inside the animated
        // content, where they would otherwise overlap.
        androidx.compose.animation.AnimatedVisibility(visible = state.erroneousHasBrand) {
            Column {
                BrandSelection(
                    state.erroneousBrandCategory,
                    state.erroneousBolusBrand,
                    state.erroneousBasalBrand,
                    onSheetSelected,
                    ActiveSheet.ErroneousBrandCategory,
                    ActiveSheet.ErroneousBolusBrand,
                    ActiveSheet.ErroneousBasalBrand
                )
            }
        }
        MeldaLioHorizontalDivider(Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))
    }
}

// helper

@Composable
private fun SectionHeader(title: String) {
    // The smaller bottom padding keeps the header close to the section's first row.
    MeldaLioText(
        title,
        style = MeldaLioTheme.typography.titleMedium,
        modifier = Modifier.padding(
            start = MeldaLioTheme.dimens.spacingLarge,
            end = MeldaLioTheme.dimens.spacingLarge,
            top = MeldaLioTheme.dimens.spacingLarge,
            bottom = MeldaLioTheme.dimens.spacingSmall
        )
    )
}

/**
 * A null onClick is passed straight to the list item, as for the Split Type row, which has no
 * sheet.
 */
@Composable
private fun DataRow(title: String, value: String, onClick: (() -> Unit)? = null) {
    MeldaLioListItem(
        background = MeldaLioComponentBackground.Hidden,
        headlineContent = {
            MeldaLioText(title, style = MeldaLioTheme.typography.titleSmall)
        },
        trailingContent = {
            MeldaLioText(value, style = MeldaLioTheme.typography.bodyMedium)
        },
        onClick = onClick
    )
}

/**
 * The type parameter T ties a sheet's items, selected item, label function and select action to
 * one item type. Callers hold ActiveSheet<*>, and the call captures that type.
 */
@Composable
private fun <T> SelectionBottomSheet(
    sheet: ActiveSheet<T>,
    state: PenInsulinDawnTestViewModel.State,
    onAction: (PenInsulinDawnTestViewModel.Action) -> Unit,
    onDismiss: () -> Unit,
) {
    // The selection and select action are read again from the current State on each recomposition,
    // so the radio marks follow State.
    val selectedItem = sheet.selectedItem(state)
    val onSelect = sheet.onSelect(onAction)
    // The sheet opens directly in its expanded state.
    MeldaLioModalBottomSheet(
        onDismiss,
        state = rememberMeldaLioModalBottomSheetState(MeldaLioSheetValue.Expanded, true)
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            MeldaLioText(sheet.title, style = MeldaLioTheme.typography.titleMedium)
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingMedium))
            // An item is marked when it equals the State's selected item, so at most one mark
            // shows if the items are distinct.
            sheet.items(state).forEach { item ->
                MeldaLioListItemRadioButton(
                    item == selectedItem,
                    onCheckedChange = { checked ->
                        // only a newly checked item is taken over, then the sheet closes
                        if (checked) {
                            // onSelect runs before onDismiss, so the action is sent before the
                            // sheet is removed.
                            onSelect(item)
                            onDismiss()
                        }
                    },
                    content = { MeldaLioText(sheet.itemLabel(item)) }
                )
            }
            // The bottom spacer is as tall as the navigation bar, so the last item is not drawn
            // under it.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * Renders the full view once for each State from the preview parameter provider, with no actions
 * handled.
 */
@Suppress("UnusedPrivateMember")
@MeldaLioPreviews
@Composable
private fun Preview(
    @PreviewParameter(PenInsulinDawnTestPreviewParameterProvider::class)
    state: PenInsulinDawnTestViewModel.State
) {
    MeldaLioTheme(true) {
        PenInsulinDawnTestView(state)
    }
}
