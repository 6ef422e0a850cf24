/*
 * Test tag strings identifying the bolus calculator and CGM regulatory detail views.
 */
package com.meldalio.logbook.feature.regulatory.detail

object RegulatoryDetailViewTestTag {
    const val VIEW_BOLUS_CALCULATOR = "test-tag-meldalio-regulatory-detail-bolus-calculator"
    const val VIEW_CGM = "test-tag-meldalio-regulatory-detail-cgm"
}
