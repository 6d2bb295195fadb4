/*
 * A shared click listener that does nothing, used to swallow taps on a view.
 */
package com.obnolix.vsaa.offers.ui

import android.view.View

class NoOpClickListener private constructor() : View.OnClickListener {
    override fun onClick(view: View?) {
        // No-op
    }

    companion object {
        val instance: View.OnClickListener = NoOpClickListener()
    }
}
