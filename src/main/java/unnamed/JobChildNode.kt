/*
 * A job-bound completion node that removes itself from its job through JobSupport when disposed,
 * always enabled, with no node list.
 */
package unnamed

internal abstract class JobChildNode<out J : Job>(job: J) : CompletionHandlerBase(), DisposableHandle, FeatureFlag {

    val job: J = job

    override fun dispose() {
        (job as JobSupport).removeNode(this)
    }

    override val isEnabled: Boolean
        get() = true

    override val settings: NodeList?
        get() = null
}
