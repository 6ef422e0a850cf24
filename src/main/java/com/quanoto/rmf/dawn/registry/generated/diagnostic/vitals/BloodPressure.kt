package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import datamodel.DataPoint3

/**
 * Constructor order matters: the V1 deserializer builds it positionally as (systolic, diastolic).
 */
data class BloodPressure(val systolic: Int, val diastolic: Int) : DataPoint3 {
    companion object
}
