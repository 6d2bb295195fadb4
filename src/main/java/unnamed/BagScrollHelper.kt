/*
 * Sets all four item animator durations to one value, for example 300 ms each. A list with no
 * animator is left unchanged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Gives the bag list's item animations the given length, so a rebind of the bag animates over it. */
object BagScrollHelper {

    fun applyDelay(recyclerRV: RecyclerView, delayMillis: Long) {
        recyclerRV.itemAnimator?.apply {
            changeDuration = delayMillis
            moveDuration = delayMillis
            addDuration = delayMillis
            removeDuration = delayMillis
        }
    }
}
