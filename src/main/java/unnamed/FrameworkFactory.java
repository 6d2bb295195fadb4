/*
 * The contract that supplies the shared Retrofit instance and the ApiService built on it.
 */
package unnamed;

import retrofit2.Retrofit;

/**
 * Gives the app's services their HTTP client (Retrofit) and their caching request service.
 * NetworkClient implements it.
 */
public interface FrameworkFactory {
    Retrofit getRetrofit();

    ApiService getService();
}
