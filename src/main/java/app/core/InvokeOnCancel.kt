package app.core

/**
 * Cancel handler that passes the cause, which may be null, to handler.
 */
class InvokeOnCancel(
    @JvmField val handler: (Throwable?) -> Unit
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }
}
