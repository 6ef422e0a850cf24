/*
 * Checks Duration.format(): hours unpadded and not wrapped at 12 or 24, minutes always two digits,
 * the sign once in front.
 */
package com.meldalio.ui.components.databrick.insulin

import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test

class DurationFormatTest {

    @Test
    fun hoursStayUnpaddedAndMinutesArePaddedToTwoDigits() {
        assertEquals("1:30", Duration.ofMinutes(90).format())
        // -90 minutes gives -1:30, not -1:-30.
        assertEquals("-1:30", Duration.ofMinutes(-90).format())
        assertEquals("0:05", Duration.ofMinutes(5).format())
        assertEquals("12:00", Duration.ofHours(12).format())
    }
}
