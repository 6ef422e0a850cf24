/*
 * Pairs the kept entity with the dropped one and a conflict flag.
 */
package com.meldalio.android.domain

data class MergeResult<T : BaseEntity>(val resolved : T, val discarded: T, val mergeConflict : Boolean)
