/*
 * Names each screen of the payment flow that a PaymentViewState can stand for.
 */
package com.galdavan.accountcenter.model;

public enum PaymentViewStateType {
	OVERVIEW,
	REVIEW,
	RECEIPT,
	DATE,
	BANK_ACCOUNT,
	AMOUNT,
	OTHERAMOUNT,
	ADDBANKACCOUNT,
	PAYMENTHELP
}
