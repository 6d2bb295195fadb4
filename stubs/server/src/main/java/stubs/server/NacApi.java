// Stand-in for the account centre's account API ("/nac/..."): tokens, login, account data, payments, registration, rewards, SSO.
package stubs.server;

import com.google.gson.*;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static stubs.server.StubServer.*;

/*
 * Paths served under {nativeOAuthBaseUrl} = http://127.0.0.1:18080/nac/ (C_endpoints.md section B; every one POST, any
 * body: {"request":{...}} or bare JSON or form fields; a route is matched on its last path segment):
 *   oauth/token  (grant_type=password: username,password,device_id | grant_type=refresh_token: refresh_token)
 *   oauth/revoke
 *   sso/federatedlogin  sso/link  sso/unlink  sso/initiateoob  sso/verifyoob
 *   login/initiateoobauthentication  login/verifyidentificationcode  login/registercomputer  login/registerpaperless
 *   login/forgotusername  login/resetpassword  login/recordauthfeaturestate  login/getaccountdata  login/extendsession
 *   login/logout
 *   account/statements  account/statementcontent (answers application/pdf)  account/transactions  account/van
 *   account/requestcreditlimitincrease  account/enrollaccountassure  account/registerpaperless
 *   account/requestupgradecard  account/confirmviewinglegalinserts  account/common
 *   creditlimitincrease  mobile  usagetracking  sendagreement
 *   payment/payonline  payment/updatepayment  payment/deletepayment  payment/addbankaccount
 *   payment/scheduledpayments  payment/submitbpatermsandconditions
 *   registration/validateaccountnumber  registration/checkwebuseravailability  registration/register
 *   rewards/getrewardscertificate  rewards/getrewardstransactions
 * Success: 200 {"response":{"clientReturnHeader":{"returnCode":"SUCCESS"|"ACC_GET_STATEMENT_SUCCESS"|
 * "ACC_GET_TRANSACTION_SUCCESS","returnStatus":"S","returnMessage":..},...}}; the token calls add the OAuth2 fields
 * (access_token, token_type, expires_in, refresh_token) at the top level too.
 * Errors: 400 {"error":"invalid_request","error_description":"{\"returnCode\":..}","response":{envelope, "E"}} for bad
 * input (wrong password: LOGIN_INVALID_CREDENTIALS); 401 envelope GENERIC_UNAUTHORIZED for a missing/unknown bearer;
 * 403 envelope GENERIC_SESSION_EXPIRED for an expired session (length: config nativeSessionLength, seconds).
 * login/resetpassword sets a new password only once the user's one-time code was checked (else OOB_INVALID_CODE).
 */
final class NacApi {

    private static final DateTimeFormatter NAC_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00.000+0000");

    private final StubServer server;
    private final JsonArray accounts;
    private final JsonObject content;
    private final Map<String, JsonObject> sessions = new HashMap<>();   // access token -> {user, expiry}
    private final Map<String, String> refreshTokens = new HashMap<>();  // refresh token -> user name
    private final Map<String, String> oobCodes = new HashMap<>();       // user name -> code
    private final Set<String> codeChecked = new HashSet<>();            // users whose code was checked: a new password may be set once
    private final Map<String, String> ssoLinks = new HashMap<>();       // SAML assertion -> user name
    private final Random random = new Random();
    private int nextId = 1000;
    /** Test hook: while set, rewards/getrewardscertificate answers a server error (the rewards service is down). */
    boolean rewardsDown;

    NacApi(StubServer server) {
        this.server = server;
        JsonObject nac = server.state.getAsJsonObject("nac");
        accounts = nac.getAsJsonArray("accounts");
        content = nac.getAsJsonObject("config").getAsJsonObject("Content");
    }

