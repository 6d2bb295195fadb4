// Sends the signed-in account's requests posted on the bus (credit limit increase, virtual account number, payment, bank account,
// scheduled payments, bill payment agreement).
package com.galdavan.accountcenter.network.services;

import ads.com.squareup.otto.Bus;
import ads.com.squareup.otto.Subscribe;
import ads.javax.inject.Inject;
import ads.javax.inject.Singleton;
import ads.retrofit.Callback;
import ads.retrofit.RetrofitError;
import ads.retrofit.client.Response;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.bus.AccountChanged;
import com.galdavan.accountcenter.bus.BankAccountAdded;
import com.galdavan.accountcenter.bus.BillPaymentAgreementAccepted;
import com.galdavan.accountcenter.bus.ScheduledPaymentEvent;
import com.galdavan.accountcenter.bus.UpdateCreditLimitViewRequest;
import com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback;
import com.galdavan.accountcenter.network.model.request.creditlimitincrease.CreditLimitIncreaseRequest;
import com.galdavan.accountcenter.network.model.request.login.getaccountdata.OAuthGetAccountDataRequest;
import com.galdavan.accountcenter.network.model.request.payment.UpdatePayment.OAuthUpdatePaymentRequest;
import com.galdavan.accountcenter.network.model.request.payment.addbankaccount.OAuthAddBankAccountRequest;
import com.galdavan.accountcenter.network.model.request.payment.deletepayment.OAuthDeletePaymentRequest;
import com.galdavan.accountcenter.network.model.request.payment.payonline.OAuthPayOnlineRequest;
import com.galdavan.accountcenter.network.model.request.payment.scheduledpayments.ScheduledPaymentRequest;
import com.galdavan.accountcenter.network.model.request.payment.submitbpatermsandconditions.OAuthSubmitBPATermsAndConditionsRequest;
import com.galdavan.accountcenter.network.model.request.van.OAuthVanRequest;
import com.galdavan.accountcenter.network.model.response.account.van.VanResponse;
import com.galdavan.accountcenter.network.model.response.creditlimitincrease.CreditLimitIncreaseResponse;
import com.galdavan.accountcenter.network.model.response.error.AddBankAccountError;
import com.galdavan.accountcenter.network.model.response.error.CreditLimitIncreaseFailure;
import com.galdavan.accountcenter.network.model.response.error.PaymentError;
import com.galdavan.accountcenter.network.model.response.error.VanResponseError;
import com.galdavan.accountcenter.network.model.response.login.LoginDTO;
import com.galdavan.accountcenter.network.model.response.payment.addbankaccount.AddBankAccountResponse;
import com.galdavan.accountcenter.network.model.response.payment.payonline.PayOnlineResponse;
import com.galdavan.accountcenter.network.model.request.sso.federatedlogin.OAuthFederatedLoginRequest;
import com.galdavan.accountcenter.network.model.request.sso.link.OAuthSingleSignOnLinkRequest;
import com.galdavan.accountcenter.network.model.request.sso.unlink.OAuthUnlinkRequest;
import com.galdavan.accountcenter.network.model.response.authtoken.AuthTokenResponse;
import com.galdavan.accountcenter.network.model.response.error.AuthTokenError;
import com.galdavan.accountcenter.network.model.response.error.SSOUnlinkError;
import com.galdavan.accountcenter.network.model.response.error.SingleSignOnLinkError;
import com.galdavan.accountcenter.network.model.response.sso.SSOUnlinkResponse;
import com.galdavan.accountcenter.network.model.response.sso.SingleSignOnLinkResponse;
import com.galdavan.client.api.SsoHost;
import com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPaymentsResponse;
import com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions.SubmitBPATermsAndConditionsResponse;
import com.galdavan.accountcenter.network.model.response.payment.updatePayment.UpdatePaymentResponse;

/**
 * One per object graph, listening from the loaded configuration on (like LoginService).
 */
@Singleton
public class AccountService {

    /**
     * bus both delivers the requests below and carries their results. plugin holds the served
     * account, which the success handlers update in place before posting.
     */
    public final Bus bus;
    public final OAuthAccountAPI api;
    public final ADSNACPlugin plugin;

    @Inject
    public AccountService(Bus bus, OAuthAccountAPI api, ADSNACPlugin plugin) {
        this.bus = bus;
        this.api = api;
        this.plugin = plugin;
        // Registration comes last, after every field is set, because Otto can hand a producer's
        // current event to these @Subscribe methods during register itself. Without this call no
        // handler here ever runs.
        bus.register(this);
    }

