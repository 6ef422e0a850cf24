/*
 * Drives a test screen that builds insulin data points of three kinds (administration, airshot,
 * erroneous) and upserts them into the local Dawn store. Each UI action is reduced into State,
 * which holds amounts as raw strings along with the brand, source and erroneous-field choices. Add
 * turns State into an Insulin value with buildDosage or buildErroneous and into Meta with
 * buildMeta, sets loading, and starts an effect that upserts and dispatches OnAddResult.
 * OnAddResult clears loading, raises a success or failure external effect, and after success
 * dispatches SoftReset, which gives the next add a fresh source.
 */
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
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType
import com.quanoto.rmf.dawn.datapoint.Decimal
import java.math.BigDecimal
import java.util.UUID
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin
import com.quanoto.rmf.dawn.Dawn as LocalStore
import com.quanoto.rmf.dawn.UpsertDataPoint
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import com.meldalio.architecture.statestore.managed.externalEffect
import com.quanoto.rmf.dawn.upsert as upsertSingle

/**
 * Creator path stamped on every upsert made by Add: one Component for the test-section feature
 * with an empty second argument.
 */
val TestSectionComponentPath =
    ComponentPath(listOf(Component(Components.Feature.TESTSECTION, "")))

/**
 * In Single mode only amount is parsed; in Split mode food and correction are parsed and amount is
 * ignored. Delivery is always Immediate. Add calls this inside its reducer, so a parse or
 * brand-category exception is thrown there rather than inside the effect's runCatching.
 */
fun State.buildDosage(): InsulinDosage {
    val split = when (splitType) {
        SplitType.Single -> InsulinSplit.Single(parseAmount(amount))
        SplitType.Split -> InsulinSplit.Split(
            food = parseAmount(foodAmount),
            correction = parseAmount(correctionAmount)
        )
    }
    val brand = buildBrand(brandCategory, bolusBrand, basalBrand)
    return InsulinDosage(
        amount = split,
        brand = brand,
        delivery = InsulinDeliveryDetails.Immediate,
    )
}

/**
 * Each has-flag gates its part: with erroneousHasAmount false the amount is null and
 * erroneousAmount is never parsed; with erroneousHasBrand false the brand is null and the
 * erroneous brand fields are ignored.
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
 * Only the brand matching the category is used and the other argument is ignored; any category
 * other than Bolus or Basal throws IllegalArgumentException.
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

/**
 * Non-erroneous types get the source's default origins unchanged. For Erroneous, each cleared flag
 * marks its origin MISSING; e.g. a RalneNex source with no brand gives time DEVICE_SENSOR, amount
 * DEVICE_SENSOR, brand MISSING instead of APP_SETTING.
 */
private fun State.buildInsulinPropertyOrigin(): InsulinPropertyOrigin? {
    return if (type != Insulin.Erroneous::class) {
        defaultInsulinPropertyOrigin(source.type)
    } else {
        defaultInsulinPropertyOrigin(source.type).let {
            if (!erroneousIsTimeProvided) it.copy(timeOrigin = PropertyOrigin.MISSING) else it
        }.let {
            if (!erroneousHasAmount) it.copy(amountOrigin = PropertyOrigin.MISSING) else it
        }.let {
            if (!erroneousHasBrand) it.copy(brandOrigin = PropertyOrigin.MISSING) else it
        }
    }
}

/**
 * Uses one origin object as both initial and current, so the two are equal on a newly added data
 * point.
 */
private fun State.buildInsulinPropertyOriginSummary(): InsulinPropertyOriginSummary? {
    return buildInsulinPropertyOrigin()?.let {
        InsulinPropertyOriginSummary(
            initial = it,
            current = it
        )
    }
}

/**
 * Collects up to three meta entries: the RALNENEX_6 model only for a RalneNex source, the airshot
 * origin only for the Airshot type, and the origin summary. Nulls are dropped and the
 * LinkedHashSet keeps this order; e.g. an Administration from TempoSmartButton yields just the
 * summary.
 */
fun State.buildMeta(): Meta {
    return Meta(
        arrayOf(
            if (source.type == SourceTypes.Pen.RalneNex) RalneNexModel.RALNENEX_6 else null,
            if (isAirshot) airshotOrigin else null,
            buildInsulinPropertyOriginSummary(),
        ).filterNotNullTo(LinkedHashSet())
    )
}

