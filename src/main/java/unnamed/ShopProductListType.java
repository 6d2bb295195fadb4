/*
 * Captures the generic product list type so Gson can build ShopAnalyticsProduct lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ShopProductListType extends TypeToken<List<? extends AnalyticsParamMapper.ShopAnalyticsProduct>> {
}
