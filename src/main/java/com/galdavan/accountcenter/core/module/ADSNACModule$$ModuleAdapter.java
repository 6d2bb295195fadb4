/*
 * Tells Dagger 1 which types the account centre may inject and how to obtain each object
 * ADSNACModule provides. Dagger finds this adapter by its class name, which is the module name
 * plus $$ModuleAdapter in the module's package, so neither can be renamed alone. getBindings gives
 * the graph one ProvidesBinding per provided key, and each binding calls back into the
 * ADSNACModule instance it was handed. This class holds no objects of its own, so every object
 * comes from the module's provide methods. INJECTS, passed to the superclass, lists the keys the
 * graph accepts for injection and lookup.
 */
package com.galdavan.accountcenter.core.module;

import ads.dagger.internal.BindingsGroup;
import ads.dagger.internal.ModuleAdapter;
import ads.dagger.internal.ProvidesBinding;

/**
 * Written in the form dagger-compiler 1.2.5 generates: one ProvidesBinding per @Provides method of
 * ADSNACModule, and the classes that may be injected (every account-centre class, listed from the
 * source tree; list a class added later here too; and the bus, for Injector.get(Bus.class)).
 */
public final class ADSNACModule$$ModuleAdapter extends ModuleAdapter<ADSNACModule> {

