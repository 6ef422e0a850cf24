/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.meldalio.logbook.common.merge.healthdataprovider

class HealthDataMergeControllerKt
