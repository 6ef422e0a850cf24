/*
 * Marker interface with no members that bounds the model type of decision trees.
 */
package com.meldalio.decisiontree.core

interface DecisionModel
