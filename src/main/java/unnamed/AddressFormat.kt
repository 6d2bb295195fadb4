package unnamed

import android.content.Context
import com.obnolix.vsaa.R

// Definitions of how an address is formatted into various forms
// depending on the user data available.


/** The address as shown in the address selection, followed by the country name.
 */
fun Address2.formatForAddressSelect(context: Context?): String {
    // A null context yields "" instead of failing.
    return context?.getString(
        R.string.format_shipping_address_select,
        firstName ?: "",
        lastName ?: "",
        streetAddress1 ?: "",
        streetAddress2 ?: "",
        city ?: "",
        state ?: "",
        CountryNames.nameOf(countryCode) ?: ""
    ) ?: ""
}

/**
 *  The address as presented in the billing UI once it has been committed to an order,
 *  without country and name.
 */
fun Address2.formatForBillingCommitted(stringResolver: StringResolver): String {
    // Country and name slots are passed blank so only the street part shows.
    return stringResolver.resolve(
        R.string.format_shipping_address,
        firstName ?: "",
        lastName ?: "",
        streetAddress1 ?: "",
        streetAddress2 ?: "",
        city ?: "",
        state ?: "",
        "",
        ""
    )?.trim() ?: ""   // the format can produce a leading space, so trim it
}

/**
 *  The address as presented once it has been committed to an order, with the country
 *  and the name.
 */
fun Address2.formatForShippingCommitted(stringResolver: StringResolver): String {
    // The last argument is the address name only for a missing or anonymous session user,
    // otherwise "".
    return stringResolver.resolve(
        R.string.format_shipping_address,
        firstName ?: "",
        lastName ?: "",
        streetAddress1 ?: "",
        streetAddress2 ?: "",
        city ?: "",
        state ?: "",
        CountryNames.nameOf(countryCode) ?: "",
        getNameUnlessAnonymous() ?: ""
    )?.trim() ?: ""
}

// Returns the address name when the session user name is missing or anonymous, else "".
fun Address2.getNameUnlessAnonymous() : String? {
    val anonymousNameType : String = AccountState.ANONYMOUS.toString()
    // userName must equal the enum's toString exactly; the name returned may still be null.
    return if (arrayOf(null, anonymousNameType).contains(UserSession.instance.accountStatus)) name else ""
}
