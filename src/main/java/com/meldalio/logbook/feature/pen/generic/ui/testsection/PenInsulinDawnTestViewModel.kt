package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinErroneous
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import datamodel.Component
import datamodel.ComponentPath
import datamodel.Meta
import datamodel.SourceReference
import datamodel.SourceType
import java.math.BigDecimal
import java.util.UUID

val TestSectionComponentPath =
    ComponentPath(listOf(Component(Components.Feature.TESTSECTION, "")))

/**
 * Single uses only amount, and Split uses only the food and correction amounts. Delivery is always
 * Immediate.
 */
fun State.buildDosage(): InsulinDosage {
    val split = when (splitType) {
        SplitType.Single -> InsulinSplit.Single(parseAmount(amount))
        SplitType.Split -> InsulinSplit.Split(
            foodDose = parseAmount(foodAmount),
            correction = parseAmount(correctionAmount)
        )
    }
    // Throws unless brandCategory is Bolus or Basal.
    val brand = buildBrand(brandCategory, bolusBrand, basalBrand)
    return InsulinDosage(
        split = split,
        brand = brand,
        delivery = InsulinDeliveryDetails.Immediate,
    )
}

/**
 * Amount and brand are null when their flags are off. Blank amount text still parses to 0.0 when
 * the flag is on.
 */
fun State.buildErroneous(): InsulinErroneous {
    val amount =
        if (erroneousHasAmount) parseAmount(erroneousAmount)
        else null
    val brand =
        if (erroneousHasBrand) buildBrand(erroneousBrandCategory, erroneousBolusBrand, erroneousBasalBrand)
        else null
    return InsulinErroneous(isTimeProvided = erroneousIsTimeProvided, amount, brand)
}

/**
 * Any category other than Bolus or Basal throws IllegalArgumentException, so callers must restrict
 * the category first.
 */
fun buildBrand(
    category: BrandCategory,
    bolus: InsulinBolusBrand,
    basal: InsulinBasalBrand,
): InsulinBrand =
    when (category) {
        BrandCategory.Bolus -> InsulinBrand.BolusBrand(bolus)
        BrandCategory.Basal -> InsulinBrand.BasalBrand(basal)
        else -> throw IllegalArgumentException("Invalid brand category for brand selection: $category")
    }

private fun State.buildInsulinPropertyOrigin(): InsulinPropertyOrigin? {
    // Non-erroneous entries keep the source defaults. Erroneous entries mark each property MISSING
    // when it was not provided.
    return if (type != Insulin.Erroneous::class) {
        defaultInsulinPropertyOrigin(source.type)
    } else {
        // The three checks are independent, so their order does not change the result.
        defaultInsulinPropertyOrigin(source.type).let {
            if (!erroneousIsTimeProvided) it.copy(time = PropertyOrigin.MISSING) else it
        }.let {
            if (!erroneousHasAmount) it.copy(amount = PropertyOrigin.MISSING) else it
        }.let {
            if (!erroneousHasBrand) it.copy(brand = PropertyOrigin.MISSING) else it
        }
    }
}

private fun State.buildInsulinPropertyOriginSummary(): InsulinPropertyOriginSummary? {
    return buildInsulinPropertyOrigin()?.let {
        // The same origin object is shared by both time and amount.
        InsulinPropertyOriginSummary(
            time = it,
            amount = it
        )
    }
}

fun State.buildMeta(): Meta {
    // Nulls are dropped. LinkedHashSet keeps this insertion order and holds each value only once.
    return Meta(
        arrayOf(
            if (source.type == SourceTypes.Pen.RalneNex) RalneNexModel.RALNENEX_6 else null,
            if (isAirshot) airshotOrigin else null,
            buildInsulinPropertyOriginSummary(),
        ).filterNotNullTo(LinkedHashSet())
    )
}

private fun defaultInsulinPropertyOrigin(sourceType: SourceType): InsulinPropertyOrigin {
    // RalneNex brands come from the app setting, while other sources take the brand from the device
    // sensor.
    return if (sourceType == SourceTypes.Pen.RalneNex) {
        InsulinPropertyOrigin(
            time = PropertyOrigin.DEVICE_SENSOR,
            amount = PropertyOrigin.DEVICE_SENSOR,
            brand = PropertyOrigin.APP_SETTING,
        )
    } else {
        InsulinPropertyOrigin(
            time = PropertyOrigin.DEVICE_SENSOR,
            amount = PropertyOrigin.DEVICE_SENSOR,
            brand = PropertyOrigin.DEVICE_SENSOR,
        )
    }
}

/**
 * The type is always TempoSmartButton. The random deviceId and coverage make each call a distinct
 * source.
 */
fun newRandomSource() =
    SourceReference(
        type = SourceTypes.Pen.TempoSmartButton,
        deviceId = UUID.randomUUID().toString(),
        coverage = UUID.randomUUID().toString(),
    )

/**
 * Blank text becomes 0.0, and non-numeric text throws NumberFormatException. For example, "2.50"
 * becomes 2.5 and "3" becomes 3.0.
 */
private fun parseAmount(text: String): InsulinAmount {
    val decimal = BigDecimal(text.ifBlank { "0" }).stripTrailingZeros().let {
        // Whole numbers get one decimal place, so "4.0" and "4" both become 4.0.
        if (it.scale() == 0) {
            it.setScale(1)
        } else {
            it
        }
    }
    return InsulinAmount(decimal)
}