  /**
   * Each members/ entry lets the graph inject or return that class; a class absent from this list
   * makes Dagger 1 reject ObjectGraph.get or inject for it at run time with a no-inject-registered
   * error. Names use the binary form, so nested and anonymous classes appear with $, as in
   * ViewConfiguration$Builder or ADSEventDispatcher$1. The unprefixed IAnalytics entry is a plain
   * provision key, the form Dagger 1 uses for interfaces. Order has no effect, since Dagger files
   * each entry in a map keyed by the string.
   */
  public static final String[] INJECTS = {
    "members/ads.com.squareup.otto.Bus",
    "members/com.galdavan.accountcenter.ADSNACPlugin",
    "members/com.galdavan.accountcenter.Initializer",
    "members/com.galdavan.accountcenter.Injector",
    "members/com.galdavan.accountcenter.accountactivity.StatementsManager",
    "members/com.galdavan.accountcenter.accountactivity.TransactionsManager",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher$1",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher$2",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher$3",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher$ADSAnalyticsMessageDispatcher",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher$ADSAnalyticsMessageDispatcher$1",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher$ADSAnalyticsMessageDispatcher$2",
    "members/com.galdavan.accountcenter.analytics.ADSEventDispatcher$ADSAnalyticsMessageDispatcher$3",
    "members/com.galdavan.accountcenter.analytics.ADSEventLogger",
    "members/com.galdavan.accountcenter.analytics.AdobeAnalytics",
    "members/com.galdavan.accountcenter.analytics.AdobeAnalytics$1",
    "members/com.galdavan.accountcenter.analytics.AnalyticsMessage",
    "members/com.galdavan.accountcenter.analytics.CrashLog",
    "members/com.galdavan.accountcenter.analytics.DatabaseHandler",
    "members/com.galdavan.accountcenter.analytics.IAnalytics",
    "com.galdavan.accountcenter.analytics.IAnalytics",
    "members/com.galdavan.accountcenter.analytics.BaseFirebaseUrl",
    "members/com.galdavan.accountcenter.bus.interfaces.AnalyticReadyTracking",
    "members/com.galdavan.accountcenter.network.services.CrashLogAPI",
    "members/com.galdavan.accountcenter.ui.GliderLoader",
    "members/com.galdavan.accountcenter.ui.ImageLoader",
    "members/com.galdavan.accountcenter.ui.appupdate.AppUpdateManager",
    "members/com.galdavan.accountcenter.utility.HttpServiceUtility",
    "members/com.galdavan.accountcenter.utility.ITimeStampProvider",
    "members/com.galdavan.accountcenter.bus.ActivityResultBus",
    "members/com.galdavan.accountcenter.model.SpinnerListData",
    "members/com.galdavan.accountcenter.ui.SimpleRow",
    "members/com.galdavan.accountcenter.ui.view.TextViewError",
    "members/com.galdavan.accountcenter.bus.AccountChanged",
    "members/com.galdavan.accountcenter.bus.ApplicationConfigurationChanged",
    "members/com.galdavan.accountcenter.bus.BankAccountAdded",
    "members/com.galdavan.accountcenter.bus.BankAccountChanged",
    "members/com.galdavan.accountcenter.bus.BillPaymentAgreementAccepted",
    "members/com.galdavan.accountcenter.bus.ConfigurationSuccess",
    "members/com.galdavan.accountcenter.bus.DismissalRequest",
    "members/com.galdavan.accountcenter.bus.ForgotUserNameRetrieved",
    "members/com.galdavan.accountcenter.bus.FragmentAnimationEndEvent",
    "members/com.galdavan.accountcenter.bus.FragmentChangedEvent",
    "members/com.galdavan.accountcenter.bus.GlobalActivityResult",
    "members/com.galdavan.accountcenter.bus.HandleErrorRequest",
    "members/com.galdavan.accountcenter.bus.HideProgressStepperEvent",
    "members/com.galdavan.accountcenter.bus.MvcClickListenerEvent",
    "members/com.galdavan.accountcenter.bus.Observers",
    "members/com.galdavan.accountcenter.bus.OtherAmountChanged",
    "members/com.galdavan.accountcenter.bus.PaymentGoBackToRequest",
    "members/com.galdavan.accountcenter.bus.PaymentScrollViewChanged",
    "members/com.galdavan.accountcenter.bus.RegistrationBusWrapper",
    "members/com.galdavan.accountcenter.bus.RouteChangeRequest",
    "members/com.galdavan.accountcenter.bus.ScheduledPaymentEvent",
    "members/com.galdavan.accountcenter.bus.SendOfflineRequest",
    "members/com.galdavan.accountcenter.bus.SessionTimeoutAlertEvent",
    "members/com.galdavan.accountcenter.bus.SetRewardsDialRequest",
    "members/com.galdavan.accountcenter.bus.ShowPaymentHelpRequest",
    "members/com.galdavan.accountcenter.bus.TriggerPinPadEvent",
    "members/com.galdavan.accountcenter.bus.UpdateCreditLimitViewRequest",
    "members/com.galdavan.accountcenter.bus.WorkflowRegistry",
    "members/com.galdavan.accountcenter.bus.WorkflowRouter",
    "members/com.galdavan.accountcenter.configuration.ConfigurationManager",
    "members/com.galdavan.accountcenter.configuration.app.ApplicationConfiguration",
    "members/com.galdavan.accountcenter.configuration.interfaces.BaseConfiguration",
    "members/com.galdavan.accountcenter.configuration.log.ADSFirebaseLogger",
    "members/com.galdavan.accountcenter.configuration.log.ADSFirebaseLogger$1",
    "members/com.galdavan.accountcenter.configuration.log.ADSFirebaseMessage",
    "members/com.galdavan.accountcenter.configuration.log.ADSFirebaseSetting",
    "members/com.galdavan.accountcenter.configuration.model.CardImage",
    "members/com.galdavan.accountcenter.configuration.model.ConfigMapper",
    "members/com.galdavan.accountcenter.configuration.model.ConfigMapper$Value",
    "members/com.galdavan.accountcenter.configuration.model.ContentMap",
    "members/com.galdavan.accountcenter.configuration.model.Functional",
    "members/com.galdavan.accountcenter.configuration.model.FunctionalMap",
    "members/com.galdavan.accountcenter.configuration.model.StyleMap",
    "members/com.galdavan.accountcenter.configuration.settings.BaseConfigUrl",
    "members/com.galdavan.accountcenter.configuration.settings.BaseOAuthServiceUrl",
    "members/com.galdavan.accountcenter.configuration.settings.DeviceToken",
    "members/com.galdavan.accountcenter.configuration.settings.JSessionCookie",
    "members/com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry",
    "members/com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry$1",
    "members/com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration",
    "members/com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfiguration$Builder",
    "members/com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator",
    "members/com.galdavan.accountcenter.core.Configurator",
    "members/com.galdavan.accountcenter.core.GlobalBusListener",
    "members/com.galdavan.accountcenter.core.logging.Logger",
    "members/com.galdavan.accountcenter.core.provider.ADSFirebaseRestClientProvider",
    "members/com.galdavan.accountcenter.core.provider.ADSKey",
    "members/com.galdavan.accountcenter.core.provider.ConfigurationRestClientProvider",
    "members/com.galdavan.accountcenter.core.provider.InitializerProvider",
    "members/com.galdavan.accountcenter.core.provider.OAuthRestClientProvider",
    "members/com.galdavan.accountcenter.json.ADSNACGsonBuilder",
    "members/com.galdavan.accountcenter.json.BooleanTypeAdapter",
    "members/com.galdavan.accountcenter.json.DateDeserializer",
    "members/com.galdavan.accountcenter.json.DoubleTypeAdapter",
    "members/com.galdavan.accountcenter.json.FloatTypeAdapter",
    "members/com.galdavan.accountcenter.json.IntegerTypeAdapter",
    "members/com.galdavan.accountcenter.json.JsonTypedInput",
    "members/com.galdavan.accountcenter.json.LongTypeAdapter",
    "members/com.galdavan.accountcenter.json.NullableIntegerTypeAdapter",
    "members/com.galdavan.accountcenter.model.DismissalData",
    "members/com.galdavan.accountcenter.model.PaymentTransaction",
    "members/com.galdavan.accountcenter.model.PaymentViewState",
    "members/com.galdavan.accountcenter.model.PaymentViewStateType",
    "members/com.galdavan.accountcenter.model.RegistrationData",
    "members/com.galdavan.accountcenter.model.SettingCategoryModel",
    "members/com.galdavan.accountcenter.model.SettingModel",
    "members/com.galdavan.accountcenter.model.TransitionType",
    "members/com.galdavan.accountcenter.network.ADSNACSSLSocketFactory",
    "members/com.galdavan.accountcenter.network.AuthTokenRetriever",
    "members/com.galdavan.accountcenter.network.AuthTokenRetriever$1",
    "members/com.galdavan.accountcenter.network.AuthorizationInterceptor",
    "members/com.galdavan.accountcenter.network.CertificatePinningValidation",
    "members/com.galdavan.accountcenter.network.callback.ErrorHandlingCallback",
    "members/com.galdavan.accountcenter.network.callback.ErrorHandlingCallback$1",
    "members/com.galdavan.accountcenter.network.callback.FederatedInitiateOOBResponseCallback",
    "members/com.galdavan.accountcenter.network.callback.FederatedInitiateOOBResponseCallback$1",
    "members/com.galdavan.accountcenter.network.callback.InitiateOOBAuthResponseCallback",
    "members/com.galdavan.accountcenter.network.callback.InitiateOOBAuthResponseCallback$1",
    "members/com.galdavan.accountcenter.network.callback.ServiceErrorHandler",
    "members/com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback",
    "members/com.galdavan.accountcenter.network.callback.TypedErrorHandlingCallback$1",
    "members/com.galdavan.accountcenter.network.errorhandler.BaseServiceError",
    "members/com.galdavan.accountcenter.network.errorhandler.ErrorDigester",
    "members/com.galdavan.accountcenter.network.errorhandler.NetworkErrorPresenter",
    "members/com.galdavan.accountcenter.network.errorhandler.NetworkErrorResponse",
    "members/com.galdavan.accountcenter.network.errorhandler.OAuthErrorHandler",
    "members/com.galdavan.accountcenter.network.exception.CertPinningException",
    "members/com.galdavan.accountcenter.network.exception.KillSwitchException",
    "members/com.galdavan.accountcenter.network.exception.NetworkException",
    "members/com.galdavan.accountcenter.network.exception.ResponseNotOKException",
    "members/com.galdavan.accountcenter.network.exception.ServiceException",
    "members/com.galdavan.accountcenter.network.exception.UnauthorizedException",
    "members/com.galdavan.accountcenter.network.model.Entry.LoginRequestEntry",
    "members/com.galdavan.accountcenter.network.model.Entry.RefreshToken",
    "members/com.galdavan.accountcenter.network.model.Entry.SimpleEntry",
    "members/com.galdavan.accountcenter.network.model.RequestFactory",
    "members/com.galdavan.accountcenter.network.model.RequestRegistry",
    "members/com.galdavan.accountcenter.network.model.RequestRegistryEntry",
    "members/com.galdavan.accountcenter.network.model.gson.FunctionalDeserializer",
    "members/com.galdavan.accountcenter.network.model.request.NetworkRequest",
    "members/com.galdavan.accountcenter.network.model.request.OAuthRequest",
    "members/com.galdavan.accountcenter.network.model.request.OAuthRequestWithCallback",
    "members/com.galdavan.accountcenter.network.model.request.account.common.Request",
    "members/com.galdavan.accountcenter.network.model.request.account.enrollaccountassure.AccountAssure",
    "members/com.galdavan.accountcenter.network.model.request.account.enrollaccountassure.Request",
    "members/com.galdavan.accountcenter.network.model.request.account.registerpaperless.Request",
    "members/com.galdavan.accountcenter.network.model.request.account.requestcreditlimitincrease.CreditLimitIncrease",
    "members/com.galdavan.accountcenter.network.model.request.account.requestcreditlimitincrease.Request",
    "members/com.galdavan.accountcenter.network.model.request.account.requestupgradecard.Request",
    "members/com.galdavan.accountcenter.network.model.request.account.requestupgradecard.UpgradeCard",
    "members/com.galdavan.accountcenter.network.model.request.account.statementcontent.Request",
    "members/com.galdavan.accountcenter.network.model.request.account.statementcontent.Statement",
    "members/com.galdavan.accountcenter.network.model.request.common.AccountHandleTO",
    "members/com.galdavan.accountcenter.network.model.request.common.AccountIdentifier",
    "members/com.galdavan.accountcenter.network.model.request.common.BaseRequest",
    "members/com.galdavan.accountcenter.network.model.request.common.CrashLogData",
    "members/com.galdavan.accountcenter.network.model.request.common.EmptyRequest",
    "members/com.galdavan.accountcenter.network.model.request.common.Identification",
    "members/com.galdavan.accountcenter.network.model.request.common.IdentificationType",
    "members/com.galdavan.accountcenter.network.model.request.common.MobilePhone",
    "members/com.galdavan.accountcenter.network.model.request.common.Preferences",
    "members/com.galdavan.accountcenter.network.model.request.common.PreferencesTO",
    "members/com.galdavan.accountcenter.network.model.request.common.RegisterComputerOption",
    "members/com.galdavan.accountcenter.network.model.request.common.Registration",
    "members/com.galdavan.accountcenter.network.model.request.common.WebUser",
    "members/com.galdavan.accountcenter.network.model.request.common.WebUser$1",
    "members/com.galdavan.accountcenter.network.model.request.configuration.ConfigurationRequest",
    "members/com.galdavan.accountcenter.network.model.request.creditlimitincrease.CreditLimitIncrease",
    "members/com.galdavan.accountcenter.network.model.request.creditlimitincrease.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.extendsession.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookUpInfoRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.forgotusername.AccountLookupInfo",
    "members/com.galdavan.accountcenter.network.model.request.login.forgotusername.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.forgotusername.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.getaccountdata.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.getaccountdata.OAuthGetAccountDataRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.getaccountdata.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.OAuthInitiateOOBAuthRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.SmsType",
    "members/com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.TokenDeliveryMethod",
    "members/com.galdavan.accountcenter.network.model.request.login.initiateoobauthentication.oauth.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.login.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.login.Login$1",
    "members/com.galdavan.accountcenter.network.model.request.login.login.LoginRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.login.OAuthTokenLoginRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.login.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.logout.LogoutRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.logout.OAuthLogoutRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.logout.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.recordauthfeaturestate.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.refreshtoken.OAuthRefreshTokenRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.refreshtoken.RevokeRefreshTokenRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.registercomputer.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.registercomputer.PreferencesTO",
    "members/com.galdavan.accountcenter.network.model.request.login.registercomputer.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.registerpaperless.EnrollmentType",
    "members/com.galdavan.accountcenter.network.model.request.login.registerpaperless.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.registerpaperless.OAuthRegisterPaperlessRequest",
    "members/com.galdavan.accountcenter.network.model.request.login.registerpaperless.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.registerpaperless.oauth.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.resetpassword.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.resetpassword.Request",
    "members/com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode.Login",
    "members/com.galdavan.accountcenter.network.model.request.login.verifyidentificationcode.Request",
    "members/com.galdavan.accountcenter.network.model.request.mobile.MobileData",
    "members/com.galdavan.accountcenter.network.model.request.mobile.PhoneType",
    "members/com.galdavan.accountcenter.network.model.request.mobile.Request",
    "members/com.galdavan.accountcenter.network.model.request.payment.UpdatePayment.PendingPayment",
    "members/com.galdavan.accountcenter.network.model.request.payment.UpdatePayment.Request",
    "members/com.galdavan.accountcenter.network.model.request.payment.addbankaccount.BankAccount",
    "members/com.galdavan.accountcenter.network.model.request.payment.addbankaccount.Request",
    "members/com.galdavan.accountcenter.network.model.request.payment.deletepayment.PendingPayment",
    "members/com.galdavan.accountcenter.network.model.request.payment.deletepayment.Request",
    "members/com.galdavan.accountcenter.network.model.request.payment.payonline.AccountIdentifier",
    "members/com.galdavan.accountcenter.network.model.request.payment.payonline.PayOnline",
    "members/com.galdavan.accountcenter.network.model.request.payment.payonline.PaymentDate",
    "members/com.galdavan.accountcenter.network.model.request.payment.payonline.Request",
    "members/com.galdavan.accountcenter.network.model.request.payment.scheduledpayments.AccountIdentifier",
    "members/com.galdavan.accountcenter.network.model.request.payment.scheduledpayments.Request",
    "members/com.galdavan.accountcenter.network.model.request.payment.submitbpatermsandconditions.Request",
    "members/com.galdavan.accountcenter.network.model.request.registration.AccountLookupInfo",
    "members/com.galdavan.accountcenter.network.model.request.registration.RegistrationRequest",
    "members/com.galdavan.accountcenter.network.model.request.registration.checkwebuseravailability.Request",
    "members/com.galdavan.accountcenter.network.model.request.registration.register.Request",
    "members/com.galdavan.accountcenter.network.model.request.registration.validateaccountnumber.Registration",
    "members/com.galdavan.accountcenter.network.model.request.registration.validateaccountnumber.Request",
    "members/com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate.OAuthGetRewardsCertificateRequest",
    "members/com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate.Request",
    "members/com.galdavan.accountcenter.network.model.request.rewards.getrewardscertificate.RewardRequest",
    "members/com.galdavan.accountcenter.network.model.request.rewards.getrewardstransactions.Request",
    "members/com.galdavan.accountcenter.network.model.request.sendagreement.common.Request",
    "members/com.galdavan.accountcenter.network.model.request.sendagreement.oauth.Request",
    "members/com.galdavan.accountcenter.network.model.request.sso.federatedlogin.DeviceInfo",
    "members/com.galdavan.accountcenter.network.model.request.sso.federatedlogin.FederatedLoginRequest",
    "members/com.galdavan.accountcenter.network.model.request.sso.federatedlogin.oauth.Request",
    "members/com.galdavan.accountcenter.network.model.request.sso.initiateoob.oauth.Request",
    "members/com.galdavan.accountcenter.network.model.request.sso.unlink.oauth.Request",
    "members/com.galdavan.accountcenter.network.model.request.sso.verifyoob.oauth.Request",
    "members/com.galdavan.accountcenter.network.model.request.usagetracking.common.Request",
    "members/com.galdavan.accountcenter.network.model.response.account.ScheduledPaymentsList",
    "members/com.galdavan.accountcenter.network.model.response.account.common.CreditLimitIncreaseResponse",
    "members/com.galdavan.accountcenter.network.model.response.account.common.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.confirmviewinglegalinserts.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.enrollaccountassure.AccountAssure",
    "members/com.galdavan.accountcenter.network.model.response.account.enrollaccountassure.NameTO",
    "members/com.galdavan.accountcenter.network.model.response.account.enrollaccountassure.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.registerpaperless.Preferences",
    "members/com.galdavan.accountcenter.network.model.response.account.registerpaperless.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.requestcreditlimitincrease.CreditLimitIncreaseResponse",
    "members/com.galdavan.accountcenter.network.model.response.account.requestcreditlimitincrease.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.requestupgradecard.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.requestupgradecard.UpgradeCard",
    "members/com.galdavan.accountcenter.network.model.response.account.statements.OAuthResponse",
    "members/com.galdavan.accountcenter.network.model.response.account.statements.OAuthStatementsResponse",
    "members/com.galdavan.accountcenter.network.model.response.account.statements.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.statements.Statement",
    "members/com.galdavan.accountcenter.network.model.response.account.statements.StatementContentResponse",
    "members/com.galdavan.accountcenter.network.model.response.account.transactions.OAuthResponse",
    "members/com.galdavan.accountcenter.network.model.response.account.transactions.OAuthTransactionsResponse",
    "members/com.galdavan.accountcenter.network.model.response.account.transactions.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.van.Response",
    "members/com.galdavan.accountcenter.network.model.response.account.van.VirtualCard",
    "members/com.galdavan.accountcenter.network.model.response.common.Account",
    "members/com.galdavan.accountcenter.network.model.response.common.AccountAssureInsuranceData",
    "members/com.galdavan.accountcenter.network.model.response.common.AccountHandle",
    "members/com.galdavan.accountcenter.network.model.response.common.AccountHandleTO",
    "members/com.galdavan.accountcenter.network.model.response.common.AccountHistoryData",
    "members/com.galdavan.accountcenter.network.model.response.common.AuthBuyer",
    "members/com.galdavan.accountcenter.network.model.response.common.AutoPay",
    "members/com.galdavan.accountcenter.network.model.response.common.AutoPayData",
    "members/com.galdavan.accountcenter.network.model.response.common.BalanceTransfer",
    "members/com.galdavan.accountcenter.network.model.response.common.BalanceTransferPayee",
    "members/com.galdavan.accountcenter.network.model.response.common.BankAccount",
    "members/com.galdavan.accountcenter.network.model.response.common.BankAccount$1",
    "members/com.galdavan.accountcenter.network.model.response.common.BaseResponse",
    "members/com.galdavan.accountcenter.network.model.response.common.BounceCode",
    "members/com.galdavan.accountcenter.network.model.response.common.BusinessRules",
    "members/com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader",
    "members/com.galdavan.accountcenter.network.model.response.common.CreditLimit",
    "members/com.galdavan.accountcenter.network.model.response.common.Customer",
    "members/com.galdavan.accountcenter.network.model.response.common.Email",
    "members/com.galdavan.accountcenter.network.model.response.common.Identification",
    "members/com.galdavan.accountcenter.network.model.response.common.Item",
    "members/com.galdavan.accountcenter.network.model.response.common.LegalInsert",
    "members/com.galdavan.accountcenter.network.model.response.common.Location",
    "members/com.galdavan.accountcenter.network.model.response.common.MobileData",
    "members/com.galdavan.accountcenter.network.model.response.common.MosaicRewards",
    "members/com.galdavan.accountcenter.network.model.response.common.Name",
    "members/com.galdavan.accountcenter.network.model.response.common.Offer",
    "members/com.galdavan.accountcenter.network.model.response.common.Phone",
    "members/com.galdavan.accountcenter.network.model.response.common.Profile",
    "members/com.galdavan.accountcenter.network.model.response.common.ReturnCode",
    "members/com.galdavan.accountcenter.network.model.response.common.Reward",
    "members/com.galdavan.accountcenter.network.model.response.common.SecureMailBox",
    "members/com.galdavan.accountcenter.network.model.response.common.SmartRewards",
    "members/com.galdavan.accountcenter.network.model.response.common.SubAccount",
    "members/com.galdavan.accountcenter.network.model.response.common.Transaction",
    "members/com.galdavan.accountcenter.network.model.response.common.UserFlags",
    "members/com.galdavan.accountcenter.network.model.response.common.WebUser",
    "members/com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse",
    "members/com.galdavan.accountcenter.network.model.response.configuration.ConfigurationUpdatedResponse",
    "members/com.galdavan.accountcenter.network.model.response.creditlimitincrease.CreditLimitIncrease",
    "members/com.galdavan.accountcenter.network.model.response.creditlimitincrease.CreditLimitIncreaseResponse",
    "members/com.galdavan.accountcenter.network.model.response.creditlimitincrease.Response",
    "members/com.galdavan.accountcenter.network.model.response.error.AuthTokenError",
    "members/com.galdavan.accountcenter.network.model.response.error.ConfigurationError",
    "members/com.galdavan.accountcenter.network.model.response.error.ErrorDescription",
    "members/com.galdavan.accountcenter.network.model.response.error.ErrorResponse",
    "members/com.galdavan.accountcenter.network.model.response.error.sso.federatedlogin.Response",
    "members/com.galdavan.accountcenter.network.model.response.login.LoginDTO",
    "members/com.galdavan.accountcenter.network.model.response.login.LoginDTO$Response",
    "members/com.galdavan.accountcenter.network.model.response.login.OAuthRegisterComputerResponse",
    "members/com.galdavan.accountcenter.network.model.response.login.OAuthTokenLoginResponse",
    "members/com.galdavan.accountcenter.network.model.response.login.forgotusername.MfaInfo",
    "members/com.galdavan.accountcenter.network.model.response.login.forgotusername.OAuthForgotResponse",
    "members/com.galdavan.accountcenter.network.model.response.login.forgotusername.OAuthForgotUserNameResponse",
    "members/com.galdavan.accountcenter.network.model.response.login.forgotusername.Response",
    "members/com.galdavan.accountcenter.network.model.response.login.login.Address",
    "members/com.galdavan.accountcenter.network.model.response.login.login.Flag",
    "members/com.galdavan.accountcenter.network.model.response.login.login.Hardship",
    "members/com.galdavan.accountcenter.network.model.response.login.login.LastStatementData",
    "members/com.galdavan.accountcenter.network.model.response.login.login.MfaQuestionList",
    "members/com.galdavan.accountcenter.network.model.response.login.login.Preferences",
    "members/com.galdavan.accountcenter.network.model.response.login.login.UnbilledData",
    "members/com.galdavan.accountcenter.network.model.response.login.registercomputer.OAuthResponse",
    "members/com.galdavan.accountcenter.network.model.response.login.registercomputer.Response",
    "members/com.galdavan.accountcenter.network.model.response.login.verifyidentificationcode.Response",
    "members/com.galdavan.accountcenter.network.model.response.mobile.AccessCodeLastUpdated",
    "members/com.galdavan.accountcenter.network.model.response.mobile.MobileData",
    "members/com.galdavan.accountcenter.network.model.response.mobile.Response",
    "members/com.galdavan.accountcenter.network.model.response.payment.payonline.BankAccount",
    "members/com.galdavan.accountcenter.network.model.response.payment.payonline.PayOnline",
    "members/com.galdavan.accountcenter.network.model.response.payment.payonline.PaymentDate",
    "members/com.galdavan.accountcenter.network.model.response.payment.payonline.Response",
    "members/com.galdavan.accountcenter.network.model.response.payment.scheduledpayments.ScheduledPayment",
    "members/com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions.Response",
    "members/com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions.UserFlags",
    "members/com.galdavan.accountcenter.network.model.response.payment.updatePayment.Response",
    "members/com.galdavan.accountcenter.network.model.response.registration.OAuthResponse",
    "members/com.galdavan.accountcenter.network.model.response.registration.OAuthValidateAccountResponse",
    "members/com.galdavan.accountcenter.network.model.response.registration.register.Registration",
    "members/com.galdavan.accountcenter.network.model.response.registration.register.Response",
    "members/com.galdavan.accountcenter.network.model.response.registration.validateaccountnumber.Response",
    "members/com.galdavan.accountcenter.network.model.response.rewards.OAuthGetRewardsCertificateResponse",
    "members/com.galdavan.accountcenter.network.model.response.rewards.common.MVCItem",
    "members/com.galdavan.accountcenter.network.model.response.rewards.common.MonthlyRewardsTransaction",
    "members/com.galdavan.accountcenter.network.model.response.rewards.common.MosaicRewards",
    "members/com.galdavan.accountcenter.network.model.response.rewards.common.PointsRewardsTransaction",
    "members/com.galdavan.accountcenter.network.model.response.rewards.common.RewardsCertificate",
    "members/com.galdavan.accountcenter.network.model.response.rewards.common.RewardsPointItem",
    "members/com.galdavan.accountcenter.network.model.response.rewards.getrewardscertificate.OAuthResponse",
    "members/com.galdavan.accountcenter.network.model.response.rewards.getrewardscertificate.Response",
    "members/com.galdavan.accountcenter.network.model.response.rewards.getrewardstransaction.Response",
    "members/com.galdavan.accountcenter.network.model.response.sendagreement.common.Response",
    "members/com.galdavan.accountcenter.network.model.response.sso.FederatedLoginResponse",
    "members/com.galdavan.accountcenter.network.model.response.sso.SingleSignOnLinkResponse",
    "members/com.galdavan.accountcenter.network.model.response.usagetracking.common.Response",
    "members/com.galdavan.accountcenter.network.services.ConfigurationAPI",
    "members/com.galdavan.accountcenter.network.services.ConfigurationService",
    "members/com.galdavan.accountcenter.network.services.ConfigurationService$1",
    "members/com.galdavan.accountcenter.network.services.ConfigurationService$Callback",
    "members/com.galdavan.accountcenter.network.services.ConfigurationService$Callback$1",
    "members/com.galdavan.accountcenter.network.services.CrashLogService",
    "members/com.galdavan.accountcenter.network.services.CrashLogService$1",
    "members/com.galdavan.accountcenter.network.services.CrashLogService$CrashLogServiceResponseHandler",
    "members/com.galdavan.accountcenter.network.services.CrashLogService$CrashLogServiceResponseHandler$1",
    "members/com.galdavan.accountcenter.network.services.LoginService",
    "members/com.galdavan.accountcenter.network.services.AccountService",
    "members/com.galdavan.accountcenter.network.services.AccountService$1",
    "members/com.galdavan.accountcenter.network.services.AccountService$2",
    "members/com.galdavan.accountcenter.network.services.AccountService$3",
    "members/com.galdavan.accountcenter.network.services.AccountService$4",
    "members/com.galdavan.accountcenter.network.services.AccountService$5",
    "members/com.galdavan.accountcenter.network.services.AccountService$6",
    "members/com.galdavan.accountcenter.network.services.LoginService$1",
    "members/com.galdavan.accountcenter.network.services.LoginService$2",
    "members/com.galdavan.accountcenter.network.services.OAuthAccountAPI",
    "members/com.galdavan.accountcenter.network.services.RewardsCertificatesCallback",
    "members/com.galdavan.accountcenter.network.services.RewardsTransactionsCallback",
    "members/com.galdavan.accountcenter.network.services.oauth.AccessToken",
    "members/com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage",
    "members/com.galdavan.accountcenter.rewards.RewardsCertificateDataErrorEvent",
    "members/com.galdavan.accountcenter.rewards.RewardsCertificateDataUpdatedEvent",
    "members/com.galdavan.accountcenter.rewards.RewardsCertificatesManager",
    "members/com.galdavan.accountcenter.rewards.RewardsCertificatesManager$1",
    "members/com.galdavan.accountcenter.security.PBKDF2SHA256KeyProvider",
    "members/com.galdavan.accountcenter.services.SessionExtenderConfiguration",
    "members/com.galdavan.accountcenter.services.SessionExtenderHelper",
    "members/com.galdavan.accountcenter.services.SessionExtenderHelper$1",
    "members/com.galdavan.accountcenter.services.SessionExtenderHelper$ExtendSessionClickListener",
    "members/com.galdavan.accountcenter.services.SessionExtenderHelper$ExtendSessionClickListener$1",
    "members/com.galdavan.accountcenter.services.barcode.BarcodeManager",
    "members/com.galdavan.accountcenter.services.barcode.BarcodeManager$1",
    "members/com.galdavan.accountcenter.services.barcode.LoadBarcodeTask",
    "members/com.galdavan.accountcenter.settings.PinAuthenticationSetting",
    "members/com.galdavan.accountcenter.settings.SettingsManager",
    "members/com.galdavan.accountcenter.ui.ADSNACFragment",
    "members/com.galdavan.accountcenter.ui.BaseLoginComplete",
    "members/com.galdavan.accountcenter.ui.CachedImageLoader",
    "members/com.galdavan.accountcenter.ui.ConfigurationReloadView",
    "members/com.galdavan.accountcenter.ui.ConfigurationReloadView$1",
    "members/com.galdavan.accountcenter.ui.ContainerFragment",
    "members/com.galdavan.accountcenter.ui.ContainerFragmentProvider",
    "members/com.galdavan.accountcenter.ui.DataUriRequestHandler",
    "members/com.galdavan.accountcenter.ui.DigitalCardProperties",
    "members/com.galdavan.accountcenter.ui.DigitalCardTransformation",
    "members/com.galdavan.accountcenter.ui.FeatureEnablingWorkflow",
    "members/com.galdavan.accountcenter.ui.FeatureEnablingWorkflow$1",
    "members/com.galdavan.accountcenter.ui.FragmentController",
    "members/com.galdavan.accountcenter.ui.LoadingFragment",
    "members/com.galdavan.accountcenter.ui.LoadingFragmentPresenter",
    "members/com.galdavan.accountcenter.ui.RoutingCommand",
    "members/com.galdavan.accountcenter.ui.SecureWorkflow",
    "members/com.galdavan.accountcenter.ui.SecureWorkflow$1",
    "members/com.galdavan.accountcenter.ui.SimpleVerticalRowArrayAdapter",
    "members/com.galdavan.accountcenter.ui.Workflow",
    "members/com.galdavan.accountcenter.ui.WorkflowPresenter",
    "members/com.galdavan.accountcenter.ui.accountactivity.CreditSummaryFragment",
    "members/com.galdavan.accountcenter.ui.accountactivity.CreditSummaryWorkflow",
    "members/com.galdavan.accountcenter.ui.accountactivity.DateRangeType",
    "members/com.galdavan.accountcenter.ui.accountactivity.FilterFragmentPredefinedDateRangesAdapter",
    "members/com.galdavan.accountcenter.ui.accountactivity.FilterFragmentPredefinedDateRangesAdapter$DateRanges",
    "members/com.galdavan.accountcenter.ui.accountactivity.FilterParameter",
    "members/com.galdavan.accountcenter.ui.animation.AnimateDialAnimationListener",
    "members/com.galdavan.accountcenter.ui.common.TierLevelMessageBuilder",
    "members/com.galdavan.accountcenter.ui.common.WebViewLoader",
    "members/com.galdavan.accountcenter.ui.common.WebViewLoader$1",
    "members/com.galdavan.accountcenter.ui.common.WebViewLoader$2",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.ApprovedCreditLimitIncreaseFragment",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.ApprovedCreditLimitIncreaseFragment$1",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseManager",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.CreditLimitIncreaseWorkflow",
    "members/com.galdavan.accountcenter.ui.payments.PaymentFragment",
    "members/com.galdavan.accountcenter.ui.payments.PaymentsWorkflow",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.DisapprovedCreditLimitIncreaseFragment",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.DisapprovedCreditLimitIncreaseFragment$1",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment$1",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment$2",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment$3",
    "members/com.galdavan.accountcenter.ui.creditlimitincrease.RequestCreditLimitIncreaseFragment$4",
    "members/com.galdavan.accountcenter.ui.digitalcard.DigitalCardRoutingCommands",
    "members/com.galdavan.accountcenter.ui.digitalcard.DigitalCardRoutingCommands$HandleNewSecureHomeCommand",
    "members/com.galdavan.accountcenter.ui.digitalcard.DigitalCardRoutingCommands$RouteToMVCCommand",
    "members/com.galdavan.accountcenter.ui.digitalcard.DigitalCardWorkflow",
    "members/com.galdavan.accountcenter.ui.digitalcard.DigitalCardWorkflow$DigitalCardWorkflowPresenter",
    "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow",
    "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$1",
    "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$AuthTokenRetrieverCallback",
    "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$AuthTokenRetrieverCallback$1",
    "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$Presenter",
    "members/com.galdavan.accountcenter.ui.link.CompleteLinkAccountsWorkflow$Presenter$1",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$1",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$2",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$3",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$4",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$5",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$SnackbarProvider",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$SnackbarProvider$1",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$SnackbarProvider$2",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$SnackbarProvider$3",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$SnackbarProvider$4",
    "members/com.galdavan.accountcenter.ui.mvc.MVCFragment$SnackbarProvider$5",
    "members/com.galdavan.accountcenter.ui.mvc.MVCWorkflow",
    "members/com.galdavan.accountcenter.ui.mvc.MVCWorkflow$1",
    "members/com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentRoutingCommands",
    "members/com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentRoutingCommands$DefaultCommand",
    "members/com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentRoutingCommands$DerogatoryOnClickListener",
    "members/com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentRoutingCommands$FinalDestinationCommand",
    "members/com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentRoutingCommands$RegistrationCommand",
    "members/com.galdavan.accountcenter.ui.rewards.AvailableCertificateListFragment",
    "members/com.galdavan.accountcenter.ui.rewards.AvailableCertificateListFragment$1",
    "members/com.galdavan.accountcenter.ui.rewards.ErrorCertificateListFragment",
    "members/com.galdavan.accountcenter.ui.rewards.ErrorCertificateListFragment$1",
    "members/com.galdavan.accountcenter.ui.rewards.ExpiredCertificateListFragment",
    "members/com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter",
    "members/com.galdavan.accountcenter.ui.rewards.RewardsCertificateClassifier",
    "members/com.galdavan.accountcenter.ui.securehome.DigitalCardButtonView",
    "members/com.galdavan.accountcenter.ui.securehome.DigitalCardButtonView$1",
    "members/com.galdavan.accountcenter.ui.securehome.SecureHomeBase",
    "members/com.galdavan.accountcenter.ui.securehome.SecureHomeBase$1",
    "members/com.galdavan.accountcenter.ui.securehome.SecureHomeScrollStoppedListener",
    "members/com.galdavan.accountcenter.ui.securehome.SecureHomeWorkflow",
    "members/com.galdavan.accountcenter.ui.securehome.SecureHomeWorkflow$SecureHomeWorkflowPresenter",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$1",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$2",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$3",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$MVCAnimationListener",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$MVCAnimationListener$1",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$MVCAnimationListener$2",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$MVCAnimationListener$3",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SlideUpScrollViewAnimationListener",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SlideUpScrollViewAnimationListener$1",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SlideUpScrollViewAnimationListener$2",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SlideUpScrollViewAnimationListener$3",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SnackbarProvider",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SnackbarProvider$1",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SnackbarProvider$2",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$SnackbarProvider$3",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TierLevelSnackBarShower",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TierLevelSnackBarShower$1",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TierLevelSnackBarShower$2",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TierLevelSnackBarShower$3",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TiledSecureHomeSimpleSpringListener",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TiledSecureHomeSimpleSpringListener$1",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TiledSecureHomeSimpleSpringListener$2",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragment$TiledSecureHomeSimpleSpringListener$3",
    "members/com.galdavan.accountcenter.ui.securehome.TiledSecureHomeFragmentPresenter",
    "members/com.galdavan.accountcenter.ui.settings.SettingsFragment",
    "members/com.galdavan.accountcenter.ui.settings.SettingsListAdapter",
    "members/com.galdavan.accountcenter.ui.settings.SettingsListAdapter$ViewHolder",
    "members/com.galdavan.accountcenter.ui.settings.SettingsView",
    "members/com.galdavan.accountcenter.ui.settings.SettingsWorkFlow",
    "members/com.galdavan.accountcenter.ui.settings.SettingsWorkFlow$1",
    "members/com.galdavan.accountcenter.ui.signin.EULAFragment",
    "members/com.galdavan.accountcenter.ui.signin.EncryptionTask",
    "members/com.galdavan.accountcenter.ui.signin.SignInFragment",
    "members/com.galdavan.accountcenter.ui.signin.SignInFragment$1",
    "members/com.galdavan.accountcenter.ui.signin.VerifyUsernameFragment",
    "members/com.galdavan.accountcenter.ui.signin.VerifyUsernameFragment$1",
    "members/com.galdavan.accountcenter.ui.signin.VerifyUsernameFragment$2",
    "members/com.galdavan.accountcenter.ui.signin.VerifyUsernameFragment$3",
    "members/com.galdavan.accountcenter.ui.signin.ForgotUserNameFragment",
    "members/com.galdavan.accountcenter.ui.signin.InitiateOOBFragment",
    "members/com.galdavan.accountcenter.ui.signin.VerifyOOBFragment",
    "members/com.galdavan.accountcenter.ui.signin.ResetPasswordFragment",
    "members/com.galdavan.accountcenter.ui.signin.ResetPasswordFragment$PasswordResetCallback",
    "members/com.galdavan.accountcenter.ui.pinauthentication.CreatePinFragment",
    "members/com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationManager",
    "members/com.galdavan.accountcenter.ui.pinauthentication.PinAuthenticationWorkflow",
    "members/com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment",
    "members/com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment$1",
    "members/com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment$2",
    "members/com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment$3",
    "members/com.galdavan.accountcenter.ui.unlink.UnlinkAccountsFragment$4",
    "members/com.galdavan.accountcenter.ui.unlink.UnlinkAccountsWorkflow",
    "members/com.galdavan.accountcenter.ui.view.ADSAnimatedDialView",
    "members/com.galdavan.accountcenter.ui.view.ADSAnimatedDialView$DialColors",
    "members/com.galdavan.accountcenter.ui.view.ADSBorderDrawable",
    "members/com.galdavan.accountcenter.ui.view.ADSButtonStickyView",
    "members/com.galdavan.accountcenter.ui.view.ADSButtonStickyView$1",
    "members/com.galdavan.accountcenter.ui.view.ADSButtonView",
    "members/com.galdavan.accountcenter.ui.view.ADSButtonView$1",
    "members/com.galdavan.accountcenter.ui.view.ADSButtonViewBase",
    "members/com.galdavan.accountcenter.ui.view.ADSCircleView",
    "members/com.galdavan.accountcenter.ui.view.ADSCurrencyEditText",
    "members/com.galdavan.accountcenter.ui.view.ADSCurrencyEditText$1",
    "members/com.galdavan.accountcenter.ui.view.ADSCurrencyEditText$2",
    "members/com.galdavan.accountcenter.ui.view.ADSCurrencyEditText$3",
    "members/com.galdavan.accountcenter.ui.view.ADSCurrencyEditText$4",
    "members/com.galdavan.accountcenter.ui.view.ADSCurrencyEditText$5",
    "members/com.galdavan.accountcenter.ui.view.ADSFormDropdown",
    "members/com.galdavan.accountcenter.ui.view.ADSLinearLayoutBase",
    "members/com.galdavan.accountcenter.ui.view.ADSMultiSelectorSpinnerAdapter",
    "members/com.galdavan.accountcenter.ui.view.ADSMultiSelectorSpinnerAdapter$1",
    "members/com.galdavan.accountcenter.ui.view.ADSMultiSelectorSpinnerAdapter$ViewHolder",
    "members/com.galdavan.accountcenter.ui.view.ADSMultiSelectorSpinnerAdapter$ViewHolder$1",
    "members/com.galdavan.accountcenter.ui.view.ADSPaymentsOverviewScheduledList",
    "members/com.galdavan.accountcenter.ui.view.ADSRelativeLayout",
    "members/com.galdavan.accountcenter.ui.view.ADSRelativeLayoutBase",
    "members/com.galdavan.accountcenter.ui.view.ADSRelativeLayoutBase$1",
    "members/com.galdavan.accountcenter.ui.view.ADSRulesIndicatorView",
    "members/com.galdavan.accountcenter.ui.view.ADSWebView",
    "members/com.galdavan.accountcenter.ui.view.ADSWebView$1",
    "members/com.galdavan.accountcenter.ui.view.ADSWebViewBase",
    "members/com.galdavan.accountcenter.ui.view.ActionBarView",
    "members/com.galdavan.accountcenter.ui.view.ActionBarView$1",
    "members/com.galdavan.accountcenter.ui.view.ActionBarView$2",
    "members/com.galdavan.accountcenter.ui.view.ActionBarView$3",
    "members/com.galdavan.accountcenter.ui.view.AnalyticsPage",
    "members/com.galdavan.accountcenter.ui.view.FloatLabeledEditText",
    "members/com.galdavan.accountcenter.ui.view.KeyboardObservableEditText",
    "members/com.galdavan.accountcenter.ui.view.ListRowView",
    "members/com.galdavan.accountcenter.ui.view.NetworkErrorView",
    "members/com.galdavan.accountcenter.ui.view.NetworkErrorView$1",
    "members/com.galdavan.accountcenter.ui.view.SecureTransformationMethod",
    "members/com.galdavan.accountcenter.ui.view.StrengthIndicatorView",
    "members/com.galdavan.accountcenter.ui.view.SnackbarAlertView",
    "members/com.galdavan.accountcenter.ui.view.TappableAnimationView",
    "members/com.galdavan.accountcenter.ui.view.ValidationEditText",
    "members/com.galdavan.accountcenter.ui.view.ValidationEditText$1",
    "members/com.galdavan.accountcenter.ui.view.ValidationEditText$2",
    "members/com.galdavan.accountcenter.ui.view.interfaces.ConfigurableView",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentAmountView",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentAmountView$1",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentAmountView$2",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentBankAccountView",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentBankAccountView$1",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentBankAccountView$2",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentBaseView",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentBaseView$1",
    "members/com.galdavan.accountcenter.ui.view.payments.PaymentBaseView$2",
    "members/com.galdavan.accountcenter.ui.view.progressindicator.AnimationValues",
    "members/com.galdavan.accountcenter.ui.view.progressindicator.BaseStepIndicatorView",
    "members/com.galdavan.accountcenter.ui.view.progressindicator.ProgressIndicatorThread",
    "members/com.galdavan.accountcenter.ui.view.progressindicator.ThreeStepIndicatorView",
    "members/com.galdavan.accountcenter.ui.view.progressindicator.TwoStepIndicatorView",
    "members/com.galdavan.accountcenter.ui.view.scrollview.SecureHomeScrollView",
    "members/com.galdavan.accountcenter.ui.view.scrollview.SecureHomeScrollView$1",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.AvailableCreditListItemView",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.AvailableCreditListItemView$1",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.CreditLimitIncreaseListItemView",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.CreditLimitIncreaseListItemView$1",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.CreditLimitView",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.DefaultTileRouteCommand",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.MakeAPaymentListItemView",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.MakeAPaymentListItemView$1",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.MakeAPaymentTileRouteCommand",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.PaymentsRowDateView",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.PaymentsRowListItemView",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.PaymentsRowListItemView$1",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.RewardsListItemView",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.RewardsListItemView$1",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.RewardsListItemView$2",
    "members/com.galdavan.accountcenter.ui.view.tiledsecurehome.TileClickCommand",
    "members/com.galdavan.accountcenter.utility.ActionsPaymentsUtility",
    "members/com.galdavan.accountcenter.utility.AlertDialogDisplayer",
    "members/com.galdavan.accountcenter.utility.Constants",
    "members/com.galdavan.accountcenter.utility.DateUtility",
    "members/com.galdavan.accountcenter.utility.InvalidFormatException",
    "members/com.galdavan.accountcenter.utility.NullableInteger",
    "members/com.galdavan.accountcenter.utility.PaymentsDataCache",
    "members/com.galdavan.accountcenter.utility.SharedPrefUtility",
    "members/com.galdavan.accountcenter.utility.StringUtility",
    "members/com.galdavan.accountcenter.utility.TemplateString",
    "members/com.galdavan.accountcenter.utility.Utility",
    "members/com.galdavan.accountcenter.utility.ValidationUtility",
    "members/com.galdavan.accountcenter.validation.ADSNACValidator",
    "members/com.galdavan.accountcenter.ui.mvcenrollment.MVCEnrollmentWorkflow",
    "members/com.galdavan.accountcenter.ui.mvcenrollment.MvcEnrollmentFragment",
    "members/com.galdavan.accountcenter.ui.rewards.RewardsCertificatesFragment",
  };

