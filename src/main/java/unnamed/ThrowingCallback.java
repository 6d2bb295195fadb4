/*
 * Callback that is handed an Emitter of T and may throw any Exception.
 */
package unnamed;

public interface ThrowingCallback<T> {
    void onResult(final Emitter<T> emitter) throws Exception;
}
