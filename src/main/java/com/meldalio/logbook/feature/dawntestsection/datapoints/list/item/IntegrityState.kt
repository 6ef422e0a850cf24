/*
 * Three integrity outcomes a data point row can carry; ListDataPointItemState uses them to replace
 * its type label and color.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item

enum class IntegrityState { VERIFIED, UNVERIFIED, FAILED }
