/*
 * Marker interface with no members that bounds the question type of decision trees.
 */
package com.meldalio.decisiontree.core

interface DecisionQuestion