    /**
     * Each plain handler pairs an api call with a TypedErrorHandlingCallback built from the same
     * request and that call's error class. Whatever happens on success or failure is that
     * callback's own inherited behaviour.
     */
    @Subscribe
    public void onSingleSignOnLinkRequest(OAuthSingleSignOnLinkRequest request) {
        api.link(request, new TypedErrorHandlingCallback<SingleSignOnLinkResponse>(request, SingleSignOnLinkError.class));
    }

    @Subscribe
    public void onUnlinkRequest(OAuthUnlinkRequest request) {
        api.unlink(request, new TypedErrorHandlingCallback<SSOUnlinkResponse>(request, SSOUnlinkError.class));
    }

    @Subscribe
    public void onFederatedLoginRequest(OAuthFederatedLoginRequest request) {
        // The federated login answer is an AuthTokenResponse, with AuthTokenError as its error
        // class.
        api.federatedLogin(request, new TypedErrorHandlingCallback<AuthTokenResponse>(request, AuthTokenError.class));
    }

    /**
     * The host hears the account's new link state (an unlinked account posts UNLINKED).
     */
    @Subscribe
    public void onLinkStateChanged(SsoHost.LinkState linkState) {
        // Passes the state straight to the host. plugin.getSsoHost() must return a host here,
        // because the result is used without a null check.
        plugin.getSsoHost().linkStateChanged(linkState);
    }

    @Subscribe
    public void onCreditLimitIncreaseRequest(CreditLimitIncreaseRequest request) {
        api.creditLimitIncrease(request, new TypedErrorHandlingCallback<CreditLimitIncreaseResponse>(request, CreditLimitIncreaseFailure.class));
    }

    @Subscribe
    public void onVanRequest(OAuthVanRequest request) {
        api.van(request, new TypedErrorHandlingCallback<VanResponse>(request, VanResponseError.class));
    }

    /**
     * A payment taken changes the account (balance, available credit): the served account is read again.
     */
    @Subscribe
    public void onPayOnlineRequest(OAuthPayOnlineRequest request) {
        // Only success is overridden, so a failed payment gets the inherited PaymentError handling
        // and no account refresh.
        api.payOnline(request, new TypedErrorHandlingCallback<PayOnlineResponse>(request, PaymentError.class) {
            @Override
            public void success(PayOnlineResponse result, Response response) {
                // The base success handling runs first, keeping whatever it does with the
                // PayOnlineResponse. Only then does the follow-up account read start.
                super.success(result, response);
                // refreshAccount only starts another request, so the updated account reaches the
                // plugin and its listeners some time after this method returns.
                refreshAccount();
            }
        });
    }

    /**
     * The account's bank accounts become the served list, then BankAccountAdded tells the payment screens.
     */
    @Subscribe
    public void onAddBankAccountRequest(OAuthAddBankAccountRequest request) {
        api.addBankAccount(request, new TypedErrorHandlingCallback<AddBankAccountResponse>(request, AddBankAccountError.class) {
            // This override never calls super.success, so the base callback's success handling is
            // skipped. The only outcome is the account update and BankAccountAdded.
            @Override
            public void success(AddBankAccountResponse result, Response response) {
                // All three conditions must hold. An answer without a list, or a success while no
                // account is loaded, stores and posts nothing; for example, a null bankAccounts
                // gives no BankAccountAdded at all.
                if (result.getResponse() != null && result.getResponse().getBankAccounts() != null && plugin.getAccount() != null) {
                    // setBankAccounts and the event below receive the same list object from the
                    // answer.
                    plugin.getAccount().setBankAccounts(result.getResponse().getBankAccounts());
                    // Posted after the account update, so a subscriber that reads
                    // plugin.getAccount() already sees the new list.
                    bus.post(new BankAccountAdded(result.getResponse().getBankAccounts()));
                }
            }
        });
    }

    /**
     * The scheduled payments that the event's request asks for.
     */
    @Subscribe
    public void onScheduledPaymentEvent(ScheduledPaymentEvent event) {
        // The request travels inside the event, so this handler subscribes to
        // ScheduledPaymentEvent. The same request also goes to the callback for its error
        // handling.
        ScheduledPaymentRequest request = event.getScheduledPaymentRequest();
        api.scheduledPayments(request, new TypedErrorHandlingCallback<ScheduledPaymentsResponse>(request, PaymentError.class) {
            @Override
            public void success(ScheduledPaymentsResponse result, Response response) {
                // There is no super.success here: the answer goes only through
                // scheduledPaymentsServed, the same path deletePayment uses.
                scheduledPaymentsServed(result);
            }
        });
    }

