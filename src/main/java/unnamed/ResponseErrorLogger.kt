/*
 * Turns error payloads in HTTP responses into ErrorReporter events. logResponseError copies the
 * response body on the calling thread and hands parsing to a coroutine launched in GlobalScope on
 * the given dispatcher, so the call returns before anything is reported. processJson then walks
 * the parsed JSON tree depth first. It reports each "alerts" entry and each object carrying an
 * "error" field, under the event name "apiError" followed by the request's encoded path. Every
 * exception, from reading the body to parsing, is caught and dropped.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response

public object ResponseErrorLogger {
    /**
     * Captures the generic List<CheckoutError> type so Gson can build typed elements for the
     * "alerts" array.
     */
    private val alertListType: Type = object: TypeToken<List<CheckoutError>>() {
    }.getType()
    private val jsonParser = JsonParser()
    private val gson = Gson()
    public fun logResponseError(response: Response?, errorReporter: ErrorReporter?, coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO) {
        if (errorReporter != null) {
            try {
                // A null response leaves url and body null, and the launched block then does
                // nothing.
                val url = response?.request?.url?.encodedPath
                // Peeks at most 1,000,000 bytes of the body without consuming it
                val body = response?.peekBody(1000000L)?.string()

                // The body is read before launching, so the background work depends only on the
                // copied text and path, not on the response.
                launchInBackground(coroutineDispatcher) {
                    body?.let { bodyText ->
                        url?.let { urlText ->
                            try {
                                // Malformed JSON throws here and is swallowed, so nothing is
                                // reported for that response.
                                val json = jsonParser.parse(
                                        bodyText)
                                processJson(json, urlText, errorReporter)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun launchInBackground(coroutineDispatcher: CoroutineDispatcher, callback: () -> Unit) {
        GlobalScope.launch(coroutineDispatcher) { callback() }
    }

    private fun processJson(json: JsonElement, urlText: String, errorReporter: ErrorReporter?) {
        // Arrays recurse into each element. Primitives and JSON null fall through and report
        // nothing.
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach {
                processJson(it, urlText, errorReporter)
            }
        } else if (json.isJsonObject()) {
            val obj = json.asJsonObject
            // An object with "alerts" reports one event per alert, with its code and message, and
            // its other fields are not searched further.
            if (obj.has("alerts")) {
                val checkoutErrors: List<CheckoutError>? = gson.fromJson<List<CheckoutError>>(obj.getAsJsonArray("alerts"),
                        alertListType)

                checkoutErrors?.forEach { jsonElement ->
                    errorReporter?.report("apiError$urlText",
                            mapOf(
                                    "errorType" to jsonElement.getCode(), "errorMessage" to
                                                                                jsonElement.getMessage()))
                }
            } else {
                if (obj.has("error")) {
                    // getAsString throws for a non-primitive "error" or "message", and the catch
                    // around processJson then ends the whole walk.
                    val errorType = obj.get("error")?.getAsString()
                    val errorMessage = obj.get("message")?.getAsString()
                    var errorFields: String? = null
                    val errorsField = obj.get("fieldNames")
                    if (errorsField != null) {
                        // Kept as JSON text. For example, an array of two names becomes ["a","b"],
                        // brackets and quotes included.
                        errorFields = errorsField.toString()
                    }
                    errorReporter?.report("apiError$urlText",
                            mapOf(
                                    "errorType" to errorType, "errorMessage" to
                                                               errorMessage,
                                    "errorFields" to errorFields))
                }

                // Values are searched after the report, so an object nested inside an error object
                // can produce a second event.
                json.getAsJsonObject().entrySet().forEach {
                    processJson(it.value, urlText, errorReporter)
                }
            }
        }
    }
}
