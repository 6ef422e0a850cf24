package errors

/**
 * Code a [validation.CustomValidator] reports with a failed check; DEFAULT until a validator sets
 * its own.
 */
enum class ErrorCode {
    DEFAULT,
}
