package app.core

/**
 * Result of a channel operation: the value itself, a [Failed] marker, or [Closed] with the close cause.
 */
@JvmInline
public value class ChannelResult<out T>(
    public val value: Any?
) {
    /**
     * Returns the close cause if this instance represents a channel that was closed during the operation,
     * or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? = (value as? Closed)?.cause

    /**
     * Only Closed is matched here, so a plain Failed prints as "Value(Failed)".
     */
    override fun toString(): String = when (value) {
        is Closed -> value.toString() // "Closed(cause)"
        else -> "Value($value)"
    }

    public companion object {
        /**
         * One shared Failed instance, so failures without a close cause need no allocation.
         */
        @JvmField
        val FAILED = Failed()
    }

    /**
     * Closed extends Failed, so a check for failure also catches a closed channel.
     */
    class Closed(
        @JvmField
        val cause: Throwable?
    ) : Failed() {
        override fun equals(other: Any?): Boolean {
            return other is Closed && this.cause == other.cause
        }

        override fun hashCode(): Int {
            // A null cause hashes to 0 through Kotlin's nullable hashCode, matching equals on null
            // causes.
            return cause.hashCode()
        }

        override fun toString(): String =
            "Closed($cause)"
    }

    open class Failed {
        override fun toString(): String =
            "Failed"
    }
}
