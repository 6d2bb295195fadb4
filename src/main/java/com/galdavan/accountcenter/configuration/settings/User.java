// The signed-in user: the account the sign-in returned.
package com.galdavan.accountcenter.configuration.settings;

import com.galdavan.accountcenter.network.model.response.common.Account;

public class User {

    /**
     * Final reference to the Account passed in. The Account itself is neither copied nor frozen,
     * so later changes to it show through.
     */
    public final Account account;

    public User(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}
