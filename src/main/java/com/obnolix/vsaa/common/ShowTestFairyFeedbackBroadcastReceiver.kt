/*
 * Passes each broadcast it receives, with its context and intent, to the feedback component of
 * Logger2 to show feedback.
 */
package com.obnolix.vsaa.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.Logger2

class ShowTestFairyFeedbackBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Logger2.feedback().showFeedback(context, intent)
    }

}