    /**
     * A scheduled payment changed: the account is read again (its scheduled payments, balance and credit).
     */
    @Subscribe
    public void onUpdatePaymentRequest(OAuthUpdatePaymentRequest request) {
        // Mirrors the payment handler: failure is inherited, and success runs the base handling
        // and then reads the account again.
        api.updatePayment(request, new TypedErrorHandlingCallback<UpdatePaymentResponse>(request, PaymentError.class) {
            @Override
            public void success(UpdatePaymentResponse result, Response response) {
                super.success(result, response);
                refreshAccount();
            }
        });
    }

    /**
     * The server answers a cancelled payment with the scheduled payments left.
     */
    @Subscribe
    public void onDeletePaymentRequest(OAuthDeletePaymentRequest request) {
        api.deletePayment(request, new TypedErrorHandlingCallback<ScheduledPaymentsResponse>(request, PaymentError.class) {
            @Override
            public void success(ScheduledPaymentsResponse result, Response response) {
                // Deleting answers in the same ScheduledPaymentsResponse shape as listing, so the
                // remaining list reaches the account and the bus through the shared path.
                scheduledPaymentsServed(result);
            }
        });
    }

    /**
     * The bill payment agreement accepted: the account's business rules say so, and the payment screens are told.
     */
    @Subscribe
    public void onSubmitBPATermsAndConditionsRequest(OAuthSubmitBPATermsAndConditionsRequest request) {
        api.submitBPATermsAndConditions(request, new TypedErrorHandlingCallback<SubmitBPATermsAndConditionsResponse>(request, PaymentError.class) {
            @Override
            public void success(SubmitBPATermsAndConditionsResponse result, Response response) {
                // The flag is set on the local business rules instead of reading the account
                // again. With no account or no rules loaded, the step is skipped.
                if (plugin.getAccount() != null && plugin.getAccount().getBusinessRules() != null) {
                    plugin.getAccount().getBusinessRules().setBpaTermsAgreed(true);
                }
                // Posted on every success, even when the flag above could not be set, and this
                // path always passes false.
                bus.post(new BillPaymentAgreementAccepted(false));
            }
        });
    }

    /**
     * The served scheduled payments become the account's, then the list (ScheduledPaymentsList) is posted.
     */
    public void scheduledPaymentsServed(ScheduledPaymentsResponse result) {
        // A missing inner response ends the method early: the account keeps its old list and no
        // event is posted.
        if (result.getResponse() == null) {
            return;
        }
        // With no account loaded, the list is still posted below, just not stored.
        if (plugin.getAccount() != null) {
            plugin.getAccount().setScheduledPayments(result.getResponse().getScheduledPayments());
        }
        // Posts the inner ScheduledPaymentsList, not the wrapper, so subscribers must listen for
        // that type. The account is updated first, so they see matching data.
        bus.post(result.getResponse());
    }

    /**
     * The signed-in account as the server now has it; the screens showing it are told.
     */
    public void refreshAccount() {
        // initialize returns the request, so it is built in one expression from the plugin key's
        // retailer name. plugin.getADSKey() must return a key here.
        OAuthGetAccountDataRequest request = new OAuthGetAccountDataRequest().initialize(plugin.getADSKey().getRetailerName(), false);
        // Uses a plain Callback rather than TypedErrorHandlingCallback, so no error class is
        // involved in this read.
        api.getAccountData(request, new Callback<LoginDTO>() {
            @Override
            public void success(LoginDTO loginDTO, Response response) {
                // LoginDTO.getAccount already yields null for a missing response, so together
                // these checks keep the old account whenever the answer carries none.
                if (loginDTO != null && loginDTO.getAccount() != null) {
                    // The account is replaced before either post, so subscribers that read
                    // plugin.getAccount() get the new one.
                    plugin.setAccount(loginDTO.getAccount());
                    // AccountChanged always goes out before UpdateCreditLimitViewRequest, and both
                    // are posted only after a successful read that carries an account.
                    bus.post(new AccountChanged());
                    bus.post(new UpdateCreditLimitViewRequest());
                }
            }

            // Failures are dropped: the previous account stays served, nothing is posted, and the
            // screens keep the data they already had.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
}
