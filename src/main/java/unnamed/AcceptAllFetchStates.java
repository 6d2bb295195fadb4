/*
 * Fetch policy base whose shouldFetch approves every fetch state; subclasses supply the rest of
 * the policy.
 */
package unnamed;

public abstract class AcceptAllFetchStates<FETCH_STATE extends FetchState>
    implements FetchStatePolicy<FETCH_STATE> {
  @Override
  public boolean shouldFetch(FETCH_STATE itemId) {
    return true;
  }
}
