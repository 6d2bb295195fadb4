package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Task that resumes its delegate continuation with the taken state.
 */
internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : TaskBase() {

    /**
     * The cast is unchecked; subclasses whose state wraps the value override this to unwrap it.
     */
    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Called when the job was cancelled before the state was delivered.
     *
     * @param cause the reason for cancellation.
     */
    internal open fun onCancellation(state: Any?, cause: Throwable?) {}

    internal abstract fun takeState(): Any?

    internal abstract val delegate: Continuation<T>

    /**
     * Any state that is not CompletedExceptionally yields null, meaning a normal result.
     */
    internal fun takeExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Called when exceptional condition occurred during [DispatchedTask] execution.
     * Wraps it and passes it to the exception handling of the delegate's context.
     *
     * @param exception the exceptional condition that occurred during active or resume phase, null if no exception
     * @param finallyException the exceptional condition that occurred during finalization, null if no exception
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // When neither phase failed there is nothing to report.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // The finalization failure is kept as suppressed, so neither exception is lost.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        // At least one exception is non-null here, so the cause!! below cannot throw.
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(delegate.context, reason)
    }

    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val state = takeState() // NOTE: Must take state in any case, even if cancelled
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            try {
                val exception = takeExceptionalResult(state)
                // An exception the continuation was resumed with takes precedence over cancellation.
                val job = if (resumeMode.isCancellableMode) context[Job] else null
                // Cancellation applies only in cancellable modes, and only when the state carries
                // no exception.
                if (exception == null && job !== null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWithStackTrace(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // Restored in finally, so the thread context is reset even if resuming throws.
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask runs even after a failure, and its own failure is caught and reported
            // alongside the main one rather than replacing it.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
