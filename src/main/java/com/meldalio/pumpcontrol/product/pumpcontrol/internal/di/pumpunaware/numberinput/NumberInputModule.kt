/*
 * Builds the number input formatter, character set and styler, each anew per call. The formatter
 * needs the characters, and the characters take their locale from the ResourceProvider. Resolve in
 * that order: ResourceProvider, then NumberInputCharacters, then NumberInputFormatter.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware.numberinput

import android.content.Context
import com.meldalio.numberinput.NumberInputCharacters
import com.meldalio.numberinput.NumberInputFormatter
import com.meldalio.numberinput.NumberInputStyler
import com.meldalio.numberinput.characters.DefaultNumberInputCharacters
import com.meldalio.numberinput.formatter.NoAppendedHintNumberInputFormatter
import com.meldalio.numberinput.styler.DefaultNumberInputStyler
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider

internal class NumberInputModule {

    fun providesNumberInputFormatter(numberInputCharacters: NumberInputCharacters): NumberInputFormatter =
        NoAppendedHintNumberInputFormatter(
            numberInputCharacters,
            "0",
        )

    fun providesNumberInputCharacters(resourceProvider: ResourceProvider): NumberInputCharacters =
        DefaultNumberInputCharacters(resourceProvider.locale)

    fun providesNumberInputStyler(context: Context): NumberInputStyler =
        DefaultNumberInputStyler(
            context.getColor(R.color.mybolusdark),
            context.getColor(R.color.mytwilight),
            context.getColor(R.color.myhypodark),
            RELATIVE_DECIMAL_PLACES_SIZE,
        )

    companion object {
        // This Float is passed as the styler's fourth constructor argument.
        private const val RELATIVE_DECIMAL_PLACES_SIZE = 1F
    }
}
