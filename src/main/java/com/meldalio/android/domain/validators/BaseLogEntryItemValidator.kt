/*
 * Base for entry-item validators, holding the entry they check; the entry can be reassigned and
 * may be null.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

abstract class BaseLogEntryItemValidator(
    var entry: ReadonlyEntry?
): Validator
