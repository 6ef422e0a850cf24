@file:JvmName("TimeBlocksKt")

package com.meldalio.ui.components.timeblockmanagement

import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator

/**
 * Validates all values within the [TimeBlocks] using the provided [ValueValidator].
 *
 * This extension function iterates through each block and validates its value. The validation
 * result is stored directly within each block.
 *
 * @param Value The type of value being validated.
 * @param valueValidator The [ValueValidator] to use for validation.
 * @return A new [TimeBlocks] with updated blocks incorporating the validation results.
 */
fun <Value> TimeBlocks<Value>.validateAll(
    valueValidator: ValueValidator<Value>,
): TimeBlocks<Value> {
    // Only each value is replaced by the validator's result; start, end and block order stay
    // unchanged.
    val validatedBlocks =
        blocks.map { timeBlock -> timeBlock.copy(status = valueValidator.validate(timeBlock.value)) }
    return copy(blocks = validatedBlocks)
}

/**
 * Compares two [TimeBlock]s for equality based on their start time, end time, and value.
 *
 * This extension function checks if the [TimeBlock] on which it is invoked has the same
 * [TimeBlock.start] time, [TimeBlock.end] time, and [TimeBlock.value] as the provided `other`
 * object.
 *
 * @param other The object to compare with.
 * @return `true` if the two [TimeBlock]s represent the same time interval and value, `false`
 * otherwise.
 */
fun <Value> TimeBlock<Value>.valueIntervalEquals(
    other: Any?,
): Boolean = other is TimeBlock<*> &&
        other.start == this.start &&
        other.end == this.end &&
        other.value == this.value

/**
 * Compares two [TimeBlocks] for equality based on their blocks and values.
 *
 * This extension function checks if the [TimeBlocks] on which it is invoked has the same sequence of
 * blocks, each with the same start time, end time, and value as the blocks in the provided `other`
 * object's [TimeBlocks.blocks].
 */
fun <Value> TimeBlocks<Value>.valuesIntervalEquals(
    other: Any?,
): Boolean {
    // The star projection lets any value type in, so a type mismatch shows up as unequal values
    // rather than a cast failure.
    if (other !is TimeBlocks<*>) return false
    else if (blocks.size != other.blocks.size) return false
    else blocks.indices.forEach {
        // Pairs are matched by position, so the same blocks in another order are not equal.
        if (!blocks[it].valueIntervalEquals(other.blocks[it])) return false
    }
    // Reached when sizes match and every pair matched, including two empty sequences.
    return true
}
