package unnamed;

/**
 * Signals an error or completion to a downstream observer.
 */
public interface ErrorObserver {

    /**
     * Tries to signal the given exception as error to the downstream observer.
     *
     * @return true if the error has been accepted
     */
    boolean tryOnError(Throwable t);

    /**
     * @return true if the downstream disposed the sequence
     */
    boolean isDisposed();

    /**
     * Signals normal completion of the sequence to the downstream observer.
     */
    void onComplete();
}
