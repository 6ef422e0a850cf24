/*
 * Names a suspending render step that runs with a PastValue as its receiver.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase.PastValue

internal typealias RenderPastValueReference = suspend PastValue.() -> Unit
