package com.meldalio.cgm.common.connector.pattern.api

/**
 * The patterns a fetch returns: DefaultPatternConnector hands on RecordedPatterns.patterns and the
 * pattern repository stores the list as it is.
 */
typealias Patterns = List<PatternDto>