    Res handle(Req r) {
        String path = r.path.replaceAll("/+$", "");
        String op = path.substring(path.lastIndexOf('/') + 1);
        JsonObject b = r.obj();
        if (b.has("request") && b.get("request").isJsonObject()) b = b.getAsJsonObject("request");
        switch (op) {
            case "token": return token(b);
            case "revoke": refreshTokens.remove(first(str(b, "refresh_token"), str(b, "refreshToken"))); return ok("SUCCESS");
            case "federatedlogin": return federatedLogin(b);
            case "initiateoob": case "initiateoobauthentication": return initiateOob(b);
            case "verifyoob": case "verifyidentificationcode": return verifyOob(b, op.equals("verifyidentificationcode"));
            case "forgotusername": return forgotUsername(b);
            case "resetpassword": return resetPassword(b);
            case "validateaccountnumber": return validateAccount(b);
            case "checkwebuseravailability": return checkUsername(b);
            case "register": return register(b);
            case "usagetracking": case "recordauthfeaturestate": case "sendagreement": return ok("SUCCESS");
            case "logout": return logout(r);
            default:
        }
        String token = first(bearer(r), str(objOf(b, "accountIdentifier"), "accessToken"));
        JsonObject session = token == null ? null : sessions.get(token);
        if (session == null) return error(401, "GENERIC_UNAUTHORIZED");
        if (num(session, "expiry", 0) < System.currentTimeMillis()) return error(403, "GENERIC_SESSION_EXPIRED");
        JsonObject a = find(accounts, "username", str(session, "user"));
        switch (op) {
            case "extendsession":
                session.addProperty("expiry", System.currentTimeMillis() + sessionMillis());
                return ok("SUCCESS", "sessionExpiresIn", sessionMillis() / 1000);
            case "getaccountdata": return ok("SUCCESS", "account", account(a));
            case "link": return ssoLink(a, b);
            case "unlink": return ssoUnlink(a);
            case "statements": return statements(a);
            case "statementcontent": return statementContent(a, b);
            case "transactions": return transactions(a);
            case "van": return van(a);
            case "creditlimitincrease": case "requestcreditlimitincrease": return creditLimitIncrease(a, b);
            case "payonline": return payOnline(a, b);
            case "updatepayment": return updatePayment(a, b);
            case "deletepayment": return deletePayment(a, b);
            case "addbankaccount": return addBankAccount(a, b);
            case "scheduledpayments": return ok("SUCCESS", "scheduledPayments", scheduled(a));
            case "submitbpatermsandconditions": a.addProperty("bpaTermsAgreed", true); return ok("SUCCESS", "userFlags", userFlags(a));
            case "getrewardscertificate": return rewardsDown ? error(500, "GENERIC_ERROR") : certificates(a, b);
            case "getrewardstransactions": return ok("SUCCESS", "samlResponse", "", "mosaicRewards", rewards(a));
            case "registercomputer": {
                String device = UUID.randomUUID().toString();
                arrOf(a, "deviceTokens").add(device);
                return ok("SUCCESS", "deviceToken", device, "deviceIdentifierToken", device);
            }
            case "registerpaperless": {
                String choice = first(str(b, "paperlessEnrollment"), str(objOf(b, "preferences"), "paperlessEnrollmentSelection"), "enroll");
                a.addProperty("paperless", choice.toLowerCase().startsWith("enroll") ? "enrolled" : choice.equalsIgnoreCase("remindLater") ? "remindLater" : "notEnrolled");
                return ok("SUCCESS", "preferences", obj("paperlessEnrollmentSelection", str(a, "paperless"), "stayEnrolled", str(a, "paperless").equals("enrolled")));
            }
            case "enrollaccountassure": case "requestupgradecard": case "confirmviewinglegalinserts": case "mobile": case "common":
                arrOf(a, "requests").add(op);   // no screen sends these; the call is only recorded
                return ok("SUCCESS", "creditLimitIncreaseResponse", creditLimit(a), "userFlags", userFlags(a));
            default: return error(404, "NOT_FOUND");
        }
    }

    int expireAll() {
        sessions.values().forEach(s -> s.addProperty("expiry", 0));
        return sessions.size();
    }

    String oobCode(String user) { return oobCodes.get(user); }

    // ---- envelope ----

    private Res ok(String code, Object... kv) { return Res.json(200, envelope(code, kv)); }

    private static JsonObject envelope(String code, Object... kv) {
        JsonObject resp = obj("clientReturnHeader", obj("returnCode", code, "returnStatus", "S", "returnMessage", "Success"));
        obj(kv).entrySet().forEach(e -> resp.add(e.getKey(), e.getValue()));
        return obj("response", resp);
    }

    private Res error(int status, String code, Object... extra) {
        String message = first(str(content, code), str(content, "globalGenericError"));
        JsonObject desc = obj("returnCode", code, "returnMessage", message);
        obj(extra).entrySet().forEach(e -> desc.add(e.getKey(), e.getValue()));
        JsonObject envelope = obj("response", obj("clientReturnHeader", obj("returnCode", code, "returnStatus", "E", "returnMessage", message)));
        if (status == 400) {
            envelope.addProperty("error", "invalid_request");
            envelope.addProperty("error_description", StubServer.GSON.toJson(desc));
        }
        return Res.json(status, envelope);
    }

    private long sessionMillis() {
        JsonObject functional = server.state.getAsJsonObject("nac").getAsJsonObject("config").getAsJsonObject("Functional");
        return (long) num(functional, "nativeSessionLength", 900) * 1000;
    }

