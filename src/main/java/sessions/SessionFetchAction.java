/*
 * Deferred action that, when invoked, runs the CounterTask held by the event store client against
 * the repository with an adjusted query. The query is rebuilt on every call from the cache's
 * current resolved type and the provider's current value. Changes made between construction and
 * invocation are therefore picked up.
 */
package sessions;

import counters.CounterTask;

import kotlin.jvm.functions.Function0;

import events.EventStoreClient;

import nx.c0_2;

import repository.ResolvedType;
import repository.SessionRepository;

import store.SessionCache;

import yv.q_2;

public final class SessionFetchAction implements Function0 {
    public final EventStoreClient session;
    public final SessionRepository repository;
    public final SessionQuery query;
    public final SessionCache cache;
    public final q_2 provider;

    public SessionFetchAction(EventStoreClient eventStoreClient, SessionRepository sessionRepository, SessionQuery sessionQuery, SessionCache sessionCache, q_2 provider) {
        this.session = eventStoreClient;
        this.repository = sessionRepository;
        this.query = sessionQuery;
        this.cache = sessionCache;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Casts the client's task field; a non-CounterTask value throws ClassCastException here.
        CounterTask counterTask = (CounterTask) this.session.task;
        SessionRepository sessionRepository = this.repository;
        ResolvedType resolvedType = this.cache.getResolvedType();
        // When the cache has no resolved type, null is passed on as errorHandler.
        c0_2 errorHandler = resolvedType != null ? resolvedType.getScope() : null;
        // Calls SessionQuery.copy with errorHandler in its fourth value slot and the fixed
        // argument 31, then applies withProvider with the value of provider.g().
        SessionQuery sessionQueryWithProvider = SessionQuery.copy(this.query, null, false, null, errorHandler, 31).withProvider(this.provider.g());
        // The task's result is returned to the caller unchanged.
        return counterTask.execute(sessionRepository, sessionQueryWithProvider);
    }
}
