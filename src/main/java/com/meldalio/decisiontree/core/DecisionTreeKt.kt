/*
 * Picks a node's positive outcome for true and its negative outcome for false.
 */
@file:JvmName("DecisionTreeKt")

package com.meldalio.decisiontree.core

import com.meldalio.decisiontree.core.DecisionTree.Node.Outcome

fun <M : DecisionModel, Q : DecisionQuestion> DecisionTree.Node<M, Q>.outcome(of: Boolean): Outcome<M, Q> =
    when (of) {
        true -> positive
        else -> negative
    }