    /** A new session for the account: the token answer (OAuth2 fields at the top and inside the envelope). */
    private Res tokens(JsonObject a, Object... extra) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        sessions.put(access, obj("user", str(a, "username"), "expiry", System.currentTimeMillis() + sessionMillis()));
        refreshTokens.put(refresh, str(a, "username"));
        a.addProperty("lastLoginDate", LocalDate.now().toString());
        // The jwt value is not a JSON Web Token: its middle part is the bare access token, not
        // encoded claims, and it carries no signature, so it can't be decoded or verified.
        JsonObject body = envelope("SUCCESS", "access_token", access, "refresh_token", refresh, "jwt", "stub." + access + ".jwt",
                "clientName", str(a, "clientName"), "mfaInfo", mfa(a), "sessionID", access);
        obj(extra).entrySet().forEach(e -> body.getAsJsonObject("response").add(e.getKey(), e.getValue()));
        obj("access_token", access, "token_type", "Bearer", "expires_in", sessionMillis() / 1000, "refresh_token", refresh, "scope", "ac_interactive mla")
                .entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        return Res.json(200, body);
    }

    // ---- tokens, login, identity ----

    private Res token(JsonObject b) {
        String grant = first(str(b, "grant_type"), str(b, "grantType"), b.has("refreshToken") || b.has("refresh_token") ? "refresh_token" : "password");
        if (grant.equals("refresh_token")) {
            String user = refreshTokens.get(first(str(b, "refresh_token"), str(b, "refreshToken")));
            return user == null ? error(400, "INVALID_REFRESH_TOKEN") : tokens(find(accounts, "username", user));
        }
        JsonObject a = find(accounts, "username", str(b, "username"));
        if (a == null) return error(400, "LOGIN_INVALID_CREDENTIALS");
        if (num(a, "loginAttemptCount", 0) >= 5) return error(400, "ACCOUNT_LOCKED", "username", str(a, "username"));
        if (!str(a, "password").equals(str(b, "password"))) {
            a.addProperty("loginAttemptCount", (int) num(a, "loginAttemptCount", 0) + 1);
            return error(400, "LOGIN_INVALID_CREDENTIALS", "username", str(a, "username"));
        }
        a.addProperty("loginAttemptCount", 0);
        return tokens(a);
    }

    private Res federatedLogin(JsonObject b) {
        String saml = str(b, "samlAssertion");
        if (saml == null || saml.isBlank()) return error(400, "REQUEST_INVALID");
        String user = ssoLinks.get(saml.trim());
        return user == null ? error(400, "SSO_ACCOUNT_NOT_LINKED") : tokens(find(accounts, "username", user));
    }

    private Res ssoLink(JsonObject a, JsonObject b) {
        String saml = str(b, "samlAssertion");
        if (saml == null || saml.isBlank()) return error(400, "REQUEST_INVALID");
        String owner = ssoLinks.get(saml.trim());
        if (str(a, "username").equals(owner)) return error(400, "LINK_ACCOUNTS_ALREADY_LINKED");
        if (owner != null) return error(400, "SSO_ASSERTION_IN_USE");
        ssoLinks.put(saml.trim(), str(a, "username"));
        return ok("SUCCESS");
    }

    private Res ssoUnlink(JsonObject a) {
        boolean removed = ssoLinks.values().removeIf(u -> u.equals(str(a, "username")));
        return removed ? ok("SUCCESS") : error(400, "SSO_NOT_LINKED");
    }

    /** The account named by a lookup (user name, account number, SSO login) whose other given fields match. */
    private JsonObject lookup(JsonObject b) {
        JsonObject info = b.has("accountLookupInfo") ? objOf(b, "accountLookupInfo") : b;
        JsonObject creds = objOf(b, "credentials");
        String key = first(str(info, "userNameOrAccountNumber"), str(info, "accountNumber"), str(creds, "username"),
                str(b, "singleSignOnLogin"), str(b, "username"), str(objOf(objOf(b, "login"), "webUser"), "username"));
        if (key == null) return null;
        JsonObject a = find(accounts, "username", key);
        if (a == null) a = find(accounts, "accountNumber", key.replaceAll("\\D", ""));
        if (a == null && ssoLinks.containsKey(key)) a = find(accounts, "username", ssoLinks.get(key));
        if (a == null) return null;
        String postal = str(info, "postalCode"), id = str(info, "identificationValue"), pw = str(creds, "password");
        if (postal != null && !postal.startsWith(str(a, "postalCode"))) return null;
        if (id != null && !id.endsWith(str(a, "ssnLast4"))) return null;
        if (pw != null && !pw.equals(str(a, "password"))) return null;
        return a;
    }

    private Res initiateOob(JsonObject b) {
        JsonObject a = lookup(b);
        if (a == null || str(a, "username") == null) return error(400, "ACCOUNT_NOT_FOUND");
        // The code is sent nowhere and can be read back only through oobCode, although the answer
        // names the masked email and phone it would go to.
        String code = String.format("%06d", random.nextInt(1_000_000));
        oobCodes.put(str(a, "username"), code);
        JsonObject m = mfa(a);
        return ok("SUCCESS", "oobEmail", str(m, "maskedEmail"), "oobEmailStatus", "G", "oobPhoneEndingIn", str(m, "mobilePhoneLastFour"),
                "username", str(a, "username"), "uuid", UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString(),
                "tokenDeliveryMethod", first(str(b, "tokenDeliveryMethod"), "E"));
    }

    private Res verifyOob(JsonObject b, boolean legacy) {
        JsonObject login = objOf(b, "login");
        String code = first(str(b, "outOfBandToken"), str(login, "outOfBandToken"));
        String user = null;
        for (Map.Entry<String, String> e : oobCodes.entrySet()) if (e.getValue().equals(code)) user = e.getKey();
        if (code == null || user == null) return error(400, "OOB_INVALID_CODE");
        oobCodes.remove(user);
        codeChecked.add(user);
        JsonObject a = find(accounts, "username", user);
        if (!legacy) return tokens(a);
        String device = UUID.randomUUID().toString();
        if ("yes".equalsIgnoreCase(str(objOf(login, "preferencesTO"), "registerComputerOption"))) arrOf(a, "deviceTokens").add(device);
        return tokens(a, "account", account(a), "deviceIdentifierToken", device);
    }

    private Res forgotUsername(JsonObject b) {
        JsonObject a = lookup(b);
        if (a == null || str(a, "username") == null) return error(400, "ACCOUNT_NOT_FOUND");
        return ok("SUCCESS", "username", str(a, "username"), "mfaInfo", mfa(a),
                "account", obj("webUser", obj("username", str(a, "username"))), "sessionID", "");
    }

    private Res resetPassword(JsonObject b) {
        JsonObject webUser = objOf(objOf(b, "login"), "webUser");
        if (webUser.size() == 0) webUser = objOf(b, "webUser");
        JsonObject a = lookup(b);
        if (a == null || str(a, "username") == null) return error(400, "ACCOUNT_NOT_FOUND");
        if (!codeChecked.contains(str(a, "username"))) return error(400, "OOB_INVALID_CODE");
        String pw = first(str(b, "newPassword"), str(webUser, "newPassword"));
        if (!strongPassword(pw)) return error(400, "PASSWORD_INVALID");
        codeChecked.remove(str(a, "username"));
        a.addProperty("password", pw);
        a.addProperty("loginAttemptCount", 0);
        a.addProperty("passwordUpdateDate", LocalDate.now().toString());
        return ok("SUCCESS");
    }

    private Res logout(Req r) {
        String token = bearer(r);
        JsonObject s = token == null ? null : sessions.remove(token);
        if (s != null) {
            refreshTokens.values().removeIf(u -> u.equals(str(s, "user")));
            JsonObject a = find(accounts, "username", str(s, "user"));
            if (a != null) a.remove("virtualCard");
        }
        return ok("SUCCESS", "loggedOut", s != null);
    }

    // ---- registration ----

    private Res validateAccount(JsonObject b) {
        JsonObject reg = objOf(b, "registration");
        JsonObject info = b.has("accountLookupInfo") ? objOf(b, "accountLookupInfo") : obj("accountNumber",
                reg.has("accountNumber") && reg.get("accountNumber").isJsonPrimitive() ? str(reg, "accountNumber") : str(objOf(reg, "accountNumber"), "accountNumber"),
                "postalCode", str(reg, "zip"));
        JsonObject a = lookup(obj("accountLookupInfo", info));
        if (a == null || str(a, "username") != null) return error(400, a == null ? "ACCOUNT_NOT_FOUND" : "ACCOUNT_ALREADY_REGISTERED");
        return ok("SUCCESS", "email", obj("email", str(a, "email"), "bounceCode", "G", "bounceType", "", "changeDate", ""),
                "mobilePhone", phone(a), "registration", obj("email", str(a, "email"), "name", name(a), "registerWithAccountNumber", true));
    }

    private Res checkUsername(JsonObject b) {
        String user = first(str(objOf(objOf(b, "registration"), "webUser"), "username"), str(b, "username"));
        if (user == null) return error(400, "REQUEST_INVALID");
        boolean taken = find(accounts, "username", user) != null;
        return ok("SUCCESS", "registration", obj("usernameUnavailable", taken, "validatedUserName", taken ? null : user));
    }

    private Res register(JsonObject b) {
        JsonObject reg = objOf(b, "registration");
        JsonObject a = lookup(b.has("accountLookupInfo") ? b : obj("accountLookupInfo", obj("accountNumber",
                str(objOf(reg, "accountNumber"), "accountNumber"), "postalCode", str(reg, "zip"))));
        if (a == null || str(a, "username") != null) return error(400, a == null ? "ACCOUNT_NOT_FOUND" : "ACCOUNT_ALREADY_REGISTERED");
        String user = first(str(b, "username"), str(objOf(reg, "webUser"), "username"));
        String pw = first(str(b, "password"), str(objOf(reg, "webUser"), "password"));
        if (user == null || find(accounts, "username", user) != null) return error(400, "USERNAME_UNAVAILABLE");
        if (!strongPassword(pw)) return error(400, "PASSWORD_INVALID");
        a.addProperty("username", user);
        a.addProperty("password", pw);
        if (str(b, "email") != null) a.addProperty("email", str(b, "email"));
        String device = bool(b, "registerDevice") ? UUID.randomUUID().toString() : null;
        if (device != null) arrOf(a, "deviceTokens").add(device);
        return tokens(a, "account", account(a), "deviceToken", device);
    }

    private static boolean strongPassword(String pw) { return pw != null && pw.length() >= 8 && pw.matches(".*[A-Za-z].*") && pw.matches(".*\\d.*"); }

    // ---- account ----

    private Res statements(JsonObject a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arrOf(a, "statements")) {
            JsonObject s = e.getAsJsonObject();
            list.add(obj("id", (int) num(s, "id", 0), "tid", str(s, "tid"), "statementDate", date(str(s, "statementDate")),
                    "statementRunDate", date(str(s, "statementDate")), "hasContent", true,
                    "yearEndStatement", str(s, "statementDate").substring(5).startsWith("12")));
        }
        return ok("ACC_GET_STATEMENT_SUCCESS", "statementList", obj("statements", list), "statements", list);
    }

    private Res statementContent(JsonObject a, JsonObject b) {
        String tid = first(str(objOf(b, "statement"), "tid"), str(b, "tid"));
        JsonObject s = find(arrOf(a, "statements"), "tid", tid);
        if (s == null) return error(404, "STATEMENT_NOT_FOUND");
        String text = "Statement " + str(s, "statementDate") + " account ending " + last4(str(a, "accountNumber"))
                + " balance " + str(s, "balanceAllPlans") + " minimum due " + str(s, "minimumDueAmount");
        return new Res(200, "application/pdf", pdf(text));
    }

    private Res transactions(JsonObject a) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : arrOf(a, "transactions")) sorted.add(e.getAsJsonObject());
        sorted.sort((x, y) -> str(y, "date").compareTo(str(x, "date")));
        JsonArray list = new JsonArray();
        for (JsonObject t : sorted) {
            boolean payment = "payment".equals(str(t, "type")), credit = payment || "return".equals(str(t, "type"));
            list.add(obj("sourceId", str(t, "id"), "description", str(t, "description"), "transacteeName", str(t, "description"),
                    "amount", num(t, "amount", 0), "isCredit", credit, "payment", payment, "charge", !credit,
                    "pending", bool(t, "pending"), "category", str(t, "type"), "tranDate", date(str(t, "date")),
                    "postedDate", bool(t, "pending") ? null : date(str(t, "date")), "entryDate", date(str(t, "date")),
                    "primaryAccountHolder", true, "isEmptyOrDummy", false, "isNoTransaction", false,
                    "rewardsTotalPoints", credit ? 0 : (int) num(t, "amount", 0)));
        }
        return ok("ACC_GET_TRANSACTION_SUCCESS", "transactionList", obj("transactions", list), "transactions", list);
    }

    private Res van(JsonObject a) {
        if (!a.has("virtualCard")) {
            StringBuilder n = new StringBuilder("4");
            while (n.length() < 15) n.append(random.nextInt(10));
            for (int c = 0; c < 10 && n.length() < 16; c++) if (luhn(n.toString() + c)) n.append(c);
            a.add("virtualCard", obj("accountNumber", n.toString(), "authAllowed", "Y",
                    "creditLimit", String.format("%.2f", available(a)), "cvc2", String.format("%03d", random.nextInt(1000)),
                    "expirationType", "DATE", "expirationValue", LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("MM/yy")),
                    "number", n.toString(), "panNumber", n.toString(), "transactionAmount", "0.00"));
        }
        return ok("SUCCESS", "virtualCard", a.get("virtualCard"));
    }

    private Res creditLimitIncrease(JsonObject a, JsonObject b) {
        JsonObject req = objOf(b, "creditLimitIncrease");
        double income = num(req, "income", -1), desired = num(req, "desiredCLIAmount", 0);
        if (desired <= 0) desired = num(req, "desired", 0);
        if (income <= 0) return error(400, "CLI_INVALID_INCOME");
        if (bool(a, "cliRequested")) return error(400, "CLI_ALREADY_REQUESTED");
        double limit = num(a, "creditLimit", 0), max = num(a, "maxCreditLimit", limit);
        double recommended = Math.min(max, limit + Math.floor(income * 0.1 / 100) * 100);
        boolean approved = recommended > limit && (desired <= 0 || desired <= recommended);
        a.addProperty("cliRequested", true);
        a.addProperty("cliRequestStatus", approved ? "A" : "D");
        a.addProperty("systemRecommendedCrdLmtIncr", recommended);
        if (approved) a.addProperty("creditLimit", desired > limit ? desired : recommended);
        return ok("SUCCESS", "creditLimitIncreaseResponse", creditLimit(a));
    }

    // ---- payments ----

    private Res payOnline(JsonObject a, JsonObject b) {
        JsonObject p = objOf(b, "payOnline");
        JsonObject bankReq = objOf(p, "bankAccount");
        JsonObject bank = find(arrOf(a, "bankAccounts"), "bankAccountId", first(str(bankReq, "bankAccountId"), str(p, "accountIndex")));
        if (bank == null) bank = find(arrOf(a, "bankAccounts"), "nickname", str(bankReq, "nickname"));
        if (bank == null && bankReq.size() == 0 && arrOf(a, "bankAccounts").size() > 0) bank = arrOf(a, "bankAccounts").get(0).getAsJsonObject();
        if (bank == null) return error(400, "BANK_ACCOUNT_NOT_FOUND");
        String option = first(str(p, "option"), "other").toLowerCase();
        double amount = option.startsWith("min") ? num(lastStatement(a), "minimumDueAmount", 0) : option.startsWith("statement") ? num(lastStatement(a), "balanceAllPlans", 0)
                : option.startsWith("current") ? num(a, "balance", 0) : num(p, "otherAmount", num(p, "pmtAmount", 0));
        if (amount <= 0 || amount > num(a, "balance", 0)) return error(400, "PAYMENT_INVALID_AMOUNT");
        LocalDate date = paymentDate(objOf(p, "paymentDate"));
        if (date == null || date.isBefore(LocalDate.now())) return error(400, "PAYMENT_INVALID_DATE");
        String id = "P" + (nextId++);
        if (date.isEqual(LocalDate.now())) {
            a.addProperty("balance", round2(num(a, "balance", 0) - amount));
            a.addProperty("lastPaymentAmount", amount);
            a.addProperty("lastPaymentDate", date.toString());
            arrOf(a, "transactions").add(obj("id", id, "date", date.toString(), "description", "PAYMENT - THANK YOU", "amount", amount, "type", "payment", "pending", true));
        } else {
            arrOf(a, "scheduledPayments").add(obj("scheduledPaymentId", id, "amount", amount, "date", date.toString(), "bankAccountId", str(bank, "bankAccountId")));
        }
        return ok("SUCCESS", "payOnline", obj("accountIndex", str(bank, "bankAccountId"), "bankAccount", obj("status", "A", "nickname", str(bank, "nickname"),
                        "routing", "XXXXX" + last4(str(bank, "routing")), "account", "XXXX" + last4(str(bank, "account"))),
                "bankAccountsOnFile", true, "bpaTermsAgreed", bool(a, "bpaTermsAgreed"), "option", option, "otherAmount", str(p, "otherAmount"),
                "pmtAmount", amount, "progress", 100, "type", date.isEqual(LocalDate.now()) ? "POSTED" : "SCHEDULED",
                "paymentDate", obj("mm", String.format("%02d", date.getMonthValue()), "dd", String.format("%02d", date.getDayOfMonth()), "yyyy", String.valueOf(date.getYear())),
                "payeeFullName", str(a, "firstName") + " " + str(a, "lastName"), "confirmationNumber", id));
    }

    private static LocalDate paymentDate(JsonObject d) {
        if (d.size() == 0) return LocalDate.now();
        try {
            return LocalDate.of((int) num(d, "yyyy", 0), (int) num(d, "mm", 0), (int) num(d, "dd", 0));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A scheduled payment changed: the payment asked for is taken as payOnline takes it, in place of the old one. When that
     * schedules a payment (a later date), the new one keeps the old one's id; dated today, it is paid at once.
     */
    private Res updatePayment(JsonObject a, JsonObject b) {
        JsonArray scheduled = arrOf(a, "scheduledPayments");
        JsonObject old = find(scheduled, "scheduledPaymentId", str(objOf(b, "pendingPayment"), "scheduledPaymentId"));
        if (old == null) return error(400, "SCHEDULED_PAYMENT_NOT_FOUND");
        int count = scheduled.size();
        Res paid = payOnline(a, b);
        if (paid.status != 200) return paid;
        scheduled.remove(old);
        if (scheduled.size() == count) scheduled.get(count - 1).getAsJsonObject().addProperty("scheduledPaymentId", str(old, "scheduledPaymentId"));
        return ok("SUCCESS", "creditLimit", creditLimit(a), "scheduledPayments", scheduled(a));
    }

    private Res deletePayment(JsonObject a, JsonObject b) {
        String id = str(objOf(b, "pendingPayment"), "scheduledPaymentId");
        for (Iterator<JsonElement> it = arrOf(a, "scheduledPayments").iterator(); it.hasNext(); ) {
            if (str(it.next().getAsJsonObject(), "scheduledPaymentId").equals(id)) {
                it.remove();
                return ok("SUCCESS", "scheduledPayments", scheduled(a));
            }
        }
        return error(400, "SCHEDULED_PAYMENT_NOT_FOUND");
    }

    private Res addBankAccount(JsonObject a, JsonObject b) {
        JsonObject ba = objOf(b, "bankAccount");
        String routing = first(str(ba, "routing"), ""), account = first(str(ba, "account"), "");
        if (!routing.matches("\\d{9}") || !account.matches("\\d{4,17}")) return error(400, "BANK_ACCOUNT_INVALID");
        for (JsonElement e : arrOf(a, "bankAccounts"))
            if (account.equals(str(e.getAsJsonObject(), "account")) && routing.equals(str(e.getAsJsonObject(), "routing"))) return error(400, "BANK_ACCOUNT_INVALID");
        arrOf(a, "bankAccounts").add(obj("bankAccountId", "B" + (nextId++), "nickname", first(str(ba, "nickname"), "Checking " + last4(account)),
                "routing", routing, "account", account, "lastUpdated", LocalDate.now().toString()));
        return ok("SUCCESS", "bankAccounts", bankAccounts(a));
    }

    private JsonArray bankAccounts(JsonObject a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arrOf(a, "bankAccounts")) {
            JsonObject ba = e.getAsJsonObject();
            list.add(obj("bankAccountId", str(ba, "bankAccountId"), "nickname", str(ba, "nickname"), "accountEndingIn", last4(str(ba, "account")),
                    "routingEndingIn", last4(str(ba, "routing")), "status", "A", "lastUpdated", date(first(str(ba, "lastUpdated"), "2024-01-01"))));
        }
        return list;
    }

    private JsonArray scheduled(JsonObject a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arrOf(a, "scheduledPayments")) {
            JsonObject sp = e.getAsJsonObject();
            JsonObject ba = find(arrOf(a, "bankAccounts"), "bankAccountId", str(sp, "bankAccountId"));
            list.add(obj("scheduledPaymentId", str(sp, "scheduledPaymentId"), "amount", num(sp, "amount", 0), "tranDate", date(str(sp, "date")),
                    "entryDate", date(str(sp, "date")), "status", "SCHEDULED", "achStatus", "P", "description", "SCHEDULED PAYMENT",
                    "bankAccountId", str(sp, "bankAccountId"), "nickname", ba == null ? null : str(ba, "nickname"),
                    "checkingEndingIn", ba == null ? null : last4(str(ba, "account")), "routingEndingIn", ba == null ? null : last4(str(ba, "routing")),
                    "sourceId", str(sp, "scheduledPaymentId")));
        }
        return list;
    }

    // ---- rewards ----

    private Res certificates(JsonObject a, JsonObject b) {
        boolean noFuture = !b.has("filterOutFutureCertificates") || bool(b, "filterOutFutureCertificates");
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arrOf(a, "certificates")) {
            JsonObject c = e.getAsJsonObject();
            if (!noFuture || str(c, "fulfillDate").compareTo(today) <= 0) list.add(c);
        }
        String sort = first(str(b, "sortBy"), "NONE").toUpperCase();
        if (sort.contains("EXPIR")) list.sort((x, y) -> str(x, "expireDate").compareTo(str(y, "expireDate")));
        if (sort.contains("AMOUNT")) list.sort((x, y) -> Double.compare(num(y, "rewardAmt", 0), num(x, "rewardAmt", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            boolean expired = str(c, "expireDate").compareTo(today) < 0;
            out.add(obj("certificateNo", str(c, "certificateNo"), "pinCode", str(c, "pinCode"), "rewardAmt", num(c, "rewardAmt", 0),
                    "fulfillDate", date(str(c, "fulfillDate")), "expireDate", date(str(c, "expireDate")),
                    "redeemDate", str(c, "redeemDate") == null ? null : date(str(c, "redeemDate")),
                    "redeemInd", str(c, "redeemDate") != null ? "Y" : expired ? "E" : "N", "barCodeInd", "Y"));
        }
        return ok("SUCCESS", "rewardsCertificateList", out);
    }

    private JsonObject rewards(JsonObject a) {
        int points = (int) num(a, "points", 0);
        JsonArray tx = new JsonArray();
        for (JsonElement e : arrOf(a, "transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (!"purchase".equals(str(t, "type"))) continue;
            tx.add(obj("transactionDate", str(t, "date"), "transactionType", "PURCHASE", "location", str(t, "description"),
                    "grossAmount", num(t, "amount", 0), "eligibleAmount", num(t, "amount", 0), "totalPoints", (int) num(t, "amount", 0),
                    "rewardsPointList", arr(obj("description", "Base points", "point", (int) num(t, "amount", 0), "pointType", "BASE"))));
        }
        int level = points >= 2000 ? 2 : 1;
        int toNextLevel = Math.max(0, (level == 2 ? 5000 : 2000) - points);   // one point per dollar of purchases
        return obj("rewardsName", "Card Rewards", "currencyType", "POINTS", "totalPoints", points, "currentTotalPointsAvailable", points,
                "currentBasePoints", points, "pointsRequiredNextReward", 1000 - points % 1000, "totalPointsNextReward", 1000,
                "nextRewardsAmount", 10, "currentLevelNo", level, "currentLevelDescription", level == 2 ? "VIP" : "Member",
                "nextLevelNo", level + 1, "nextLevelDescription", level == 2 ? "VIP Platinum" : "VIP",
                "pointsRequiredNextLevel", toNextLevel, "spendRequiredNextLevel", toNextLevel,
                "pointsToMaintainLevel", Math.max(0, (level == 2 ? 2000 : 0) - points), "displayPointsInd", "Y",
                "rewardsTransactionPopulated", tx.size() > 0, "pointRewardsTransactionList", tx,
                "monthlyRewardsTransactionList", arr(), "rewardsCertificateList", arr());
    }

    // ---- the Account tree ----

    private JsonObject account(JsonObject a) {
        JsonObject statement = lastStatement(a);
        return obj("accountHandle", obj("accountId", (long) num(a, "accountId", 0), "accountNo", "XXXXXXXXXXXX" + last4(str(a, "accountNumber")),
                        "clientName", str(a, "clientName"), "username", str(a, "username"), "openDate", str(a, "openDate"), "channel", "MOBILE",
                        "csprmLevelIssue", (int) num(a, "levelOfIssue", 0)),
                "creditLimit", creditLimit(a), "profile", obj("name", name(a), "email", obj("email", str(a, "email"), "bounceCode", "G"),
                        "phoneList", arr(phone(a)), "address", address(a), "preferences", obj("paperless", "enrolled".equals(str(a, "paperless")))),
                "accountHistoryData", obj("lastStatementData", obj("balanceAllPlans", num(statement, "balanceAllPlans", 0),
                                "minimumDueAmount", num(statement, "minimumDueAmount", 0), "lastStatementDate", date(str(statement, "statementDate")),
                                "paymentDueDate", date(str(a, "paymentDueDate")), "lastPaymentAmount", num(a, "lastPaymentAmount", 0),
                                "lastPaymentDate", date(str(a, "lastPaymentDate"))),
                        "unbilledData", obj("balanceAllPlans", num(a, "balance", 0), "minimumDueAmount", num(statement, "minimumDueAmount", 0))),
                "bankAccounts", bankAccounts(a), "scheduledPayments", scheduled(a), "pendingTransactionTotal", pendingTotal(a),
                "businessRules", obj("bpaTermsAgreed", bool(a, "bpaTermsAgreed"), "accountAssureEligible", true, "userFlags", userFlags(a)),
                "webUser", obj("username", str(a, "username"), "lastLoginDate", str(a, "lastLoginDate"), "loginAttemptCount", (int) num(a, "loginAttemptCount", 0)),
                "mobileData", obj("enrolled", bool(a, "mobileEnrolled")), "mosaicRewards", rewards(a), "virtualCard", a.get("virtualCard"),
                "networkFailure", false);
    }

    /** The newest statement (an empty object when there is none). */
    private static JsonObject lastStatement(JsonObject a) {
        JsonObject last = new JsonObject();
        for (JsonElement e : arrOf(a, "statements"))
            if (str(last, "statementDate") == null || str(e.getAsJsonObject(), "statementDate").compareTo(str(last, "statementDate")) > 0) last = e.getAsJsonObject();
        return last;
    }

    private static JsonObject address(JsonObject a) {
        JsonObject ad = objOf(a, "address");
        return obj("addressLine1", str(ad, "addressLine1"), "addressLine2", str(ad, "addressLine2"), "city", str(ad, "city"),
                "state", str(ad, "state"), "zip", str(a, "postalCode"), "postalCode", str(a, "postalCode"));
    }

    /** The common CreditLimit and the credit-limit-increase answer in one (superset) object. */
    private JsonObject creditLimit(JsonObject a) {
        return obj("creditLimit", num(a, "creditLimit", 0), "availableCredit", available(a), "availableCreditLimit", available(a),
                "cashLimit", num(a, "cashLimit", 0), "cashOpenToBuy", Math.min(num(a, "cashLimit", 0), available(a)),
                "maxCreditLimit", num(a, "maxCreditLimit", 0), "cliRequested", bool(a, "cliRequested"), "progress", 100,
                "eligibilityIndicator", bool(a, "cliRequested") ? "N" : "Y", "cliRequestStatus", first(str(a, "cliRequestStatus"), "NONE"),
                "systemRecommendedCrdLmtIncr", (int) num(a, "systemRecommendedCrdLmtIncr", 0),
                "systemRecommendedIndicator", a.has("systemRecommendedCrdLmtIncr") ? "Y" : "N");
    }

    private static double available(JsonObject a) { return round2(num(a, "creditLimit", 0) - num(a, "balance", 0) - pendingTotal(a)); }

    private static double pendingTotal(JsonObject a) {
        double sum = 0;
        for (JsonElement e : arrOf(a, "transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (bool(t, "pending") && "purchase".equals(str(t, "type"))) sum += num(t, "amount", 0);
        }
        return round2(sum);
    }

    private JsonObject userFlags(JsonObject a) {
        JsonArray flags = new JsonArray();
        flags.add(obj("key", "card-image", "value", first(str(a, "cardImage"), "card-image-default")));
        if (bool(a, "bpaTermsAgreed")) flags.add(obj("key", "BPA_TERMS_AGREED", "value", "Y"));
        if (bool(a, "mvcEnrolled")) flags.add(obj("key", "MVC_ENROLLED", "value", "Y"));
        if (str(a, "paperless") != null) flags.add(obj("key", "PAPERLESS", "value", str(a, "paperless")));
        return obj("flags", flags);
    }

    private static JsonObject name(JsonObject a) {
        return obj("firstName", str(a, "firstName"), "lastName", str(a, "lastName"), "fullName", str(a, "firstName") + " " + str(a, "lastName"));
    }

    private static JsonObject phone(JsonObject a) {
        String p = first(str(a, "phone"), "0000000000");
        return obj("type", "CP", "phone1", p.substring(0, 3), "phone2", p.substring(3, 6), "phone3", p.substring(6), "optional", false);
    }

    private static JsonObject mfa(JsonObject a) {
        String email = first(str(a, "email"), "x@example.com");
        return obj("maskedEmail", email.charAt(0) + "*****" + email.substring(email.indexOf('@')),
                "mobilePhoneLastFour", last4(str(a, "phone")), "bounceCode", "G");
    }


    /** A seed date (yyyy-MM-dd) in the account centre's wire format. */
    private static String date(String isoDate) { return isoDate == null ? null : LocalDate.parse(isoDate.substring(0, 10)).format(NAC_DATE); }

    /** A one-page PDF showing the text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 12 Tf 50 750 Td (" + text.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
