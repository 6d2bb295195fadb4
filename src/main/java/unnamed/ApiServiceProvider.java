/*
 * Supplies an ApiClient that is built from apiConfig on the first getProvider call and then cached
 * by Kotlin's lazy, so later calls return that same client.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ApiServiceProvider implements SourceProvider2 {

  public final ApiConfig apiConfig;

  public ApiServiceProvider(ApiConfig apiConfig) {
    this.apiConfig = apiConfig;
  }

  public final Lazy<ApiClient> lazyApi = LazyKt.lazy(new Function0<ApiClient>() {

    @Override
    public final ApiClient invoke() {
      // apiConfig is read only when the lazy value is first requested, which matters because the
      // lazyApi initializer runs before the constructor assigns apiConfig.
      return ApiClientImpl.Companion.createApi(apiConfig.build());
    }
  });

  @Override
  public ApiClient getProvider() {
    return lazyApi.getValue();
  }
}
