/*
 * Adapts a plain lambda to the cancel-handler interface, passing the cancellation cause, possibly
 * null, straight through.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

class InvokeOnCancel(
    @JvmField val handler: (Throwable?) -> Unit
) : CancelHandler {
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }
}
