/*
 * Exposes a non-null instance of type T for bottom sheets to use.
 */
package com.meldalio.cgm.common.bottomsheet

interface AndroidBottomSheetParent<T : Any> {
	val instance: T
}
