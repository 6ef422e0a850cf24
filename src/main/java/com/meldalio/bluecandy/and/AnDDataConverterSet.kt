/*
 * Registers AnDCommandConverter as the converter used for every AnDCommand value, whatever its
 * subclass.
 */
package com.meldalio.bluecandy.and

import com.meldalio.bluecandy.and.api.AnDCommand
import com.meldalio.bluecandy.and.commands.AnDCommandConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterSet

internal class AnDDataConverterSet : DataConverterSet() {

    override fun onCreate() {
        add(AnDCommand::class, AnDCommandConverter())
    }
}
