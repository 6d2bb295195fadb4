/*
 * Abstraction over the module service that returns, as single RxJava results, the served modules
 * for a navigation type and the offer docs for given offer codes.
 */
package unnamed;

import io.reactivex.Single;

/**
 * The module service: served modules per navigation type, and offer docs by offer code.
 * ModuleRepository implements it.
 */
public interface ModuleDataSource {
    Single<ModuleData[]> getModules(boolean forceRefresh, String navType, String loyaltyId, String appSignUpTime);

    Single<ModuleTag[]> getOfferDocs(boolean forceRefresh, String[] offerCodes);
}
