/*
 * Holds the single fetchFromCache flag for the get-account-data request. As a boxed Boolean it can
 * be null as well as true or false.
 */
package com.galdavan.accountcenter.network.model.request.login.getaccountdata;

public class Login {

    public Boolean fetchFromCache;

    public Login(Boolean fetchFromCache) {
        this.fetchFromCache = fetchFromCache;
    }
    
    /**
     * 
     * @return
     *     The fetchFromCache
     */
    public Boolean getFetchFromCache() {
        return fetchFromCache;
    }

    /**
     * 
     * @param fetchFromCache
     *     The fetchFromCache
     */
    public void setFetchFromCache(Boolean fetchFromCache) {
        this.fetchFromCache = fetchFromCache;
    }

}
