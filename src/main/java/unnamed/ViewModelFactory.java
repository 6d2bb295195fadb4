package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

/**
 * Creates the checkout and gift-card view models for a requested class. Unlisted classes fail.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public final StringResolver formatter;

    public ViewModelFactory(final Application application) {
        this.application = application;
        // Formats string resources through the application. It returns null when no application
        // was given, so callers must accept a null string.
        this.formatter = new StringResolver() {
            @Override
            public String resolve(int resId, Object... formatArgs) {
                Intrinsics.f(formatArgs, "formatArgs");
                Application application2 = ViewModelFactory.this.application;
                if (application2 != null) {
                    // Arrays.copyOf hands getString a fresh copy of the varargs array.
                    return application2.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
                }
                return null;
            }
        };
    }

    /**
     * Every call builds a new repository from the current config, so no two view models share one.
     */
    public final CheckoutRepository createCheckoutRepository() {
        return new CheckoutRepository(AppConfigHolder.Companion.getCartConfig().get(), AppConfigHolder.Companion.getNoticeConfig().get());
    }

    public final GiftCardRepository2 createGiftCardRepository() {
        return new GiftCardRepository2(AppConfigHolder.Companion.getItemConfig().get(), AppConfigHolder.Companion.getNoticeConfig().get(), AppConfigHolder.Companion.getCartConfig().get());
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        BaseViewModel viewModel;
        Intrinsics.f(modelClass, "modelClass");
        if (Intrinsics.b(modelClass, DeliveryAlertViewModel.class)) {
            viewModel = new DeliveryAlertViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, CheckoutViewModel.class)) {
            viewModel = new CheckoutViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, CheckoutViewModel2.class)) {
            viewModel = new CheckoutViewModel2(createCheckoutRepository(), createGiftCardRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, GiftCardSelectViewModel.class)) {
            viewModel = new GiftCardSelectViewModel(createCheckoutRepository(), createGiftCardRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, PageViewModel.class)) {
            viewModel = new PageViewModel(createGiftCardRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, CheckoutOffersViewModel.class)) {
            viewModel = new CheckoutOffersViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, ItemModel.class)) {
            // ItemModel is the only model built without the formatter. It gets a ConfigRepository
            // over the account config instead.
            viewModel = new ItemModel(new ConfigRepository(AppConfigHolder.Companion.getAccountConfig().get()), createCheckoutRepository());
        } else if (Intrinsics.b(modelClass, CheckoutPaymentViewModel.class)) {
            viewModel = new CheckoutPaymentViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, CheckoutBagViewModel.class)) {
            viewModel = new CheckoutBagViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.b(modelClass, CheckoutThankYouViewModel.class)) {
            viewModel = new CheckoutThankYouViewModel(this.formatter);
        } else {
            // An unlisted class is logged when an error reporter exists, and is then thrown as
            // IllegalArgumentException either way.
            if (!Intrinsics.b(modelClass, GiftCardRemovalViewModel.class)) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unknown ViewModel class");
                ErrorReporter reporter = UserSession2.Companion.getErrorReporter();
                if (reporter != null) {
                    reporter.logError(illegalArgumentException, ViewModelFactory.class.getSimpleName());
                }
                throw illegalArgumentException;
            }
            viewModel = new GiftCardRemovalViewModel(createGiftCardRepository(), this.formatter);
        }
        // The cast throws ClassCastException if a branch built a type that does not match
        // modelClass.
        T result = modelClass.cast(viewModel);
        Intrinsics.d(result);
        return result;
    }
}
