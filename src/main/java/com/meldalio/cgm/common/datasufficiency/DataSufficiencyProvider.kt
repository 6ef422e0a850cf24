/*
 * Builds a sufficiency check from a type's rules, creating a new processor on each call.
 */
package com.meldalio.cgm.common.datasufficiency

class DataSufficiencyProvider {
    fun provide(
        dataSufficiencyType: DataSufficiencyType,
    ): DataSufficiency = InternalDataSufficiencyProcessor(dataSufficiencyType.rules)
}
