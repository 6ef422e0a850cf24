/*
 * Runs a decision tree whose nodes are looked up by their question. decide finds the node for the
 * current question, asks the DecisionMaker for an outcome and a possibly changed model, then
 * either runs an action and stops, moves on to a next question with one less depth, or returns an
 * error. Depth caps how many nodes one run can visit. Equality and hashing go only by the
 * question-to-node map.
 */
package com.meldalio.decisiontree.core

import com.meldalio.decisiontree.core.DecisionTree.Node.Outcome

class DecisionTree<M : DecisionModel, Q : DecisionQuestion>(
    vararg nodes: Node<M, Q>
) {

    /**
     * Built once, on first use; if two nodes share a question, associateBy keeps the last one.
     */
    internal val tree by lazy {
        nodes.associateBy { node -> node.question }
    }

    /**
     * Runs the [DecisionTree] and returns a possible [Error].
     */
    tailrec suspend fun decide(question: Q, model: M, decisionMaker: DecisionMaker<M, Q>, depth: Int = 10): Throwable? {
        // A negative depth throws IllegalArgumentException rather than returning an Error.
        require(depth >= 0) { "depth cannot be negative, decisions have to have an outcome at some point \uD83D\uDE1B" }
        // Starting from the default 10, at most ten nodes are visited, because the call that
        // reaches depth 0 returns MaximumDepthReached.
        if (depth == 0) return Error.MaximumDepthReached

        // An unknown question is returned as QuestionNotFound, not thrown.
        val node = tree[question] ?: return Error.QuestionNotFound

        // The decision maker may hand back a changed model along with the outcome.
        val (decidedModel, outcome) = decisionMaker.decideOutcome(model, node)
        // The when covers every Outcome subclass, so adding one means adding a branch here; the
        // casts are unchecked and run the block on the decided model.
        return when (outcome) {
            is Outcome.Action<*, *> -> {
                (outcome.block as ((M) -> Unit)).invoke(
                    decidedModel
                )
                // A null result means the branch finished without error.
                null
            }

            is Outcome.QuestionBlock<*, *> ->
                decide(
                    question = (outcome.block as (M) -> Q).invoke(decidedModel),
                    model = decidedModel,
                    decisionMaker = decisionMaker,
                    depth = depth.minus(1)
                )

            is Outcome.Question<*> ->
                decide(
                    question = outcome.question as Q,
                    model = decidedModel,
                    decisionMaker = decisionMaker,
                    depth = depth.minus(1)
                )

            is Outcome.Error ->
                outcome.error
        }
    }

    data class Node<M : DecisionModel, Q : DecisionQuestion>(
        val question: Q,
        val positive: Outcome<M, Q>,
        val negative: Outcome<M, Q>,
    ) {
        sealed class Outcome<out M : DecisionModel, out Q : DecisionQuestion>(
        ) {
            /**
             * Perform an action and mark the decision branch as done.
             */
            data class Action<M : DecisionModel, Q : DecisionQuestion>(
                val block: M.() -> Unit,
            ) : Outcome<M, Q>()

            /**
             * Continue with another question.
             */
            data class Question<Q : DecisionQuestion> internal constructor(
                val question: Q,
            ) : Outcome<Nothing, Q>()

            /**
             * Continue by modifying the model & replacing the next question.
             */
            data class QuestionBlock<M : DecisionModel, Q : DecisionQuestion> internal constructor(
                val block: M.() -> Q,
            ) : Outcome<M, Q>()

            /**
             * Something went wrong mark the decision tree as failed.
             */
            data class Error internal constructor(
                val error: Throwable,
            ) : Outcome<Nothing, Nothing>()
        }
    }

    /**
     * These errors are returned by decide, not thrown.
     */
    sealed class Error : IllegalStateException() {
        object MaximumDepthReached : Error()
        object QuestionNotFound : Error()
    }

    /**
     * Map equality ignores order, so trees built from the same nodes in any order are equal.
     */
    override fun equals(other: Any?) = other is DecisionTree<*, *>
            && tree == other.tree

    override fun hashCode(): Int =
            tree.hashCode()
}
