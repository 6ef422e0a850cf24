package com.meldalio.async

/**
 * A utility function to make constructing a [Result] a bit prettier and easily usable.
 *
 * It returns a [Result.Success] or, if an exception was thrown, a [Result.Failure].
 */
public suspend inline fun <T> resultOf(block: suspend () -> T): Result<T> =
    try {
      // Catches any Throwable, CancellationException included, so cancelling the calling coroutine
      // also yields a Failure.
      Result.Success(block())
    } catch (e: Throwable) {
      Result.Failure(e)
    }

public suspend inline fun emptyResultOf(block: suspend () -> Unit): Result<Unit> =
    try {
      block()
      // Success is built only after block returns without throwing.
      Result.Success(Unit)
    } catch (e: Throwable) {
      Result.Failure(e)
    }

/**
 * Transforms the value of a [Result.Success] using the given [transform] function and returns
 * the transformed value as a [Result.Success], or a [Result.Failure] if [transform] throws.
 * A [Result.Failure] is passed on with the same error.
 */
public inline fun <T, R> Result<T>.map(
  crossinline transform: (T) -> R
): Result<R> =
  when(this) {
    is Result.Success -> Result { transform(value) }
    is Result.Failure -> Result.Failure(error)
  }


/**
 * T : R lets a Result<Int> fall back to a wider type, for example a Number default.
 */
public inline fun <R, T : R> Result<T>.getOrDefault(defaultValue: R): R =
  when (this) {
    is Result.Failure -> defaultValue
    is Result.Success -> value
  }


public inline fun <R, T : R> Result<T>.getOrElse(onFailure: (exception: Throwable) -> R): R =
  when (this) {
    is Result.Failure -> onFailure(error)
    is Result.Success -> value
  }


/**
 * Rethrows the stored error itself, not a wrapper.
 */
@Throws((Throwable::class))
public fun <T> Result<T>.getOrThrow(): T =
  when (this) {
    is Result.Failure -> throw error
    is Result.Success -> value
  }


public inline fun <R, T> Result<T>.fold(
  onSuccess: (value: T) -> R,
  onFailure: (exception: Throwable) -> R
): R =
  when (this) {
    is Result.Failure -> onFailure(error)
    is Result.Success -> onSuccess(value)
  }
