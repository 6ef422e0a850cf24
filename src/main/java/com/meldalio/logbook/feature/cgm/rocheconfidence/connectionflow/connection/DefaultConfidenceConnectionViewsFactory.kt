/*
 * Default factory that wraps the given presenter in a new ConfidenceConnectionViews on each call.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

class DefaultConfidenceConnectionViewsFactory : ConfidenceConnectionViewsFactory {

    override fun create(presenter: ConfidenceConnectionViewPresenter) = ConfidenceConnectionViews(presenter)
}
