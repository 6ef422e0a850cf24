/*
 * Receives the triggered-projects map when an evaluation completes.
 */
package com.pririmex.digital;

import java.util.HashMap;

public interface HashMapCallback
{
    void onEvaluationComplete(HashMap triggeredProjects);
}
