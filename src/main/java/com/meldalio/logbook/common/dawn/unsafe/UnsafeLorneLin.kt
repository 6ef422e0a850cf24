package com.meldalio.logbook.common.dawn.unsafe

import com.quanoto.rmf.dawn.sync.LorneLin

/**
 * Every LorneLin member is forwarded unchanged to the given delegate.
 */
class UnsafeLorneLin(
    delegate: LorneLin
) : LorneLin by delegate
