/*
 * Drives a checkout form: validates name, phone, street, state and zip inputs, saves addresses
 * through CheckoutRepository and looks up zip codes, publishing results through LiveData.
 * Validators record failing fields in errorTypes and keep a general alert in the shared alerts
 * list; addError adds it and clearError drops it once no field fails. Each address save first gets
 * a token from withRecaptchaToken, then goes to handleOrderCheck or, when an update is followed by
 * verification, to handleCartUpdate. Both send failures to handleCheckoutError, which maps status
 * and body to alerts, error fields or messages and resets progress.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.alvenia.libs.ui.components.input.InputComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class CheckoutViewModel extends BaseViewModel {

    public final CheckoutRepository checkoutRepository;
    public final StringResolver stringResolver;
    /**
     * Starts false. After a save it ends true only when the order check returns no alerts or the
     * cart update returns no items; alerts, returned items or any failure set it false.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<ZipLookupResult> lookupResult = new MutableLiveData<>();
    /**
     * A shared, growing list. handleCheckoutError appends to it, setAlertMessage passes it to
     * HighLevelAlertUtils, and only clearAlerts empties it; handleCheckoutError and clearAlerts
     * post copies of it.
     */
    public final List<CheckoutError> alerts = new ArrayList<>();
    /**
     * Starts null and receives the field error list from a 4xx response body.
     */
    public final MutableLiveData<List<String>> errorFields = new MutableLiveData<>(null);

    /**
     * The fields that currently fail validation; the general alert is re-posted as an error while
     * any remain. Because it is a set, repeated failures of one field count once.
     */
    public final HashSet<FieldType> errorTypes = new HashSet<>();

    public CheckoutViewModel(CheckoutRepository checkoutRepository, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(checkoutRepository, "checkoutRepository");
        Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
        this.checkoutRepository = checkoutRepository;
        this.stringResolver = stringResolver;
    }

    /**
     * These static pass-throughs let the anonymous callbacks below reach the repository, the
     * resolver and the handlers of a given instance.
     */
    public static final CheckoutRepository getCheckoutRepository(CheckoutViewModel viewModel) {
        return viewModel.checkoutRepository;
    }

    public static final StringResolver getStringResolver(CheckoutViewModel viewModel) {
        return viewModel.stringResolver;
    }

    public static final boolean applyAlertsFor(CheckoutViewModel viewModel, List<CheckoutError> errorAlerts) {
        return viewModel.publishAlerts(errorAlerts);
    }

    public static final void handleError(CheckoutViewModel viewModel, Throwable throwable) {
        viewModel.handleCheckoutError(throwable);
    }

    public static final void subscribeOrderCheck(CheckoutViewModel viewModel, Single serviceCallToMake) {
        viewModel.handleOrderCheck(serviceCallToMake);
    }

    public static final void subscribeCartUpdate(CheckoutViewModel viewModel, Single serviceCallToMake) {
        viewModel.handleCartUpdate(serviceCallToMake);
    }

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<ZipLookupResult> getLookupResult() {
        return lookupResult;
    }

    /**
     * Returns true when the alerts hold at least one high-level alert or a dialog alert; callers
     * then stop the flow. A null list returns false and posts nothing. postAlert runs for every
     * non-null list, but the alerts stream is posted only when the high-level list is non-empty.
     */
    public final boolean publishAlerts(List<CheckoutError> errorAlerts) {
        if (errorAlerts != null) {
            ArrayList highAlerts = new ArrayList();
            highAlerts.addAll(AlertProcessor.getHighLevelAlerts(errorAlerts, stringResolver));
            CheckoutError dialogAlert = AlertProcessor.getDialogAlert(errorAlerts, stringResolver);
            postAlert(errorAlerts, stringResolver);
            if (!highAlerts.isEmpty()) {
                getAlerts().postValue(highAlerts);
            }
            if (!highAlerts.isEmpty() || dialogAlert != null) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only a code of exactly five characters starts a lookup; null, shorter or longer input does
     * nothing.
     */
    public final void lookupZipCode(String zipCode) {
        if (zipCode != null && zipCode.length() == 5) {
            CheckoutRepository service = this.checkoutRepository;
            if (service != null) {
                Single<ZipLookupResult> it = service.searchByZipCode(zipCode);
                if (it != null) {
                    // doFinally posts 8 after either success or failure, which balances the 0
                    // posted just before subscribing.
                    Single<ZipLookupResult> call = it.doFinally(new Action() {
                        @Override
                        public final void run() {
                            CheckoutViewModel.this.getVisibility().postValue(8);
                        }
                    });
                    if (call != null) {
                        getVisibility().postValue(0);
                        Intrinsics.checkNotNullExpressionValue(call, "this");
                        // NoOpErrorConsumer swallows failures, so lookupResult keeps its previous
                        // value when a lookup fails.
                        addSubscription(
                            subscribeWithErrorLogging(
                                call, new Consumer<ZipLookupResult>() {
                                    @Override
                                    public final void accept(ZipLookupResult zipLookupResult) {
                                        CheckoutViewModel.this.getLookupResult().postValue(zipLookupResult);
                                    }
                                }, NoOpErrorConsumer.instance));
                    }
                }
            }
        }
    }

    public final void handleCheckoutError(Throwable throwable) {
        // parseHttpError yields the status code and the parsed body. The throwable is always
        // posted to the errors stream first, whatever the status.
        Pair<Integer, AddCardResponse> dataState = AlertProcessor.parseHttpError(throwable);
        getErrors().postValue(throwable);
        Integer statusCode = dataState.getFirst();
        boolean hasFieldErrors = false;
        // A null status becomes -1, which falls outside 400..499. For example, 422 with body
        // errors ["zip"] appends the please-fix alert and posts ["zip"] to errorFields. A 404 with
        // an empty error list appends the body message, if there is one.
        if (new IntRange(400, 499).contains(statusCode != null ? statusCode.intValue() : -1)) {
            AddCardResponse body = dataState.getSecond();
            Collection errors = body != null ? body.getErrors() : null;
            if (!(errors == null || errors.isEmpty())) {
                hasFieldErrors = true;
            }
            if (hasFieldErrors) {
                alerts.add(new CheckoutError(stringResolver.resolve(StringResources.please_fix_indicated_errors), null, null, 6, null));
                ((MutableLiveData) errorFields).postValue(errors);
            } else {
                AddCardResponse body2 = dataState.getSecond();
                if (body2 != null) {
                    String message = body2.getMessage();
                    if (message != null) {
                        alerts.add(new CheckoutError(message, null, null, 6, null));
                    }
                }
            }
            // Posts a copy, so later changes to alerts leave the posted value alone; entries from
            // earlier failures are still in it.
            getAlerts().postValue(CollectionsKt.toList(alerts));
        } else if (statusCode == null || statusCode.intValue() != 500) {
            if (statusCode == null) {
                getMessages().postValue(throwable);
            }
        } else {
            getMessages().postValue(throwable);
        }
        // Runs for every status, so the progress state is reset after any failure.
        loading.postValue(false);
        getVisibility().postValue(8);
    }

    /**
     * Picks one of three save paths. When shipping is also used as billing, submitAddressUpdate
     * runs with the billing id and the current shipping address. Shipping alone uses
     * saveSelectedAddress against the current shipping address; otherwise saveNewAddress runs with
     * the billing id. A null currentCheckoutState passes null ids and addresses down.
     */
    public final void saveAddress(
        Address2 newAddress, CheckoutState currentCheckoutState, boolean useAsBilling, boolean isShipping, boolean isDefault) {
        Intrinsics.checkNotNullParameter(newAddress, "newAddress");
        Address2 billingAddress;
        if (useAsBilling && isShipping) {
            // 1791 is binary 11011111111, so of the eleven field bits only 256, the ninth, is
            // clear. The null in that position is therefore the only field argument not marked as
            // defaulted.
            Address2 copy = Address2.copy(newAddress, null, null, null, null, null, null, null, null, null, null, null, 1791, null);
            submitAddressUpdate(copy, (currentCheckoutState == null || (billingAddress = currentCheckoutState.getBillingAddress()) == null) ? null : billingAddress.getId(), currentCheckoutState != null ? currentCheckoutState.getShippingAddress() : null, isDefault);
        } else if (isShipping) {
            saveSelectedAddress(newAddress, currentCheckoutState != null ? currentCheckoutState.getShippingAddress() : null, isDefault);
        } else {
            saveNewAddress(newAddress, (currentCheckoutState == null || (billingAddress = currentCheckoutState.getBillingAddress()) == null) ? null : billingAddress.getId(), isDefault);
        }
    }

    /**
     * Posts 0 to visibility, then runs the call on the schedulers from getSchedulerTransformer.
     */
    public final void handleOrderCheck(Single<SimpleCheckoutOrderDetail> serviceCallToMake) {
        getVisibility().postValue(0);
        Single subscribeOn = serviceCallToMake.compose(getSchedulerTransformer());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "serviceCallToMake\n      \u2026applyIoThreadScheduler())");
        addSubscription(subscribeWithErrorLogging(subscribeOn, new Consumer<SimpleCheckoutOrderDetail>() {
            @Override
            public final void accept(SimpleCheckoutOrderDetail orderDetail) {
                CheckoutViewModel viewModel = CheckoutViewModel.this;
                CheckoutState checkoutState = orderDetail.getTaxes();
                // With alerts, loading goes false; without them, loading goes true. Either way
                // visibility gets 8. Errors go to handleCheckoutError, which also posts 8 and sets
                // loading false.
                if (applyAlertsFor(viewModel, checkoutState != null ? checkoutState.getAlerts() : null)) {
                    CheckoutViewModel.this.getLoading().postValue(false);
                    CheckoutViewModel.this.getVisibility().postValue(8);
                } else {
                    CheckoutViewModel.this.getVisibility().postValue(8);
                    CheckoutViewModel.this.getLoading().postValue(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                CheckoutViewModel viewModel = CheckoutViewModel.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                handleError(viewModel, error);
            }
        }));
    }

    public final void handleCartUpdate(Single<CartResponse> serviceCallToMake) {
        getVisibility().postValue(0);
        Single subscribeOn = serviceCallToMake.compose(getSchedulerTransformer());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "(serviceCallToMake)\n    \u2026applyIoThreadScheduler())");
        addSubscription(subscribeWithErrorLogging(subscribeOn, new Consumer<CartResponse>() {
            @Override
            public final void accept(CartResponse cartResponse) {
                // An empty or null item list posts loading true. Returned items go to postError
                // and set loading false. Errors go to handleCheckoutError, including the
                // Single.error raised in the address flatMaps when alerts appear.
                Collection items = cartResponse.getItems();
                if (items == null || items.isEmpty()) {
                    CheckoutViewModel.this.getVisibility().postValue(8);
                    CheckoutViewModel.this.getLoading().postValue(true);
                } else {
                    CheckoutViewModel.this.getLoading().postValue(false);
                    CheckoutViewModel.this.getVisibility().postValue(8);
                    CheckoutViewModel.this.postError(cartResponse.getItems(), getStringResolver(CheckoutViewModel.this));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                CheckoutViewModel viewModel = CheckoutViewModel.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                handleError(viewModel, error);
            }
        }));
    }

    /**
     * Null or empty input returns false before InputValidator is called.
     */
    public final boolean isFilledAndValid(CharSequence input) {
        return !(input == null || input.length() == 0) && InputValidator.isValid(input);
    }


    /**
     * Empty or whitespace-only text gets the enter-first-name error; otherwise InputValidator
     * checks the untrimmed text. Error texts reach the component only when the string resolves to
     * non-null and the component is non-null.
     */
    public final boolean validateFirstName(InputComponent inputComponent) {
        CharSequence text = inputComponent != null ? inputComponent.getText() : null;
        CharSequence trimmed = text != null ? StringsKt.trim(text) : null;
        boolean firstNameValid = true;
        boolean hasInvalidCharacters;
        if (trimmed == null || trimmed.length() == 0) {
            String resolve = stringResolver.resolve(StringResources.input_error_enter_first_name);
            if (resolve != null) {
                if (inputComponent != null) {
                    inputComponent.setError(resolve);
                }
                if (inputComponent != null) {
                    inputComponent.setContentDescription(resolve);
                }
            }
            hasInvalidCharacters = false;
            firstNameValid = false;
        }
        else if (!InputValidator.isValidName(inputComponent != null ? inputComponent.getText() : null)) {
            String resolve2 = stringResolver.resolve(StringResources.input_error_enter_valid_first_name);
            if (resolve2 != null) {
                if (inputComponent != null) {
                    inputComponent.setError(resolve2);
                }
                if (inputComponent != null) {
                    inputComponent.setContentDescription(resolve2);
                }
            }
            hasInvalidCharacters = true;
            firstNameValid = false;
        }
        else {
            clearError(FieldType.TYPE_FIRST_NAME);
            hasInvalidCharacters = false;
        }
        // Runs on every path, passing isError true only in the invalid-characters branch and false
        // otherwise, so corrected text also updates this alert.
        setAlertMessage((stringResolver.resolve(StringResources.input_error_special_characters_first_name)), hasInvalidCharacters);
        // addError runs after setAlertMessage, so its call to setAlertMessage is the last one and
        // moves the general alert to the front.
        if (!firstNameValid) {
            addError(FieldType.TYPE_FIRST_NAME);
        }
        return firstNameValid;
    }

    /**
     * Removing a type that is absent does nothing. When the set ends up empty, the general alert
     * is passed with isError false, even if this type was never recorded.
     */
    public final void clearError(FieldType type) {
        errorTypes.remove(type);
        if ((errorTypes.size() == 0)) {
            setAlertMessage(stringResolver.resolve(StringResources.checkout_alert_label_text), false);
        }
    }

    public final boolean validateLastName(InputComponent inputComponent) {
        CharSequence text = inputComponent != null ? inputComponent.getText() : null;
        CharSequence trimmed = text != null ? StringsKt.trim(text) : null;
        boolean lastNameValid = true;
        boolean hasInvalidCharacters;
        if (trimmed == null || trimmed.length() == 0) {
            String resolve = stringResolver.resolve(StringResources.input_error_enter_last_name);
            if (resolve != null) {
                if (inputComponent != null) {
                    inputComponent.setError(resolve);
                }
                if (inputComponent != null) {
                    inputComponent.setContentDescription(resolve);
                }
            }
            // Unlike validateFirstName, TYPE_LAST_NAME joins errorTypes only when the field is
            // empty; invalid characters leave errorTypes unchanged.
            addError(FieldType.TYPE_LAST_NAME);
            hasInvalidCharacters = false;
            lastNameValid = false;
        }
        else if (!InputValidator.isValidName(inputComponent != null ? inputComponent.getText() : null)) {
            String resolve2 = stringResolver.resolve(StringResources.input_error_enter_valid_last_name);
            if (resolve2 != null) {
                if (inputComponent != null) {
                    inputComponent.setError(resolve2);
                }
                if (inputComponent != null) {
                    inputComponent.setContentDescription(resolve2);
                }
            }
            hasInvalidCharacters = true;
            lastNameValid = false;
        }
        else {
            clearError(FieldType.TYPE_LAST_NAME);
            hasInvalidCharacters = false;
        }
        setAlertMessage((stringResolver.resolve(StringResources.input_error_special_characters_last_name)), hasInvalidCharacters);
        return lastNameValid;
    }

    public final boolean validatePhoneNumber(CharSequence phoneNumber) {
        // A null or empty number fails without calling the validator.
        boolean valid = !(phoneNumber == null || phoneNumber.length() == 0) && InputValidator.isValidPhone(phoneNumber);
        if (!valid) {
            addError(FieldType.TYPE_PHONE_NUMBER);
        } else {
            clearError(FieldType.TYPE_PHONE_NUMBER);
        }
        return valid;
    }

    public final boolean validateState(int state) {
        // Any non-negative value passes: 0 passes and -1 fails.
        boolean valid = state >= 0;
        if (!valid) {
            addError(FieldType.TYPE_STATE);
        } else {
            clearError(FieldType.TYPE_STATE);
        }
        return valid;
    }

    public final boolean validateStreet(CharSequence streetAddress) {
        boolean valid = !(streetAddress == null || streetAddress.length() == 0);
        if (valid && streetAddress != null) {
            // Length is measured before trimming, so 36 characters fail even if some are spaces,
            // and an all-space value of any length fails.
            if (streetAddress.length() > 35 || !(StringsKt.trim(streetAddress).length() > 0)) {
                valid = false;
            }
        }
        if (!valid) {
            addError(FieldType.TYPE_STREET);
        } else {
            clearError(FieldType.TYPE_STREET);
        }
        return valid;
    }

    public final boolean validateZipCode(CharSequence zipCode) {
        boolean valid = true;
        // Emptiness is judged on the trimmed text, but InputValidator receives the original,
        // untrimmed text.
        CharSequence trimmed = zipCode != null ? StringsKt.trim(zipCode) : null;
        boolean zipIsEmpty = !(trimmed != null && trimmed.length() != 0);
        if (!zipIsEmpty && InputValidator.isValidZipCode(zipCode)) {
            valid = true;
        } else {
            valid = false;
        }
        if (!valid) {
            addError(FieldType.TYPE_ZIP_CODE);
        } else {
            clearError(FieldType.TYPE_ZIP_CODE);
        }
        return valid;
    }

    /**
     * Always posts the general alert with isError true, even when the type was already recorded.
     */
    public final void addError(FieldType fieldType) {
        errorTypes.add(fieldType);
        setAlertMessage(stringResolver.resolve(StringResources.checkout_alert_label_text), true);
    }

    public final void setAlertMessage(String message, boolean isError) {
        // HighLevelAlertUtils returns the list to show. The loop then finds the first entry whose
        // message exactly equals the general label, case-sensitively; itemClicked stays null when
        // none matches.
        List<CheckoutError> list = HighLevelAlertUtils.addRemoveHighLevelAlerts(alerts, message, isError);
        Iterator<CheckoutError> it = list.iterator();
        CheckoutError itemClicked = null;
        boolean z2 = false;
        while (true) {
            if (!it.hasNext()) {
                itemClicked = null;
                break;
            }
            itemClicked = it.next();
            if (!z2) {
                if (!(StringsKt.equals(((CheckoutError) itemClicked).getMessage(), stringResolver.resolve(StringResources.checkout_alert_label_text), false))) {
                    continue;
                }
                z2 = true;
            }
            break;
        }
        // Moves the general checkout alert to the top of the list
        IntRange intRange = new IntRange(0, CollectionsKt.indexOf(list, itemClicked));
        Iterator<Integer> it2 = intRange.iterator();
        while (it2.hasNext()) {
            Collections.swap(list, 0, ((IntIterator) it2).nextInt());
        }
        getAlerts().postValue(list);
    }

    /**
     * isEmpty is computed before the token is requested. With no existing address, or one with an
     * empty id, the new address goes through handleOrderCheck with true and no id. Otherwise the
     * existing address takes the new phone and email (falling back to the existing email), is
     * updated under addressId with false, and the new address is then verified.
     */
    public final void submitAddressUpdate(
        Address2 address, String addressId, Address2 existingAddressSelected, boolean isDefault) {
        CharSequence it = existingAddressSelected != null ? existingAddressSelected.getId() : null;
        boolean isEmpty = it == null || it.length() == 0;

        withRecaptchaToken(new Function1() {
            public final void applyToken(String token) {
                if (existingAddressSelected == null || isEmpty) {
                    CheckoutViewModel viewModel = CheckoutViewModel.this;
                    subscribeOrderCheck(viewModel, getCheckoutRepository(viewModel).updateAddress(address, true, isDefault, null, token));
                }
                else {
                    CheckoutViewModel viewModel = CheckoutViewModel.this;
                    CheckoutRepository repository = getCheckoutRepository(viewModel);
                    Address2 existing = existingAddressSelected;
                    String email = address.getEmail();
                    String emailToUse = email == null ? existingAddressSelected.getEmail() : email;
                    // Mask 511 sets the nine low bits and leaves 512 and 1024 clear, so the phone
                    // and email arguments are the ones applied.
                    Single updateCall = repository.updateAddress(Address2.copy(existing, null, null, null, null, null, null, null, null, null, address.getPhone(), emailToUse, 511, null), false, isDefault, addressId, token).flatMap(new Function<SimpleCheckoutOrderDetail, SingleSource<? extends CartResponse>>() {
                        @Override
                        public final SingleSource<? extends CartResponse> apply(SimpleCheckoutOrderDetail currentOrder) {
                            Intrinsics.checkNotNullParameter(currentOrder, "currentOrder");
                            CheckoutViewModel viewModel2 = CheckoutViewModel.this;
                            CheckoutState checkoutState = currentOrder.getTaxes();
                            // Alerts turn the chain into an error, so verifyAddress is skipped.
                            // That plain Throwable then reaches handleCheckoutError through
                            // handleCartUpdate.
                            if (applyAlertsFor(viewModel2, checkoutState != null ? checkoutState.getAlerts() : null)) {
                                return Single.error(new Throwable());
                            }
                            CheckoutRepository repository2 = getCheckoutRepository(CheckoutViewModel.this);
                            return repository2.verifyAddress(address, isDefault);
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(updateCall, "checkoutRepository.updat\u2026  }\n                    }");
                    subscribeCartUpdate(viewModel, updateCall);
                }
            }
            // Adapts the Kotlin callback: the token arrives as an Object, is cast to String, and
            // Unit is returned.
            @Override
            public Object invoke(Object o) {
                applyToken((String) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Empties the shared list and posts an empty copy; errorTypes is left as it is.
     */
    public final void clearAlerts() {
        alerts.clear();
        getAlerts().postValue(CollectionsKt.toList(alerts));
    }

    /**
     * Always takes the order-check path, with false and the given id.
     */
    public final void saveNewAddress(Address2 address, String addressId, boolean isDefault) {
        withRecaptchaToken(new Function1() {
            public final void applyToken(String token) {
                CheckoutViewModel viewModel = CheckoutViewModel.this;
                subscribeOrderCheck(viewModel, getCheckoutRepository(viewModel).updateAddress(address, false, isDefault, addressId, token));
            }

            @Override
            public Object invoke(Object o) {
                applyToken((String) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * currentAddress is the address being saved and address is the current shipping one. Their ids
     * are compared null-safely, so two null ids count as the same.
     */
    public final void saveSelectedAddress(Address2 currentAddress, Address2 address, boolean isDefault) {
        String id = address != null ? address.getId() : null;
        final boolean sameID = Intrinsics.areEqual(id, currentAddress.getId());
        withRecaptchaToken(new Function1() {
            public final void applyToken(String token) {
                // With different ids and an existing address, the existing record takes the new
                // phone and email (new email first), is updated under the new address's id, and
                // the new address is then verified. Otherwise the new address is sent directly
                // with true and the existing id, which is null when no address exists.
                if( !sameID && address != null) {
                    CheckoutViewModel viewModel = CheckoutViewModel.this;
                    CheckoutRepository checkoutRepository = getCheckoutRepository(viewModel);
                    String email = currentAddress.getEmail();
                    if (email == null) {
                        email = address.getEmail();
                    }
                    Single updateCall = checkoutRepository.updateAddress(Address2.copy(address, null, null, null, null, null, null, null, null, null, currentAddress.getPhone(), email, 511, null), false, isDefault, currentAddress.getId(), token).flatMap(new Function<SimpleCheckoutOrderDetail, SingleSource<? extends CartResponse>>() {
                        @Override
                        public final SingleSource<? extends CartResponse> apply(SimpleCheckoutOrderDetail currentOrder) {
                            Intrinsics.checkNotNullParameter(currentOrder, "currentOrder");
                            CheckoutViewModel viewModel2 = CheckoutViewModel.this;
                            CheckoutState checkoutState = currentOrder.getTaxes();
                            if (applyAlertsFor(viewModel2, checkoutState != null ? checkoutState.getAlerts() : null)) {
                                return Single.error(new Throwable());
                            }
                            CheckoutRepository repository = getCheckoutRepository(CheckoutViewModel.this);
                            return repository.verifyAddress(currentAddress, isDefault);
                        }
                    });
                    Intrinsics.checkNotNullExpressionValue(updateCall, "checkoutRepository.updat\u2026  }\n                    }");
                    subscribeCartUpdate(viewModel, updateCall);
                } else {
                    CheckoutViewModel viewModel = CheckoutViewModel.this;
                    subscribeOrderCheck(viewModel, getCheckoutRepository(viewModel).updateAddress(currentAddress, true, isDefault, id, token));
                }
            }
            @Override
            public Object invoke(Object o) {
                applyToken((String) o);
                return Unit.INSTANCE;
            }
        });
    }

    public final MutableLiveData<List<String>> getErrorFields() {
        return errorFields;
    }

    /**
     * The keys stored in errorTypes, one per validated field.
     */
    public enum FieldType {
        TYPE_FIRST_NAME,
        TYPE_LAST_NAME,
        TYPE_PHONE_NUMBER,
        TYPE_STREET,
        TYPE_STATE,
        TYPE_ZIP_CODE;
    }

}
