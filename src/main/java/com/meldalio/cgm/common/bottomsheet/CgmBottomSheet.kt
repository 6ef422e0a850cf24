/*
 * A bottom sheet with an id, shown from a parent of any type.
 */
package com.meldalio.cgm.common.bottomsheet

interface CgmBottomSheet {

	val id: BottomSheetId

	fun show(parent: AndroidBottomSheetParent<*>)
}
