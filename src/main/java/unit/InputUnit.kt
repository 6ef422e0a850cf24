package unit

/**
 * The unit shown after a typed value; it is given the text in the field, so it can depend on it
 * (e.g. singular or plural).
 */
typealias InputUnit = (String) -> CharSequence
