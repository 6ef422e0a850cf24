package com.quanoto.rmf.dawn.registry.generated.medication.insulin

/**
 * Represents an insulin dose, either as a single amount or split into a food and a correction amount.
 */
internal sealed interface InsulinSplit {
    /**
     * The dose as one amount.
     *
     * @property amount Represents the total dose.
     */
    @JvmInline
    internal value class Single(
        val amount: InsulinAmount
    ) : InsulinSplit

    /**
     * The dose split into the insulin for food and the insulin for correction.
     *
     * @property food Represents the dose for meal insulin.
     * @property correction Represents the dose for correction insulin.
     */
    internal data class Split(
        val food: InsulinAmount,
        val correction: InsulinAmount
    ) : InsulinSplit

    /**
     * An empty companion still lets extension functions and properties be declared on
     * InsulinSplit.Companion, so removing it breaks such declarations.
     */
    companion object
}
