package com.meldalio.async

sealed class Result<out T> {
  data class Success<out T>(val value: T): Result<T>() {

    override fun invoke(): T = value
  }

  data class Failure(val error: Throwable): Result<Nothing>()

  companion object {
    /**
     * A utility function to make constructing a [Result] a bit prettier and easily usable.
     *
     * It returns a [Result.Success] or, if an exception was thrown, a [Result.Failure].
     */
    operator fun <T> invoke(block: () -> T): Result<T> =
        try {
          Success(block())
        } catch (e: Throwable) {
          Failure(e)
        }
  }

  val successful get() = this is Success<*>

  val failed get() = this is Failure

  /**
   * Returns null for Failure; Success overrides it to return its value.
   */
  open operator fun invoke(): T? = null

  override fun hashCode(): Int =
      when(this) {
        is Success -> value?.hashCode() ?: 0
        is Failure -> error.hashCode()
      }

  override fun equals(other: Any?): Boolean =
      (this is Failure && other is Failure && this.error == other.error) ||
          (this is Success<*> && other is Success<*> && this.value == other.value)
}
