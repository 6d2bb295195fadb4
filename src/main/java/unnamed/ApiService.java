/*
 * Declares how Rx Single streams are registered under a class simple name, with refresh and auth
 * flags, and unregistered by name.
 */
package unnamed;

import io.reactivex.Single;

public interface ApiService {

    <T> Single<T> register(String classSimpleName, Single<T> observable, boolean forceRefresh);

    <T> Single<T> registerWithFlags(String classSimpleName, Single<T> observable, boolean forceRefresh, boolean requiresAuth);

    void unregister(String classSimpleName);
}
