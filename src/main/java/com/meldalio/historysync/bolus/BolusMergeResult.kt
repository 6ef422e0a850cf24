/*
 * Marker interface with no members, which FailureBolusMergeResult implements as a bolus merge
 * outcome.
 */
package com.meldalio.historysync.bolus

interface BolusMergeResult
