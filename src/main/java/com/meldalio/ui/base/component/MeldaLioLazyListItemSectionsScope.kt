package com.meldalio.ui.base.component

/**
 * Declares no members. MeldaLioLazyListItemSectionsScopeImplementation holds the sections that are
 * added.
 */
interface MeldaLioLazyListItemSectionsScope
