/*
 * Holds a date pattern and its delimiter, and derives the same pattern with every occurrence of
 * the delimiter removed. For example, "dd/MM/yyyy" with '/' gives "ddMMyyyy".
 */
package app.ui.compose

class DateInputFormat(val patternWithDelimiters: String, val delimiter: Char) {
    val patternWithoutDelimiters: String

    init {
        patternWithoutDelimiters = patternWithDelimiters.replace(Character.toString(delimiter), "")
    }

    /**
     * Equality and hashCode use only the pattern and the delimiter; the stripped pattern follows
     * from those two, so it is left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DateInputFormat) {
            return false
        }
        if (patternWithDelimiters != other.patternWithDelimiters) {
            return false
        }
        return delimiter == other.delimiter
    }

    override fun hashCode(): Int {
        val result = patternWithDelimiters.hashCode() * 31
        return delimiter.hashCode() + result
    }

    override fun toString(): String {
        return "DateInputFormat(patternWithDelimiters=$patternWithDelimiters, delimiter=$delimiter)"
    }
}
