/*
 * Holds the context, a lazily supplied store, the agent source and an executor that
 * HeartBeatCallable tasks read through their controller field. getHeartBeatPayload submits a
 * kind-0 task and returns its pending result. flushHeartBeats submits a kind-1 task that records
 * an entry. Both first test w1_2.b0(context) and skip the task when it is false.
 */
package app.heartbeat;

import ah.w1_2;

import android.content.Context;

import app.card.callbacks.ListenerRegistry;

import app.factory.StoreFactory;

import app.inject.LazyProvider;

import app.tasks.CompletionSource;

import java.util.Set;
import java.util.concurrent.Executor;

import v8.LazyFactory;

public final class HeartBeatController implements JelloContentLambda, ButtonClickLambda {
  public final Context context;
  public final LazyProvider store;
  public final Executor executor;
  public final Set userAgents;
  public final ListenerRegistry idProvider;

  public HeartBeatController(final Context context, final String persistenceKey, final Set userAgents, final ListenerRegistry idProvider, final Executor executor) {
    // The store is obtained through the provider's get() inside each task rather than being built
    // here.
    this.store = new LazyProvider(new StoreFactory(context, persistenceKey));
    this.userAgents = userAgents;
    this.executor = executor;
    this.idProvider = idProvider;
    this.context = context;
  }

  public final CompletionSource getHeartBeatPayload() {
    if (w1_2.b0(this.context)) {
      final HeartBeatCallable payloadTask = new HeartBeatCallable(this, 0);
      return LazyFactory.callAsync(this.executor, payloadTask);
    } else {
      // When the check fails, callers receive an already completed empty string instead of a
      // payload.
      return LazyFactory.completed("");
    }
  }

  public final void flushHeartBeats() {
    // With no registered user agents nothing is recorded; the completed result is created and then
    // dropped.
    if (this.userAgents.size() <= 0) {
      LazyFactory.completed(null);
    } else if (!w1_2.b0(this.context)) {
      LazyFactory.completed(null);
    } else {
      final HeartBeatCallable clearTask = new HeartBeatCallable(this, 1);
      LazyFactory.callAsync(this.executor, clearTask);
    }
  }
}
