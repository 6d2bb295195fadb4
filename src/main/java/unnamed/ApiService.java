package unnamed;

/**
 * Observables are registered and unregistered under the caller's class simple name.
 */
public interface ApiService {

    <T> ApiObservable<T> register(String classSimpleName, ApiObservable<T> observable, boolean forceRefresh);

    <T> ApiObservable<T> registerWithFlags(String classSimpleName, ApiObservable<T> observable, boolean forceRefresh, boolean requiresAuth);

    void unregister(String classSimpleName);
}
