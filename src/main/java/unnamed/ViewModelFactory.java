/*
 * Builds the checkout and gift-card ViewModels for a ViewModelProvider, giving each fresh
 * repositories and a shared string resolver. Repositories are created from the configs that
 * AppConfigHolder returns at the moment create runs, so each ViewModel gets its own instances
 * rather than shared ones. Classes are matched by exact equality, so a subclass of a listed
 * ViewModel is rejected as unknown.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    /**
     * Resolves a string resource with format arguments through the application, and returns null
     * instead of throwing when the application is null.
     */
    public final StringResolver formatter;

    public ViewModelFactory(final Application application) {
        this.application = application;
        this.formatter = new StringResolver() {
            @Override
            public String resolve(int resId, Object... formatArgs) {
                Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
                Application application2 = ViewModelFactory.this.application;
                if (application2 != null) {
                    // Passes a copy of the varargs array, so getString sees the same arguments in
                    // a fresh array.
                    return application2.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
                }
                return null;
            }
        };
    }

    /**
     * Each call builds a new repository from the current cart and notice configs.
     */
    public final CheckoutRepository createCheckoutRepository() {
        return new CheckoutRepository(AppConfigHolder.Companion.getCartConfig().get(), AppConfigHolder.Companion.getNoticeConfig().get());
    }

    /**
     * Each call builds a new repository from the item, notice and cart configs, in that argument
     * order.
     */
    public final GiftCardRepository2 createGiftCardRepository() {
        return new GiftCardRepository2(AppConfigHolder.Companion.getItemConfig().get(), AppConfigHolder.Companion.getNoticeConfig().get(), AppConfigHolder.Companion.getCartConfig().get());
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        BaseViewModel viewModel;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (Intrinsics.areEqual(modelClass, DeliveryAlertViewModel.class)) {
            viewModel = new DeliveryAlertViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, CheckoutViewModel.class)) {
            viewModel = new CheckoutViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, CheckoutViewModel2.class)) {
            // ViewModels that need both repositories get one new instance of each.
            viewModel = new CheckoutViewModel2(createCheckoutRepository(), createGiftCardRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, GiftCardSelectViewModel.class)) {
            viewModel = new GiftCardSelectViewModel(createCheckoutRepository(), createGiftCardRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, PageViewModel.class)) {
            viewModel = new PageViewModel(createGiftCardRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, CheckoutOffersViewModel.class)) {
            viewModel = new CheckoutOffersViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, ItemModel.class)) {
            // ItemModel is the only branch given a ConfigRepository and no resolver.
            viewModel = new ItemModel(new ConfigRepository(AppConfigHolder.Companion.getAccountConfig().get()), createCheckoutRepository());
        } else if (Intrinsics.areEqual(modelClass, CheckoutPaymentViewModel.class)) {
            viewModel = new CheckoutPaymentViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, CheckoutBagViewModel.class)) {
            viewModel = new CheckoutBagViewModel(createCheckoutRepository(), this.formatter);
        } else if (Intrinsics.areEqual(modelClass, CheckoutThankYouViewModel.class)) {
            viewModel = new CheckoutThankYouViewModel(this.formatter);
        } else {
            // Any class not matched above and not GiftCardRemovalViewModel is reported through the
            // session's error reporter, when one exists, and then thrown, so the caller still gets
            // the exception.
            if (!Intrinsics.areEqual(modelClass, GiftCardRemovalViewModel.class)) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unknown ViewModel class");
                ErrorReporter reporter = UserSession.Companion.getErrorReporter();
                if (reporter != null) {
                    reporter.logError(illegalArgumentException, ViewModelFactory.class.getSimpleName());
                }
                throw illegalArgumentException;
            }
            viewModel = new GiftCardRemovalViewModel(createGiftCardRepository(), this.formatter);
        }
        // cast checks the built object against the requested class before it is returned.
        T result = modelClass.cast(viewModel);
        Intrinsics.checkNotNull(result);
        return result;
    }
}
