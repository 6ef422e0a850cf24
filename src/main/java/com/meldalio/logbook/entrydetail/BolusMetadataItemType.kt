/*
 * Links each bolus metadata kind to the EntryDetailItemView type used to render it.
 */
package com.meldalio.logbook.entrydetail

import com.meldalio.logbook.entrydetail.view.EntryDetailItemView

enum class BolusMetadataItemType(val itemViewType: EntryDetailItemView.Type) {
	EXTENDED( EntryDetailItemView.Type.BOLUS_EXTENDED),
	MULTIWAVE(EntryDetailItemView.Type.BOLUS_MULTIWAVE),
	RUNNING(EntryDetailItemView.Type.BOLUS_RUNNING),
	LAG_TIME(EntryDetailItemView.Type.BOLUS_LAG_TIME);
}
