/*
 * Adapts one stored single-argument function to many call shapes: the case index fixed at
 * construction picks how each incoming argument is cast and what happens to the delegate. Most
 * cases hand the delegate and the cast argument to a handler function. Case 0 wraps the delegate
 * in a host callback, case 1 registers it, and case 6 and the fallback branch call it directly.
 * Every branch casts without checking, so an argument of the wrong type throws ClassCastException.
 */
package app.feature.support

import arguments.ArgumentSpec
import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory
import com.meldalio.logbook.common.therapydialog.handleSelectedIndex
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.handlePickerEvent
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.handleSelection
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.handleSelectionChange
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.handleText
import com.meldalio.ui.components.cards.UserActionContext
import app.util.CommonUtils
import picker.PickerEvent
import selection.SelectionEvent
import sheet.SheetPosition

class CaseDispatchFunction(delegate: Function1<Any?, Any?>, caseIndex: Int) : Function1<Any?, Any?> {

    @JvmField
    val delegate: Function1<Any?, Any?> = delegate
    @JvmField
    val caseIndex: Int = caseIndex

    override fun invoke(p1: Any?): Any? {
        // Indexes 0 through 10 have their own branches; every other index, negative ones included,
        // takes the Long branch.
        return when (caseIndex) {
            0 -> {
                val host: CallbackHost = p1 as CallbackHost
                HostCallback(host, delegate)
            }
            1 -> {
                val w1: ArgumentSpec = p1 as ArgumentSpec
                // The spec is named before the delegate is registered under the same key, and the
                // branch yields Unit whatever registration returns.
                w1.name = "offset"
                val b: Function1<Any?, Any?> = delegate
                w1.registry.register(b, "offset")
                Unit
            }
            2 -> handleSelection(delegate, p1 as SelectionEvent)
            3 -> handlePickerEvent(delegate, p1 as PickerEvent)
            4 -> handleText(delegate, p1 as String)
            5 -> handleSelectionChange(delegate, p1 as SelectionEvent)
            6 -> {
                val e: SheetValue = p1 as SheetValue
                val b1: SheetPosition = CommonUtils.toSheetPosition(e)
                // A non-Boolean or null delegate result throws on this cast.
                val result: Boolean = delegate.invoke(b1) as Boolean
                result
            }
            7 -> DefaultPredictionCardFactory.handleAction(delegate, p1 as UserActionContext)
            8 -> DefaultPredictionCardFactory.handleSecondaryAction(delegate, p1 as UserActionContext)
            9 -> DefaultPredictionCardFactory.handleTertiaryAction(delegate, p1 as UserActionContext)
            10 -> {
                val intValue: Int = p1 as Int
                handleSelectedIndex(delegate, intValue)
            }
            else -> {
                val l1: Long = p1 as Long
                delegate.invoke(l1)
            }
        }
    }
}
