/*
 * A request body holding only an identifier whose fields are all null.
 */
package com.galdavan.accountcenter.network.model.request.common;

public class EmptyRequest extends BaseRequest {
   public AccountIdentifier accountIdentifier = new AccountIdentifier();
}
