/*
 * Declares how connection views are built around a given presenter.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

interface ConfidenceConnectionViewsFactory {
    fun create(presenter: ConfidenceConnectionViewPresenter): ConfidenceConnectionViews
}
