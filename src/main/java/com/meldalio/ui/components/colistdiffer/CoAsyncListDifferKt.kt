package com.meldalio.ui.components.colistdiffer

// do nothing
internal fun emptyCommit() = Unit
