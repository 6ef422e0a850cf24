/*
 * Maps the layout ids of the pad's key views to the keys they stand for, so that NumberPad can
 * translate each click.
 */
package com.meldalio.pumpcontrol.common.numberpad.android

import com.meldalio.pumpcontrol.common.numberpad.api.NumberPadKey

class ViewIdToNumberPadKeyMapper {
    /**
     * Any key view in the layout that gets a click listener needs an entry here. An unknown id
     * throws rather than returning null.
     */
    fun getKeyFromViewId(viewId: Int): NumberPadKey =
        viewIdToKey[viewId] ?: throw IllegalArgumentException("Unexpected view id: $viewId")

    /**
     * The table has twelve entries: ten digits, Delete and the decimal separator.
     */
    private companion object {
        private val viewIdToKey: Map<Int, NumberPadKey> = mapOf(
            R.id.numberpadKeyNumber0 to NumberPadKey.Number.ZERO,
            R.id.numberpadKeyNumber1 to NumberPadKey.Number.ONE,
            R.id.numberpadKeyNumber2 to NumberPadKey.Number.TWO,
            R.id.numberpadKeyNumber3 to NumberPadKey.Number.THREE,
            R.id.numberpadKeyNumber4 to NumberPadKey.Number.FOUR,
            R.id.numberpadKeyNumber5 to NumberPadKey.Number.FIVE,
            R.id.numberpadKeyNumber6 to NumberPadKey.Number.SIX,
            R.id.numberpadKeyNumber7 to NumberPadKey.Number.SEVEN,
            R.id.numberpadKeyNumber8 to NumberPadKey.Number.EIGHT,
            R.id.numberpadKeyNumber9 to NumberPadKey.Number.NINE,
            R.id.numberPadKeyDelete to NumberPadKey.Delete,
            R.id.numberpadKeyDecimalSeparator to NumberPadKey.DecimalSeparator,
        )
    }
}