  /**
   * The adapter does not override newModule, so Dagger cannot create ADSNACModule by itself, and
   * the graph must be handed a module instance when it is created.
   */
  public ADSNACModule$$ModuleAdapter() {
    // The arguments are, in order: module class, injectable keys, no classes with static fields to
    // inject, overrides off, no included modules, complete off and library on. complete=false lets
    // the module depend on bindings it does not supply without failing Dagger's completeness
    // check. library=true keeps validation from reporting provided bindings that nothing uses.
    // overrides=false means a key already bound elsewhere in the graph is a duplicate error, not a
    // replacement.
    super(ADSNACModule.class, INJECTS, new Class<?>[0], false, new Class<?>[0], false, true);
  }

  /**
   * Called while the graph is built, with the ADSNACModule instance the graph was given; each call
   * creates new binding adapters, all sharing that one instance.
   */
  @Override
  public void getBindings(BindingsGroup bindings, ADSNACModule module) {
    // Each key is the fully qualified class name Dagger looks up when something asks for that
    // type. Contributing the same key twice to one BindingsGroup throws IllegalArgumentException
    // naming both bindings, so a new provide method needs a key that is not yet present here.
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.ADSNACPlugin", new ProvideADSNACPluginAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.configuration.app.ApplicationConfiguration", new ProvideApplicationConfigurationAdapter(module));
    // The order of these calls has no effect on resolution, since the graph finds bindings by key;
    // the Bus key is the repackaged Otto class, so a request for the unrepackaged
    // com.squareup.otto.Bus would not match it.
    bindings.contributeProvidesBinding("ads.com.squareup.otto.Bus", new ProvideBusAdapter(module));
    bindings.contributeProvidesBinding("ads.com.google.gson.Gson", new ProvideGsonAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.configuration.ConfigurationManager", new ProvideConfigurationManagerAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", new ProvideConfigMapperAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.configuration.settings.BaseConfigUrl", new ProvideBaseConfigUrlAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.network.services.ConfigurationAPI", new ProvideConfigurationAPIAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.network.services.ConfigurationService", new ProvideConfigurationServiceAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.core.GlobalBusListener", new ProvideGlobalBusListenerAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.bus.WorkflowRouter", new ProvideWorkflowRouterAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.analytics.IAnalytics", new ProvideIAnalyticsAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.analytics.ADSEventLogger", new ProvideADSEventLoggerAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.network.services.CrashLogAPI", new ProvideCrashLogAPIAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.ui.ImageLoader", new ProvideImageLoaderAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.ui.GliderLoader", new ProvideGliderLoaderAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.network.model.RequestRegistry", new ProvideRequestRegistryAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage", new ProvideAccessTokenStorageAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.network.services.OAuthAccountAPI", new ProvideOAuthAccountAPIAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.network.services.LoginService", new ProvideLoginServiceAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator", new ProvideViewConfiguratorAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry", new ProvideConfigurableViewRegistryAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.utility.PaymentsDataCache", new ProvidePaymentsDataCacheAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.rewards.RewardsCertificatesManager", new ProvideRewardsCertificatesManagerAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.utility.ActionsPaymentsUtility", new ProvideActionsPaymentsUtilityAdapter(module));
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.services.barcode.BarcodeManager", new ProvideBarcodeManagerAdapter(module));
    // A nested class key keeps the $ of the binary name, MVCSlidePagerAdapter$Factory; written
    // with a dot it would bind a key that no lookup ever produces.
    bindings.contributeProvidesBinding("com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter$Factory", new ProvideMVCSlidePagerAdapterFactoryAdapter(module));
  }

