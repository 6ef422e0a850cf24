package errors

/**
 * How severe a failed [validation.CustomValidator] check is; validators start at ERROR.
 */
enum class ErrorLevel {
    ERROR,
}
