/*
 * Sealed marker scope; only this module's package can provide implementations.
 */
package com.meldalio.ui.base.component

import api.HiddenAnnotation

@HiddenAnnotation
public sealed interface MeldaLioListItemSectionsScope
