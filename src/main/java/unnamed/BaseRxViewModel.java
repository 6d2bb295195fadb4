package unnamed;

/** Rx view model base of the module feed; subscriptions go through addDisposable. */
public abstract class BaseRxViewModel extends BaseViewModel2 {
}
