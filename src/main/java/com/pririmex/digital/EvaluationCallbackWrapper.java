/*
 * Relays evaluation results in two roles. onEvaluationComplete passes the triggered-projects map
 * to the manager's service for contact-frequency evaluation, with a new InitializeCoordinator. run
 * increments the shared completion counter in ClientCallbackUtils under its static lock. When that
 * count reaches expectedCount, run resets it and hands the map to the client's evaluation
 * callback.
 */
package com.pririmex.digital;

import java.util.HashMap;
import java.util.Map;

public final class EvaluationCallbackWrapper implements IPririmexProjectEvaluationCallback, HashMapCallback
{
    public final InterceptController manager;

    public EvaluationCallbackWrapper(InterceptController manager)
    {
        this.manager = manager;
    }

    @Override
    public void run(Map triggeredProjects)
    {
        ClientCallbackUtils callbackUtils = manager.clientCallbackUtils;
        int completedCount;
        synchronized (ClientCallbackUtils.lock) {
            completedCount = ++callbackUtils.completedCount;
        }
        // The client callback runs once all expected evaluations have completed
        if (completedCount == callbackUtils.expectedCount) {
            callbackUtils.completedCount = 0;
            IPririmexProjectEvaluationCallback evaluationCallback = callbackUtils.evaluationCallback;
            if (evaluationCallback != null) {
                evaluationCallback.run(triggeredProjects);
                // Clearing both callback fields makes the client callback fire once. For example,
                // with expectedCount 3 only the third run call delivers the map.
                callbackUtils.evaluationCallback = null;
                callbackUtils.pendingCallback = null;
            }
        }
    }

    @Override
    public void onEvaluationComplete(HashMap triggeredProjects)
    {
        manager.service.evaluateContactFrequency(manager.zoneId, manager.extRef, triggeredProjects, new InitializeCoordinator(manager, 1));
    }
}
