package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Five cases: administration, airshot, erroneous with every optional field set, erroneous with
 * none set, and loading.
 */
private class PenInsulinDawnTestPreviewParameterProvider : PreviewParameterProvider<PenInsulinDawnTestViewModel.State> {

    /**
     * The same type and source lists are passed to every state, so the previews differ only in
     * what is selected.
     */
    private val availableDataTypes = listOf(
        Insulin.Administration::class,
        Insulin.Airshot::class,
        Insulin.Erroneous::class,
    )

    private val availableSourceTypes = listOf(
        SourceTypes.testSource,
        SourceTypes.Pen.ralneNex,
        SourceTypes.Pen.tempoSmartButton,
    )

    /**
     * Administration and airshot states set insulinAmount and selectedBrand. Erroneous states set
     * includesTime, includesAmount, amount, hasBrand and brandCategory instead. The loading state
     * sets only the date and the lists and leaves every other field at its default. Only the
     * airshot state sets selectedAirshotOrigin.
     */
    override val values: Sequence<PenInsulinDawnTestViewModel.State> = sequenceOf(
        PenInsulinDawnTestViewModel.State(
            selectedDataType = Insulin.Administration::class,
            dateTime = ZonedDateTime.of(2026, 3, 12, 14, 30, 0, 0, ZoneId.of("Europe/Vienna")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            selectedSplitType = SplitType.Single,
            insulinAmount = "5.5",
            selectedBrandCategory = BrandCategory.Bolus,
            selectedBrand = InsulinBolusBrand.NOVORAPID,
        ),
        PenInsulinDawnTestViewModel.State(
            selectedDataType = Insulin.Airshot::class,
            dateTime = ZonedDateTime.of(2026, 3, 12, 14, 30, 0, 0, ZoneId.of("Europe/Berlin")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            selectedSplitType = SplitType.Single,
            insulinAmount = "0.5",
            selectedBrandCategory = BrandCategory.Bolus,
            selectedBrand = InsulinBolusBrand.NOVORAPID,
            selectedAirshotOrigin = AirshotOrigin.AUTO_THRESHOLD,
        ),
        PenInsulinDawnTestViewModel.State(
            selectedDataType = Insulin.Erroneous::class,
            dateTime = ZonedDateTime.of(2026, 6, 15, 22, 45, 0, 0, ZoneId.of("Asia/Tokyo")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            includesTime = true,
            includesAmount = true,
            amount = "7.0",
            hasBrand = true,
            brandCategory = BrandCategory.Bolus,
        ),
        PenInsulinDawnTestViewModel.State(
            selectedDataType = Insulin.Erroneous::class,
            dateTime = ZonedDateTime.of(2026, 6, 15, 22, 45, 0, 0, ZoneId.of("Asia/Seoul")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            includesTime = false,
            includesAmount = false,
            hasBrand = false,
        ),
        PenInsulinDawnTestViewModel.State(
            selectedDataType = Insulin.Administration::class,
            dateTime = ZonedDateTime.of(2026, 3, 12, 14, 30, 0, 0, ZoneId.of("Europe/Paris")),
            isLoading = true,
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
        ),
    )
}
