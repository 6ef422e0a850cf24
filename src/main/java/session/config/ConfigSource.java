/*
 * Suspending fetch plus getters whose boxed return types allow null values.
 */
package session.config;

import kotlin.coroutines.Continuation;

public interface ConfigSource {
    Object fetch(Continuation continuation);

    Boolean getEnabled();

    Double getThreshold();

    cy.a_2 getSettings();
}
