// Stand-in for the Google Places SDK's FindAutocompletePredictionsRequest: the typed query.
package com.google.android.libraries.places.api.net;

/**
 * Holds just the query; the SDK's request also has a session token.
 */
public class FindAutocompletePredictionsRequest {
    private final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String query;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
