/*
 * Holds the checkout repository and string resolver for the payment step, with no state or calls
 * of its own beyond BaseViewModel's.
 */
package unnamed;

/**
 * View model of the checkout's payment step, on the checkout repository and the string formatter
 * given by ViewModelFactory.
 */
public final class CheckoutPaymentViewModel extends BaseViewModel {
    public final CheckoutRepository checkoutRepository;
    public final StringResolver stringResolver;

    public CheckoutPaymentViewModel(CheckoutRepository checkoutRepository, StringResolver stringResolver) {
        this.checkoutRepository = checkoutRepository;
        this.stringResolver = stringResolver;
    }
}
