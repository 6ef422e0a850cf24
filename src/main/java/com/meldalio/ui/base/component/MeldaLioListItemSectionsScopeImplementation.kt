/*
 * Provides the single stateless instance of the sealed sections scope.
 */
package com.meldalio.ui.base.component

internal object MeldaLioListItemSectionsScopeImplementation : MeldaLioListItemSectionsScope
