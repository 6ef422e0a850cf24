/*
 * Opens the detail screen by passing the item's id and type to the args callback.
 */
package com.meldalio.logbook.feature.dawntestsection.list

internal class OpenDetailAction(
    private val model: DataPointListViewModel,
    private val item: DataPointAdapterItem.Query,
) : () -> Unit {
    public override fun invoke() {
        model.args.onGoToDetail(item.id, item.type)
    }
}
