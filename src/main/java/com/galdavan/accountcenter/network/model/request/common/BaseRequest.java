package com.galdavan.accountcenter.network.model.request.common;

import java.io.Serializable;

/**
 * The body of an account-centre request; OAuthRequest sends it as {"request": ...}.
 */
public abstract class BaseRequest implements Serializable {
}
