/*
 * Marker scope type for dialog content; sealed, so code outside this module and package cannot
 * implement it.
 */
package com.meldalio.ui.base.component

sealed interface MeldaLioDialogContentScope
