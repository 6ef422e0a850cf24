/*
 * An empty final implementation of CatalogHolder that adds no members.
 */
package app.callbacks3;

import data.CatalogHolder;

public final class NoopCallback implements CatalogHolder {}
