package com.meldalio.datatype.number

/**
 * Used to test a widened Long product before it is narrowed back to Int.
 */
public fun Long.isIntOverflow(): Boolean =
    this > Int.MAX_VALUE || this < Int.MIN_VALUE

public fun FixedPointNumber.normalize(): FixedPointNumber {
    var currentValue = value
    var currentScale = scale

    // Strips trailing zeros while the scale allows: 1200 at scale 3 becomes 12 at scale 1. Zero
    // always ends at scale 0.
    while (currentValue % 10 == 0 && currentScale > 0u) {
        currentValue /= 10
        currentScale -= 1u
    }

    return FixedPointNumber(currentValue, currentScale)
}

public fun FixedPointNumber.scaleDown(): ScalingResult {
    // The scale is unsigned, so scale 0 cannot go lower.
    if (scale == 0u) {
        return ScalingResult.ScaleOverflow
    }

    // Dropping a non-zero last digit would change the number.
    if (value % 10 != 0) {
        return ScalingResult.LostPrecision
    }

    return ScalingResult.ScaledNumber(FixedPointNumber(value / 10, scale - 1u))
}

public fun FixedPointNumber.scaleTo(newScale: UInt): FixedPointNumber =
    tryScaleTo(newScale).let { scalingResult ->
        if (scalingResult is ScalingResult.ScaledNumber) {
            scalingResult.number
        } else {
            throw IllegalArgumentException(
                "Number cannot be scaled.\n" +
                    "number: $this\nnewScale: $newScale\nscalingResult: $scalingResult",
            )
        }
    }

public fun FixedPointNumber.scaleUp(): ScalingResult {
    // Multiplying in Long makes an overflow visible instead of letting it wrap.
    val scaledValue: Long = value.toLong() * 10
    if (scaledValue.isIntOverflow()) {
        return ScalingResult.ValueOverflow
    }
    // -1 as Int is UInt.MAX_VALUE, where adding 1 would wrap to 0.
    if (scale.toInt() == -1) {
        return ScalingResult.ScaleOverflow
    }

    return ScalingResult.ScaledNumber(FixedPointNumber(scaledValue.toInt(), scale + 1u))
}

/** Represents this number with the given scale.
 * @return the value at the requested scale; throws [IllegalArgumentException] if scaling is not possible.
 */
public fun FixedPointNumber.toIntWithScale(newScale: UInt): Int =
    scaleTo(newScale).value

/** Tries to represent this number with the given scale.
 * @return [ScalingResult.ScaledNumber] with the requested scale, or the failing [ScalingResult]
 * if scaling is not possible, for example when scaling down would lose precision.
 */
public fun FixedPointNumber.tryScaleTo(newScale: UInt): ScalingResult {
    // First, try to obtain requested scale
    var numberWithNewScale = this

    // At most one loop runs. The first failure is returned and partial steps are dropped, e.g. 120
    // at scale 2 to scale 0 reaches 12 at scale 1, then gives LostPrecision.
    while (newScale > numberWithNewScale.scale) {
        when (val scalingResult = numberWithNewScale.scaleUp()) {
            is ScalingResult.ScaledNumber -> numberWithNewScale = scalingResult.number
            else -> return scalingResult
        }
    }

    while (newScale < numberWithNewScale.scale) {
        when (val scalingResult = numberWithNewScale.scaleDown()) {
            is ScalingResult.ScaledNumber -> numberWithNewScale = scalingResult.number
            else -> return scalingResult
        }
    }

    return ScalingResult.ScaledNumber(numberWithNewScale)
}
