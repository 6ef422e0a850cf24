/*
 * Adds an Rx-based scan entry point to the api module's scanner interface, which this one extends;
 * the interface and scanRx are both deprecated in favour of that api type and scan().
 */
package com.meldalio.bluecandy.core.scanning

import com.meldalio.bluecandy.api.scanning.LeScanResult
import rx.Observable

@Deprecated(
    message = "Directly extend the interface from the api module instead",
    replaceWith = ReplaceWith(
        expression = "LeScanner",
        imports = arrayOf("com.meldalio.bluecandy.api.scanning.LeScanner")
    )
)
interface LeScanner : com.meldalio.bluecandy.api.scanning.LeScanner {

    @Deprecated(
        message = "Use the Coroutine APIs whereever possible",
        replaceWith = ReplaceWith("scan()")
    )
    fun scanRx(): Observable<LeScanResult>
}
