/*
 * Feeds Compose previews five PenInsulinDawnTestViewModel.State samples, each showing a different
 * form variant of the screen. Every sample shares the same two option lists, declared once as
 * fields so all previews offer the same choices. The Administration and Airshot samples fill in
 * split, amount and bolus brand. The two Erroneous samples turn the optional time, amount and
 * brand parts all on and then all off. The last sample sets loading.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import java.time.ZoneId
import java.time.ZonedDateTime

internal class PenInsulinDawnTestPreviewParameterProvider : PreviewParameterProvider<PenInsulinDawnTestViewModel.State> {

    /**
     * Three insulin record classes offered as choices; every sample's type is one of these, two
     * Administration, one Airshot and two Erroneous.
     */
    private val availableDataTypes = listOf(
        Insulin.Administration::class,
        Insulin.Airshot::class,
        Insulin.Erroneous::class,
    )

    /**
     * Three source options shared by every sample; no sample sets a chosen source itself.
     */
    private val availableSourceTypes = listOf(
        SourceTypes.TestSource,
        SourceTypes.Pen.RalneNex,
        SourceTypes.Pen.TempoSmartButton,
    )

    /**
     * The order is a single-split bolus administration of "5.5", an airshot of "0.5" with an
     * auto-threshold origin, an erroneous record with time, amount "7.0" and bolus brand all
     * present, an erroneous record with all three absent, then a loading administration that
     * leaves every form field at its default.
     */
    override val values: Sequence<PenInsulinDawnTestViewModel.State> = sequenceOf(
        PenInsulinDawnTestViewModel.State(
            type = Insulin.Administration::class,
            timestamp = ZonedDateTime.of(2026, 3, 12, 14, 30, 0, 0, ZoneId.of("Europe/Vienna")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            splitType = SplitType.Single,
            amount = "5.5",
            brandCategory = BrandCategory.Bolus,
            bolusBrand = InsulinBolusBrand.NOVORAPID,
        ),
        PenInsulinDawnTestViewModel.State(
            type = Insulin.Airshot::class,
            timestamp = ZonedDateTime.of(2026, 3, 12, 14, 30, 0, 0, ZoneId.of("Europe/Berlin")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            splitType = SplitType.Single,
            amount = "0.5",
            brandCategory = BrandCategory.Bolus,
            bolusBrand = InsulinBolusBrand.NOVORAPID,
            airshotOrigin = AirshotOrigin.AUTO_THRESHOLD,
        ),
        PenInsulinDawnTestViewModel.State(
            type = Insulin.Erroneous::class,
            timestamp = ZonedDateTime.of(2026, 6, 15, 22, 45, 0, 0, ZoneId.of("Asia/Tokyo")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            erroneousIsTimeProvided = true,
            erroneousHasAmount = true,
            erroneousAmount = "7.0",
            erroneousHasBrand = true,
            erroneousBrandCategory = BrandCategory.Bolus,
        ),
        PenInsulinDawnTestViewModel.State(
            type = Insulin.Erroneous::class,
            timestamp = ZonedDateTime.of(2026, 6, 15, 22, 45, 0, 0, ZoneId.of("Asia/Seoul")),
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
            erroneousIsTimeProvided = false,
            erroneousHasAmount = false,
            erroneousHasBrand = false,
        ),
        PenInsulinDawnTestViewModel.State(
            type = Insulin.Administration::class,
            timestamp = ZonedDateTime.of(2026, 3, 12, 14, 30, 0, 0, ZoneId.of("Europe/Paris")),
            loading = true,
            availableDataTypes = availableDataTypes,
            availableSourceTypes = availableSourceTypes,
        ),
    )
}
