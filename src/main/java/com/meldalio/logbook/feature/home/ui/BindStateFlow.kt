package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Emits the root again whenever the attributes of its location stack change.
internal suspend inline fun FlowCollector<ChildNavigationRoot>.emitRootChanges(
    root: ChildNavigationRoot,
): Unit = emitAll(
    root.root.locationStack.attributes.getChanges()
        .map { root },
)
