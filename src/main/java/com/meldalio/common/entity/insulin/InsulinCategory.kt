/*
 * The two acting categories of insulin: bolus and basal.
 */
package com.meldalio.common.entity.insulin

enum class InsulinCategory {
    BOLUS, BASAL
}
