package com.meldalio.logbook.common.ondeviceai.android.onnx

internal const val MIN_ONNX_RUNTIME_VERSION_KEY = "min_onnx_runtime_version"

/**
 * Validates that the bundled ONNX runtime meets the minimum version required by the model.
 *
 * Compares the numeric components of the versions numerically (e.g. "1.9.0" < "1.10.0").
 *
 * @return success if the bundled version is >= the minimum version (or no constraint exists),
 * otherwise a failure holding an [IllegalStateException].
 */
internal fun validateOnnxRuntimeVersion(
    metadata: Map<String, String>,
    runtimeVersion: String,
): Result<Unit> {
    // A model without this key sets no constraint and always passes.
    val minVersion = metadata[MIN_ONNX_RUNTIME_VERSION_KEY]
        ?: return Result.success(Unit)

    // Equal versions pass, e.g. runtime "1.17.0" against minimum "1.17".
    return if (compareVersions(runtimeVersion, minVersion) >= 0) {
        Result.success(Unit)
    } else {
        Result.failure(
            IllegalStateException(
                "The model requires at least ONNX runtime $minVersion, " +
                    "but the bundled runtime is $runtimeVersion. " +
                    "Update the 'onnxruntime' version in 'gradle/libs.versions.toml'.",
            ),
        )
    }
}

/**
 * Compares two version strings numerically by splitting on '.' and comparing each numeric
 * component, e.g. "1.9.0" < "1.10.0".
 *
 * Parts that are empty or non-numeric are treated as 0.
 *
 * @return Positive if [left] > [right], negative if [left] < [right], zero if equal.
 */
private fun compareVersions(left: String, right: String): Int {
    val leftParts = left.numericParts()
    val rightParts = right.numericParts()
    // The shorter list is padded with zeros, so "1.2" compares equal to "1.2.0".
    val size = maxOf(leftParts.size, rightParts.size)
    for (i in 0 until size) {
        val l = leftParts.getOrElse(i) { 0 }
        val r = rightParts.getOrElse(i) { 0 }
        if (l != r) return l.compareTo(r)
    }
    return 0
}

/**
 * A digit run too large for Int makes toInt() throw rather than count as 0.
 */
private fun String.numericParts(): List<Int> = split(".").map { part ->
    // Take only leading digits to handle suffixes like "22-beta" → 22
    LEADING_DIGITS.find(part)?.value?.toInt() ?: 0
}

/**
 * Anchored at the start, so "beta22" has no match and reads as 0.
 */
private val LEADING_DIGITS = Regex("^\\d+")
