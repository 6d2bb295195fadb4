/*
 * Adds a cache to ProductDataSource's bag count through CartDataSource. A successful fetch is
 * saved before the count is emitted. Any failure, whether network or parsing, is answered with the
 * last count CartDataSource has saved.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Single;

/** Loads the bag count from the shop API into the cart store; the stored count when offline. */
public class ProductRepository extends NavigationRepository {

    public final ProductDataSource productDataSource;
    public final CartDataSource cartDataSource;
    public final SettingsStore settingsStore;

    public ProductRepository(@NonNull ProductDataSource productDataSource, @NonNull CartDataSource cartDataSource,
                             @NonNull SettingsStore settingsStore) {
        // The tab menu (navigation_menu.json) comes from the same DataKit the products use.
        super(productDataSource.dataKit);
        this.productDataSource = productDataSource;
        this.cartDataSource = cartDataSource;
        this.settingsStore = settingsStore;
    }

    /**
     * Deferred like the Single it wraps: nothing is fetched or saved until something subscribes.
     */
    public @NonNull Single<Integer> loadProducts() {
        return productDataSource.getBagCount()
                .doOnSuccess(cartDataSource::saveBagCount)
                .onErrorReturn(e -> cartDataSource.getBagCount());
    }
}
