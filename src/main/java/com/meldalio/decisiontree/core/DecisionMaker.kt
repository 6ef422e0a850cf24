/*
 * Suspending contract that resolves a tree node into an outcome, returned paired with a model.
 */
package com.meldalio.decisiontree.core

interface DecisionMaker<M : DecisionModel, Q : DecisionQuestion> {

    suspend fun decideOutcome(
        model: M,
        decision: DecisionTree.Node<M, Q>,
    ): Pair<M, DecisionTree.Node.Outcome<M, Q>>
}