  /**
   * Binding for the ADSNACPlugin key. It is typed ProvidesBinding<Object> because the graph passes
   * values around untyped and the requested key decides the type, so get() must return an object
   * of the keyed class or the caller fails with a ClassCastException where the value is used.
   */
  public static final class ProvideADSNACPluginAdapter extends ProvidesBinding<Object> {
    /**
     * The module instance given to getBindings; every get() call below goes through it.
     */
    private final ADSNACModule module;

    public ProvideADSNACPluginAdapter(ADSNACModule module) {
      // The arguments are the provided key, NOT_SINGLETON, and the module class and method name,
      // which Dagger joins as module.method to say which provider is involved when it reports a
      // missing or broken binding. These strings are never invoked, so renaming the provide method
      // means changing get() and this name together.
      super("com.galdavan.accountcenter.ADSNACPlugin", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideADSNACPlugin");
      this.module = module;
      // Library binding: graph validation stays silent if no injection site ever asks for the
      // plugin.
      setLibrary(true);
    }

    @Override
    public Object get() {
      // NOT_SINGLETON means Dagger caches no result, so every request runs provideADSNACPlugin
      // again, and whether callers share one plugin depends only on that method. The method takes
      // no arguments, so this binding declares no dependencies for the linker to resolve first.
      return module.provideADSNACPlugin();
    }
  }

