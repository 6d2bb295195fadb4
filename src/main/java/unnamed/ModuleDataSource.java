package unnamed;

/**
 * The module service: served modules per navigation type, and offer docs by offer code.
 * ModuleRepository implements it.
 */
public interface ModuleDataSource {
    ApiObservable<ModuleData[]> getModules(boolean forceRefresh, String navType, String loyaltyId, String appSignUpTime);

    ApiObservable<ModuleTag[]> getOfferDocs(boolean forceRefresh, String[] offerCodes);
}