/**
 * Time and amount origins are DEVICE_SENSOR for every source; only brandOrigin depends on the
 * source type.
 */
private fun defaultInsulinPropertyOrigin(sourceType: SourceType): InsulinPropertyOrigin {
    // RalneNex brands come from the app setting, while other sources take the brand from the device
    // sensor.
    return if (sourceType == SourceTypes.Pen.RalneNex) {
        InsulinPropertyOrigin(
            timeOrigin = PropertyOrigin.DEVICE_SENSOR,
            amountOrigin = PropertyOrigin.DEVICE_SENSOR,
            brandOrigin = PropertyOrigin.APP_SETTING,
        )
    } else {
        InsulinPropertyOrigin(
            timeOrigin = PropertyOrigin.DEVICE_SENSOR,
            amountOrigin = PropertyOrigin.DEVICE_SENSOR,
            brandOrigin = PropertyOrigin.DEVICE_SENSOR,
        )
    }
}

/**
 * Source of type TempoSmartButton whose instance and reference are two independent random UUID
 * strings, so every call yields a distinct source; SourceTypePicked keeps these ids and only swaps
 * the type.
 */
fun newRandomSource() =
    SourceReference(
        type = SourceTypes.Pen.TempoSmartButton,
        instance = UUID.randomUUID().toString(),
        reference = UUID.randomUUID().toString(),
    )

/**
 * Blank text becomes "0"; trailing zeros are stripped, then any scale of zero or below is raised
 * to one decimal. Examples: "2.50" gives 2.5, "3" gives 3.0, "100" strips to 1E+2 (scale -2) and
 * becomes 100.0, "" gives 0.0. Non-numeric text, including text with leading or trailing spaces,
 * makes the BigDecimal constructor throw NumberFormatException.
 */
private fun parseAmount(text: String): InsulinAmount {
    val decimal = BigDecimal(text.ifBlank { "0" }).stripTrailingZeros().let {
        if (it.scale() <= 0) {
            it.setScale(1)
        } else {
            it
        }
    }
    return InsulinAmount(Decimal(decimal))
}

class PenInsulinDawnTestViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<PenInsulinDawnTestScreen.Args>,
    internal val dawn: LocalStore,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    PenInsulinDawnTestViewModel.Action,
    PenInsulinDawnTestViewModel.State,
    PenInsulinDawnTestViewModel.ExternalEffect,
    > {

    /**
     * The store starts from State.default(); each reducerFor block handles one Action subtype and
     * returns the next state.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State.default()).apply {

            effectScope(viewModelScope) // attach effects to viewModelScope

            // Changing the type also recomputes splitType for the new type and the kept brand
            // category, so picking Airshot forces Single.
            reducerFor<Action.InsulinDataTypePicked> {
                previousState.copy(
                    type = action.insulinDataType,
                    splitType = previousState.defaultSplitType(
                        type = action.insulinDataType,
                    ),
                )
            }

            // ui interaction
            reducerFor<Action.AmountChanged> { previousState.copy(amount = action.amount) }
            reducerFor<Action.FoodAmountChanged> { previousState.copy(foodAmount = action.amount) }
            reducerFor<Action.CorrectionAmountChanged> { previousState.copy(correctionAmount = action.amount) }

            // Recomputes splitType with the current type: Basal gives Single, Bolus gives Split
            // unless the type is Airshot.
            reducerFor<Action.BrandCategoryPicked> {
                previousState.copy(
                    brandCategory = action.category,
                    splitType = previousState.defaultSplitType(category = action.category),
                )
            }
            reducerFor<Action.BolusBrandPicked> { previousState.copy(bolusBrand = action.brand) }
            reducerFor<Action.BasalBrandPicked> { previousState.copy(basalBrand = action.brand) }
            reducerFor<Action.AirshotOriginPicked> { previousState.copy(airshotOrigin = action.origin) }
            reducerFor<Action.ErroneousIsTimeProvidedChanged> {
                previousState.copy(erroneousIsTimeProvided = action.isTimeProvided)
            }
            reducerFor<Action.ErroneousHasAmountChanged> { previousState.copy(erroneousHasAmount = action.hasAmount) }
            reducerFor<Action.ErroneousAmountChanged> { previousState.copy(erroneousAmount = action.amount) }
            reducerFor<Action.ErroneousHasBrandChanged> { previousState.copy(erroneousHasBrand = action.hasBrand) }
            reducerFor<Action.ErroneousBrandCategoryPicked> {
                previousState.copy(erroneousBrandCategory = action.category)
            }
            reducerFor<Action.ErroneousBolusBrandPicked> { previousState.copy(erroneousBolusBrand = action.brand) }
            reducerFor<Action.ErroneousBasalBrandPicked> { previousState.copy(erroneousBasalBrand = action.brand) }
            reducerFor<Action.TimestampPicked> { previousState.copy(timestamp = action.zonedDateTime) }
            // Each pick creates a new random instance and reference, even when the same source
            // type is picked again.
            reducerFor<Action.SourceTypePicked> {
                previousState.copy(source = newRandomSource().copy(type = action.sourceType))
            }
            // Returns a wholly new default state, so timestamp is re-read from the current time
            // and the source gets new random ids.
            reducerFor<Action.Reset> { State.default() }
            // Only type, loading and source return to their defaults; the split type is derived
            // again for the default type and the kept brand category. Amounts, brands, the
            // airshot origin, the erroneous fields and the timestamp are kept. Each
            // State.default() call builds a fresh state, but only its source is taken from it.
            reducerFor<Action.SoftReset> {
                previousState.copy(
                    type = State.default().type,
                    loading = State.default().loading,
                    source = State.default().source,
                    splitType = previousState.defaultSplitType(type = State.default().type),
                )
            }
            // Builds the data point and meta synchronously from the current state, then returns
            // with loading set while the upsert runs in the effect.
            reducerFor<Action.Add> {
                // type is matched by KClass identity; InsulinDataTypePicked accepts any KClass, so
                // a class other than these three throws IllegalStateException here.
                val data = when (previousState.type) {
                    Insulin.Administration::class -> Insulin.Administration(previousState.buildDosage())
                    Insulin.Airshot::class -> Insulin.Airshot(previousState.buildDosage())
                    Insulin.Erroneous::class -> Insulin.Erroneous(previousState.buildErroneous())
                    else -> error("Unknown insulin data type: ${previousState.type}")
                }
                // start is the state's timestamp and source is reused as is; after a successful
                // add, SoftReset swaps in a new default source, so the next add carries new ids.
                val upsert = UpsertDataPoint(
                    creatorComponent = TestSectionComponentPath,
                    start = previousState.timestamp,
                    source = previousState.source,
                    value = data,
                    meta = previousState.buildMeta(),
                )

                // The upsert runs inside the effect, off the reducer. runCatching turns any thrown
                // failure into a Result, so the effect always ends by dispatching OnAddResult and
                // loading is never left stuck at true.
                singleEffect("effect_add") {
                    runCatching { dawn.upsertSingle(upsert) }.also { dispatch(Action.OnAddResult(it)) }
                }

                // loading stays true until OnAddResult is reduced.
                previousState.copy(loading = true)
            }
            // Only the Result's exception is inspected; the upsert's success value is discarded.
            reducerFor<Action.OnAddResult> {
                action.result.exceptionOrNull().let {
                    if (it == null) {
                        // On success, SoftReset is dispatched from an effect rather than applied
                        // here, and the screen is notified.
                        singleEffect("effect_soft_reset") { dispatch(Action.SoftReset) }
                        externalEffect(ExternalEffect.NotifyAddedSuccessfully)
                    } else {
                        // The failure message is the throwable's toString, which is its class name
                        // plus its message.
                        externalEffect(ExternalEffect.NotifyCannotAdd(it.toString()))
                    }
                }
                previousState.copy(loading = false)
            }
        }.build()

    /**
     * Amounts are kept as the raw text typed by the user and parsed only when Add builds the
     * value. The timestamp and source defaults are evaluated at each construction, giving the
     * current time and fresh random ids.
     */
    data class State(
        val type: KClass<*> = Insulin.Administration::class,
        val timestamp: ZonedDateTime = CurrentTime.getNowZonedDateTime(),
        val loading: Boolean = false,
        val availableDataTypes: List<KClass<*>>,
        val availableSourceTypes: List<SourceType>,
        val source: SourceReference = newRandomSource(),
        val splitType: SplitType = SplitType.Split,
        val amount: String = "1.0",
        val foodAmount: String = "0.5",
        val correctionAmount: String = "0.5",
        val brandCategory: BrandCategory = BrandCategory.Bolus,
        val bolusBrand: InsulinBolusBrand = InsulinBolusBrand.UNKNOWN_BOLUS,
        val basalBrand: InsulinBasalBrand = InsulinBasalBrand.UNKNOWN_BASAL,
        val airshotOrigin: AirshotOrigin = AirshotOrigin.MANUAL,
        val erroneousIsTimeProvided: Boolean = true,
        val erroneousHasAmount: Boolean = true,
        val erroneousAmount: String = "1.0",
        val erroneousHasBrand: Boolean = true,
        val erroneousBrandCategory: BrandCategory = BrandCategory.Bolus,
        val erroneousBolusBrand: InsulinBolusBrand = InsulinBolusBrand.UNKNOWN_BOLUS,
        val erroneousBasalBrand: InsulinBasalBrand = InsulinBasalBrand.UNKNOWN_BASAL,
    ) {
        val isAirshot: Boolean get() = this.type == Insulin.Airshot::class
        // True for the two types that Add builds through buildDosage; Erroneous uses
        // buildErroneous instead.
        val isDosageBased: Boolean
            get() = when (this.type) {
                Insulin.Administration::class, Insulin.Airshot::class -> true
                else -> false
            }
        val isErroneous: Boolean get() = this.type == Insulin.Erroneous::class

        companion object {
            /**
             * Supplies the two lists that have no defaults, three insulin types and two pen source
             * types; every other field keeps its constructor default.
             */
            fun default() = State(
                availableDataTypes = listOf(
                    Insulin.Administration::class,
                    Insulin.Airshot::class,
                    Insulin.Erroneous::class,
                ),
                availableSourceTypes = listOf(
                    SourceTypes.Pen.RalneNex,
                    SourceTypes.Pen.TempoSmartButton,
                ),
            )
        }
    }

    /**
     * Events reduced by the store: field edits from the UI, the two resets, Add, and OnAddResult,
     * which Add's effect dispatches with the upsert outcome.
     */
    sealed interface Action {
        data class AmountChanged(val amount: String) : Action
        data class FoodAmountChanged(val amount: String) : Action
        data class CorrectionAmountChanged(val amount: String) : Action
        data class InsulinDataTypePicked(val insulinDataType: KClass<*>) : Action
        data class BrandCategoryPicked(val category: BrandCategory) : Action
        data class BolusBrandPicked(val brand: InsulinBolusBrand) : Action
        data class BasalBrandPicked(val brand: InsulinBasalBrand) : Action
        data class AirshotOriginPicked(val origin: AirshotOrigin) : Action
        data class ErroneousIsTimeProvidedChanged(val isTimeProvided: Boolean) : Action
        data class ErroneousHasAmountChanged(val hasAmount: Boolean) : Action
        data class ErroneousAmountChanged(val amount: String) : Action
        data class ErroneousHasBrandChanged(val hasBrand: Boolean) : Action
        data class ErroneousBrandCategoryPicked(val category: BrandCategory) : Action
        data class ErroneousBolusBrandPicked(val brand: InsulinBolusBrand) : Action
        data class ErroneousBasalBrandPicked(val brand: InsulinBasalBrand) : Action
        @JvmInline
        value class TimestampPicked(val zonedDateTime: ZonedDateTime) : Action
        data class SourceTypePicked(val sourceType: SourceType) : Action
        data object SoftReset : Action
        data object Reset : Action
        data object Add : Action
        data class OnAddResult(val result: Result<*>) : Action
    }

    /**
     * Emitted only from the OnAddResult reducer to tell the screen whether the upsert succeeded.
     */
    sealed interface ExternalEffect {
        data object NotifyAddedSuccessfully : ExternalEffect
        data class NotifyCannotAdd(val message: String) : ExternalEffect
    }

    /**
     * Airshot always gives Single regardless of category; otherwise Basal gives Single and
     * anything else Split. E.g. Administration with Bolus gives Split, Administration with Basal
     * gives Single. Missing arguments fall back to the state's own type and category.
     */
    private fun State.defaultSplitType(
        type: KClass<*> = this.type,
        category: BrandCategory = brandCategory,
    ): SplitType = when {
        type == Insulin.Airshot::class -> SplitType.Single
        category == BrandCategory.Basal -> SplitType.Single
        else -> SplitType.Split
    }

}