  /**
   * Binding for the ApplicationConfiguration key. Like every adapter here it is a static nested
   * class, so it holds no reference to the enclosing module adapter, only to the module.
   */
  public static final class ProvideApplicationConfigurationAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideApplicationConfigurationAdapter(ADSNACModule module) {
      // Dagger names this binding
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideApplicationConfiguration in its
      // error messages.
      super("com.galdavan.accountcenter.configuration.app.ApplicationConfiguration", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideApplicationConfiguration");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Runs on every injection of ApplicationConfiguration, since no singleton wrapper is
      // applied; repeated requests get whatever the module method returns each time.
      return module.provideApplicationConfiguration();
    }
  }

  /**
   * Binding for the Otto Bus. Events reach a subscriber only when the poster and the subscriber
   * use the same Bus object; with NOT_SINGLETON, whether every injection of Bus yields that same
   * object depends on provideBus alone.
   */
  public static final class ProvideBusAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideBusAdapter(ADSNACModule module) {
      // Reported in errors as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideBus.
      super("ads.com.squareup.otto.Bus", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // No arguments are passed, so any state the bus needs must come from fields of the module
      // instance.
      return module.provideBus();
    }
  }

  /**
   * Binding for the repackaged Gson key. Configurator does not use it: it builds its own Gson
   * through ADSNACGsonBuilder on every call, so changes to provideGson leave saved configurations
   * unaffected.
   */
  public static final class ProvideGsonAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideGsonAdapter(ADSNACModule module) {
      // Reported as required by com.galdavan.accountcenter.core.module.ADSNACModule.provideGson.
      super("ads.com.google.gson.Gson", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Every Gson request reaches provideGson, because this binding does no caching.
      return module.provideGson();
    }
  }

