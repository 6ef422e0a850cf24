/*
 * Trait holding a mutable InsulinType that may be null.
 */
package com.meldalio.logbook.common.device.api.trait

import com.meldalio.common.entity.insulin.InsulinType

interface InsulinBrandTrait : DeviceTrait {
    var insulinBrand: InsulinType?
}
