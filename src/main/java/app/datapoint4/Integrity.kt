package app.datapoint4

/**
 * Integrity information of a data point.
 *
 * @param mode The integrity mode.
 * @param integrityData The integrity data.
 */
data class Integrity(
    val mode: Byte,
    val integrityData: String,
)