  /**
   * Binding for ConfigurationManager, the type GlobalBusListener saves downloaded configurations
   * to and reads the analytics value from.
   */
  public static final class ProvideConfigurationManagerAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideConfigurationManagerAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideConfigurationManager.
      super("com.galdavan.accountcenter.configuration.ConfigurationManager", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideConfigurationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // If provideConfigurationManager creates a new manager on each call, separate callers each
      // hold their own manager; the binding passes on whatever the method returns.
      return module.provideConfigurationManager();
    }
  }

  /**
   * Binding for ConfigMapper, the lookup ViewConfigurator uses when it reads
   * configMapper.get(key).value for each attribute of a view.
   */
  public static final class ProvideConfigMapperAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideConfigMapperAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideConfigMapper.
      super("com.galdavan.accountcenter.configuration.model.ConfigMapper", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideConfigMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Returned as Object and cast by the requester to ConfigMapper when it is injected.
      return module.provideConfigMapper();
    }
  }

  /**
   * Binding for the BaseConfigUrl settings key; its members entry in INJECTS is a separate key,
   * used for injecting fields into an existing BaseConfigUrl instance.
   */
  public static final class ProvideBaseConfigUrlAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideBaseConfigUrlAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideBaseConfigUrl.
      super("com.galdavan.accountcenter.configuration.settings.BaseConfigUrl", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideBaseConfigUrl");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // The module is asked again on each call, so the value reflects the module's state at the
      // time of the request, not when the graph was built.
      return module.provideBaseConfigUrl();
    }
  }

  /**
   * Binding for the ConfigurationAPI key; INJECTS lists this type only under its members key,
   * unlike IAnalytics, which appears in both forms.
   */
  public static final class ProvideConfigurationAPIAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideConfigurationAPIAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideConfigurationAPI.
      super("com.galdavan.accountcenter.network.services.ConfigurationAPI", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideConfigurationAPI");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Passes on the module's result unchanged; its type is checked only by the requester's cast.
      return module.provideConfigurationAPI();
    }
  }

  /**
   * Binding for ConfigurationService. Its provide key here and its members key in INJECTS are
   * separate, so it can be obtained from the graph and can also have fields injected into an
   * instance created elsewhere.
   */
  public static final class ProvideConfigurationServiceAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideConfigurationServiceAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideConfigurationService.
      super("com.galdavan.accountcenter.network.services.ConfigurationService", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideConfigurationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Requests for ConfigurationService always end up in this module method.
      return module.provideConfigurationService();
    }
  }

  /**
   * Binding for GlobalBusListener. Its constructor registers each new instance on the bus it is
   * given, so every listener the module builds for this binding is subscribed from that moment.
   */
  public static final class ProvideGlobalBusListenerAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideGlobalBusListenerAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideGlobalBusListener.
      super("com.galdavan.accountcenter.core.GlobalBusListener", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideGlobalBusListener");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Each request runs provideGlobalBusListener again, so the number of listener instances, and
      // with it the number of bus registrations, is set by what that method returns.
      return module.provideGlobalBusListener();
    }
  }

  /**
   * Binding for WorkflowRouter, keyed by its fully qualified name in the
   * com.galdavan.accountcenter.bus package.
   */
  public static final class ProvideWorkflowRouterAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideWorkflowRouterAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideWorkflowRouter.
      super("com.galdavan.accountcenter.bus.WorkflowRouter", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideWorkflowRouter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Returned as is: Dagger does not inject members into objects returned by provide methods,
      // so any fields the router needs must be set by the module.
      return module.provideWorkflowRouter();
    }
  }

  /**
   * Binding for the IAnalytics key, the object GlobalBusListener fetches through Injector when a
   * configuration update arrives; the unprefixed IAnalytics entry in INJECTS names this same key.
   */
  public static final class ProvideIAnalyticsAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideIAnalyticsAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideIAnalytics.
      super("com.galdavan.accountcenter.analytics.IAnalytics", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideIAnalytics");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Runs for each request. GlobalBusListener's onConfigurationSuccess call reaches only the
      // instance this call returns, so other holders see its effect only if provideIAnalytics
      // hands out one shared object.
      return module.provideIAnalytics();
    }
  }

  /**
   * Binding for ADSEventLogger, separate from the IAnalytics binding; the two keys resolve
   * independently even though both belong to the analytics package.
   */
  public static final class ProvideADSEventLoggerAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideADSEventLoggerAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideADSEventLogger.
      super("com.galdavan.accountcenter.analytics.ADSEventLogger", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideADSEventLogger");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // No caching, so each request gets whatever provideADSEventLogger returns at that moment.
      return module.provideADSEventLogger();
    }
  }

  /**
   * Binding for the CrashLogAPI key in the network services package.
   */
  public static final class ProvideCrashLogAPIAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideCrashLogAPIAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideCrashLogAPI.
      super("com.galdavan.accountcenter.network.services.CrashLogAPI", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideCrashLogAPI");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Passes the module's result through without Dagger injecting any of its members.
      return module.provideCrashLogAPI();
    }
  }

  /**
   * Binding for ImageLoader. GliderLoader has its own binding, and Dagger 1 matches exact keys, so
   * a request for either type never reaches the other's provider, even if one class extends the
   * other.
   */
  public static final class ProvideImageLoaderAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideImageLoaderAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideImageLoader.
      super("com.galdavan.accountcenter.ui.ImageLoader", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideImageLoader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Each ImageLoader request calls provideImageLoader again.
      return module.provideImageLoader();
    }
  }

  /**
   * Binding for GliderLoader, found only by its exact class name; a request for ImageLoader still
   * goes through provideImageLoader.
   */
  public static final class ProvideGliderLoaderAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideGliderLoaderAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideGliderLoader.
      super("com.galdavan.accountcenter.ui.GliderLoader", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideGliderLoader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Each GliderLoader request calls provideGliderLoader again, with no wrapper in between.
      return module.provideGliderLoader();
    }
  }

  /**
   * Binding for the RequestRegistry key in the network model package.
   */
  public static final class ProvideRequestRegistryAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideRequestRegistryAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideRequestRegistry.
      super("com.galdavan.accountcenter.network.model.RequestRegistry", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideRequestRegistry");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Returns the module's registry object; whether entries registered by one caller are seen by
      // another depends on the module returning the same registry.
      return module.provideRequestRegistry();
    }
  }

  /**
   * Binding for AccessTokenStorage in the OAuth package. No singleton wrapper applies, so
   * different holders share stored tokens only if provideAccessTokenStorage returns one shared
   * storage object.
   */
  public static final class ProvideAccessTokenStorageAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideAccessTokenStorageAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideAccessTokenStorage.
      super("com.galdavan.accountcenter.network.services.oauth.AccessTokenStorage", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideAccessTokenStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Runs on every request for the storage.
      return module.provideAccessTokenStorage();
    }
  }

  /**
   * Binding for OAuthAccountAPI. get() runs only when a request arrives, so provideOAuthAccountAPI
   * runs at that time and not when the graph is created.
   */
  public static final class ProvideOAuthAccountAPIAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideOAuthAccountAPIAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideOAuthAccountAPI.
      super("com.galdavan.accountcenter.network.services.OAuthAccountAPI", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideOAuthAccountAPI");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // The API object is built or fetched by the module on each request.
      return module.provideOAuthAccountAPI();
    }
  }

  /**
   * Binding for LoginService, the key GlobalBusListener passes to Injector.get when a
   * configuration update arrives; that call's result is thrown away, so the request matters only
   * for what provideLoginService does.
   */
  public static final class ProvideLoginServiceAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideLoginServiceAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideLoginService.
      super("com.galdavan.accountcenter.network.services.LoginService", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideLoginService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Every LoginService request, including the one on each configuration update, runs this
      // module method.
      return module.provideLoginService();
    }
  }

  /**
   * Binding for ViewConfigurator. Its only dependency is the ConfigMapper passed to its
   * constructor, and the module must supply it, since this binding declares no dependency on the
   * ConfigMapper binding.
   */
  public static final class ProvideViewConfiguratorAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideViewConfiguratorAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideViewConfigurator.
      super("com.galdavan.accountcenter.configuration.ui.autoconfig.ViewConfigurator", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideViewConfigurator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Whether the ViewConfigurator shares the ConfigMapper other callers get depends on what the
      // module passes to its constructor.
      return module.provideViewConfigurator();
    }
  }

  /**
   * Binding for ConfigurableViewRegistry, in the same autoconfig package as ViewConfigurator.
   */
  public static final class ProvideConfigurableViewRegistryAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideConfigurableViewRegistryAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideConfigurableViewRegistry.
      super("com.galdavan.accountcenter.configuration.ui.autoconfig.ConfigurableViewRegistry", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideConfigurableViewRegistry");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Each request gets what provideConfigurableViewRegistry returns; views registered through
      // one registry object are visible only to holders of that same object.
      return module.provideConfigurableViewRegistry();
    }
  }

  /**
   * Binding for PaymentsDataCache; data cached through it is shared between requesters only if
   * providePaymentsDataCache returns the same object each time, since NOT_SINGLETON leaves sharing
   * to the module.
   */
  public static final class ProvidePaymentsDataCacheAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvidePaymentsDataCacheAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.providePaymentsDataCache.
      super("com.galdavan.accountcenter.utility.PaymentsDataCache", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "providePaymentsDataCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Called for every PaymentsDataCache request.
      return module.providePaymentsDataCache();
    }
  }

  /**
   * Binding for RewardsCertificatesManager from the rewards package.
   */
  public static final class ProvideRewardsCertificatesManagerAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideRewardsCertificatesManagerAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideRewardsCertificatesManager.
      super("com.galdavan.accountcenter.rewards.RewardsCertificatesManager", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideRewardsCertificatesManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Passes on the module's manager unchanged, with no caching.
      return module.provideRewardsCertificatesManager();
    }
  }

  /**
   * Binding for BarcodeManager in the services.barcode package.
   */
  public static final class ProvideBarcodeManagerAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideBarcodeManagerAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideBarcodeManager.
      super("com.galdavan.accountcenter.services.barcode.BarcodeManager", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideBarcodeManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Each request for BarcodeManager runs the module method again.
      return module.provideBarcodeManager();
    }
  }

  /**
   * Binding for the nested Factory type of MVCSlidePagerAdapter, keyed by its binary name with $,
   * while the provide method name, provideMVCSlidePagerAdapterFactory, has no $.
   */
  public static final class ProvideMVCSlidePagerAdapterFactoryAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideMVCSlidePagerAdapterFactoryAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideMVCSlidePagerAdapterFactory.
      super("com.galdavan.accountcenter.ui.rewards.MVCSlidePagerAdapter$Factory", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideMVCSlidePagerAdapterFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Returns the factory object the module makes; callers use it to build their own pager
      // adapters.
      return module.provideMVCSlidePagerAdapterFactory();
    }
  }

  /**
   * Binding for ActionsPaymentsUtility. getBindings contributes it before the barcode and factory
   * bindings although it is declared last, which has no effect because bindings are found only
   * through their keys.
   */
  public static final class ProvideActionsPaymentsUtilityAdapter extends ProvidesBinding<Object> {
    private final ADSNACModule module;

    public ProvideActionsPaymentsUtilityAdapter(ADSNACModule module) {
      // Reported as required by
      // com.galdavan.accountcenter.core.module.ADSNACModule.provideActionsPaymentsUtility.
      super("com.galdavan.accountcenter.utility.ActionsPaymentsUtility", NOT_SINGLETON, "com.galdavan.accountcenter.core.module.ADSNACModule", "provideActionsPaymentsUtility");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Object get() {
      // Like the other adapters, it passes no arguments and returns the module's result unchanged.
      return module.provideActionsPaymentsUtility();
    }
  }
}
