/*
 * A spinner whose adapter puts a prompt at position 0, disabled, in front of the real options.
 * Events reach the caller only after the user has clicked it: performClick sets userInteracted,
 * and both the item-selected wrapper and onWindowFocusChanged return early until then. setError
 * and resetPrompt swap the text of the first item through PromptAdapter.replaceFirstItem and flip
 * errorShown. The adapter reads errorShown when it redraws rows and uses it to color the first
 * item. setPromptAndOptions must run before setError or resetPrompt, since before that the adapter
 * is not a PromptAdapter and they change nothing.
 */
package com.alvenia.libs.ui.components.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import unnamed.ColorResolver
import unnamed.ContextUtils
import com.obnolix.vsaa.R
import unnamed.ResourceIds
import unnamed.ViewIds
import unnamed.getTopMargin
import unnamed.setTextApperance
import unnamed.setTopMargin

/**
 * Spinner that shows a prompt as its first, disabled item followed by the options.
 *
 * Emits events via [SpinnerEventListener].
 */
class InputComponentSpinner(
    context: Context,
    attrs: AttributeSet?,
) : androidx.appcompat.widget.AppCompatSpinner(ContextUtils.ensureComponentTheme(context), attrs) {

    // ─────────────── Fields ────────────────────────────────────────────────────────────

    private var prompt = ""

    /**
     * Set by performClick and never cleared, so once the user has clicked, every later selection
     * is passed on.
     */
    private var userInteracted = false
    /**
     * Read by PromptAdapter when a row is drawn, to pick the error color for position 0.
     */
    private var errorShown = false

    private var eventListener: SpinnerEventListener? = null

    // ─────────────── Public API ────────────────────────────────────────────────────────

    override fun performClick(): Boolean {
        // onTouched is called before the dropdown opens in super.performClick.
        eventListener?.onTouched()
        userInteracted = true
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!userInteracted) return

        // Regaining window focus after a click counts as a selection change, which also covers a
        // dropdown that is closed without a choice.
        if (hasWindowFocus) {
            eventListener?.onSelectionChanged()
        }
    }

    /**
     * Replaces any earlier item-selected listener. Positions given to the caller include the
     * prompt, so option k is at position k + 1.
     */
    fun setPromptAndOptions(
        prompt: String,
        options: Array<out String>,
        itemSelectedListener: OnItemSelectedListener?,
    ) {
        this.prompt = prompt
        populateAdapter(prompt, options)

        onItemSelectedListener = object : OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
                // Skips the selection events the spinner fires before the user has clicked it,
                // such as the first one for the prompt.
                if (!userInteracted) return

                itemSelectedListener?.onItemSelected(adapterView, view, i, j)

                eventListener?.onSelectionChanged()

                // Gives the chosen row the value text style, replacing the helper look used for
                // the prompt.
                view?.findViewById<TextView>(ViewIds.spinner_item)?.let {
                    it.setTextApperance(
                        ColorResolver.resolveStyle(
                            context,
                            ResourceIds.InputComponent_valueTextTypeStyle,
                        ),
                    )
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                if (!userInteracted) return

                itemSelectedListener?.onNothingSelected(adapterView)

                eventListener?.onSelectionChanged()
            }
        }
    }

    fun setError(errorMessage: String?) {
        // The flag is set even for a null message, which leaves the text unchanged but still
        // recolors the prompt row.
        errorShown = true
        (adapter as? PromptAdapter)?.replaceFirstItem(errorMessage)
    }

    fun resetPrompt() {
        // Puts back the prompt saved by setPromptAndOptions.
        errorShown = false
        (adapter as? PromptAdapter)?.replaceFirstItem(prompt)
    }

    fun setSpinnerEventListener(listener: SpinnerEventListener?) {
        eventListener = listener
    }

    // ─────────────── Field Initialization ──────────────────────────────────────────────

    private fun populateAdapter(prompt: String, options: Array<out String>) {
        // The options are copied before the prompt is added in front, e.g. "Pick" with ["A", "B"]
        // gives ["Pick", "A", "B"].
        options.toMutableList().apply {
            add(0, prompt)
        }.let { adapterItems ->
            PromptAdapter(context, adapterItems).apply {
                setDropDownViewResource(R.layout.layout_input_component_dropdown_item)
            }
        }.let {
            adapter = it
        }
    }

    private fun styleItemText(textView: TextView?, position: Int, setError: Boolean) {
        textView?.context?.let {
            textView.setTextColor(
                ColorResolver.resolveColor(
                    it,
                    when {
                        // The error color applies only to position 0; option rows keep the value
                        // color while an error is shown.
                        setError && position == 0 -> ResourceIds.InputComponent_errorHelperTextColor
                        position == 0 -> ResourceIds.InputComponent_helperLabelTextColor
                        else -> ResourceIds.InputComponent_valueTextColor
                    },
                ),
            )
        }
    }

    // ─────────────── Nested Classes ────────────────────────────────────────────────────

    /**
     * Events emitted by spinner block.
     */
    interface SpinnerEventListener {

        /** User touched spinner field. */
        fun onTouched()

        /** Selection changed or dropdown closed. */
        fun onSelectionChanged()
    }

    /**
     * An inner class so that it can read errorShown and call styleItemText.
     */
    private inner class PromptAdapter(context: Context, displayedItems: MutableList<String>) :
        ArrayAdapter<String>(
            context,
            R.layout.layout_input_component_spinner_field,
            ViewIds.spinner_item,
            displayedItems,
        ) {

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            val upperMargin = ColorResolver.resolveDimension(
                context,
                ResourceIds.space_lg,
            )
            // A parent that is not the Spinner is the dropdown list, whose own parent is the popup
            // container that gets the top margin.
            if (parent !is Spinner) {
                val parentView = parent.parent as? View

                (
                    if (parentView?.getTopMargin() != upperMargin) {
                        parentView?.apply {
                            setTopMargin(upperMargin)
                            postDelayed(
                                object : Runnable {
                                    override fun run() {
                                        requestLayout()
                                    }
                                },
                                100,
                            )
                        }
                    } else {
                        null
                    }
                    )
            }

            styleItemText(
                textView = view?.findViewById(ViewIds.spinner_item),
                position = position,
                setError = errorShown,
            )
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return super.getView(position, convertView, parent).apply {
                styleItemText(
                    textView = findViewById(ViewIds.spinner_item),
                    position = position,
                    setError = errorShown,
                )
            }
        }

        /**
         * Position 0 is the prompt and can't be picked from the dropdown.
         */
        override fun isEnabled(position: Int): Boolean = position != 0 && super.isEnabled(position)

        /**
         * A null item leaves the list as it is. ArrayAdapter's remove and insert refresh the
         * views, so the new text and colors are shown right away.
         */
        fun replaceFirstItem(item: String?) {
            if (item != null) {
                remove(getItem(0))
                insert(item, 0)
            }
        }
    }
}
