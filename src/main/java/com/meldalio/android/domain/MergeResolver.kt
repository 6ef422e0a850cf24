/*
 * Declares how two entities of one type are combined into a MergeResult.
 */
package com.meldalio.android.domain

interface MergeResolver<T : BaseEntity> {
    fun resolve(first: T, second: T): MergeResult<T>
}
