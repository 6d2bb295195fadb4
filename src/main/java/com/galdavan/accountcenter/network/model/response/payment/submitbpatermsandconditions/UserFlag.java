// One key/value user flag of the bill payment agreement's answer: the account's Flag.
package com.galdavan.accountcenter.network.model.response.payment.submitbpatermsandconditions;

import com.galdavan.accountcenter.network.model.response.login.login.Flag;

/**
 * withKey and withValue are declared to return Flag, so chaining them yields a Flag reference, not
 * a UserFlag.
 */
public class UserFlag extends Flag {
}
