/*
 * Declares a yes-or-no check on whether two entities of one type should merge.
 */
package com.meldalio.android.domain

interface MergeCandidateRule<T : BaseEntity> {
    fun areMergeCandidates(first: T, second: T): Boolean
}
