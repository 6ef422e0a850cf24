package mapping

import com.meldalio.logbook.common.logentry.core.VerificationAttribute

/**
 * The attributes a verification record of a log entry stands for: the attribute itself (the
 * Dawn path builds its descriptions with setOf(attribute) the same way).
 */
fun mapVerificationAttribute(attribute: VerificationAttribute): Set<VerificationAttribute> = setOf(attribute)
