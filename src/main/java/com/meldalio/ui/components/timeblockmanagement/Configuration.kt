/*
 * Groups the styling, unit formatting, single-value and block-list validation, value input setup
 * and block factory for one value type.
 */
package com.meldalio.ui.components.timeblockmanagement

import com.meldalio.ui.components.timeblockmanagement.validation.TimeBlocksValidator
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator

/**
 * Every member is typed to the same Comparable Value.
 */
data class Configuration<Value : Comparable<Value>>(
    val style: Style,
    val valueFormatter: ValueWithUnitFormatter<Value>,
    val valueValidator: ValueValidator<Value>,
    val timeBlocksValidator: TimeBlocksValidator<Value>,
    val valueInputConfiguration: ValueInputConfiguration<Value>,
    val timeBlockFactory: TimeBlockFactory<Value>
)
