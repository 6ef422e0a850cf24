/*
 * Supplies the one stateless instance of the dialog content scope.
 */
package com.meldalio.ui.base.component

internal object MeldaLioDialogContentScopeImplementation : MeldaLioDialogContentScope
