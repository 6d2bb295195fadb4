/*
 * Gift-card helpers: one drops cards with no balance or a balance of exactly "$0.00", the other
 * turns a failed request into a list of CheckoutError values for display. The error path parses
 * the Throwable with AlertProcessor.parseHttpError into a status code and an optional response
 * body. It picks string resources from the status code and the body's code, may append a retry
 * hint based on the rejected fields, removes duplicate texts and wraps each one. The $default
 * method lets callers omit the last flag, with bit 16 in the mask selecting false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class GiftCardUtilsKt {
   /**
    * Returns a new list and leaves the input unchanged. The match is an exact string comparison,
    * so "$0" or "0.00" are kept. For example, balances ["$5.00", null, "$0.00"] give only the
    * "$5.00" card, and an empty input gives an empty list.
    */
   public static final List<GiftCard> filterZeroBalanceGiftCards(List<GiftCard> giftCards) {
      Intrinsics.checkNotNullParameter(giftCards, "$this$filterZeroBalanceGiftCards");
      Collection destination = (Collection)(new ArrayList());
      Iterator<GiftCard> iterator = giftCards.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         GiftCard card = (GiftCard)element;
         String cardBalance = card.getBalance();
         boolean keep = true;
         if (cardBalance == null || Intrinsics.areEqual(card.getBalance(), "$0.00")) {
            keep = false;
         }

         if (keep) {
            destination.add(element);
         }
      }

      return (List)destination;
   }

   /**
    * In the mask, bit 16 marks the fifth parameter as omitted, so enableEmptyMessages becomes
    * false. Any other bits leave the passed values untouched.
    */
   public static List getGiftCardErrorMessages$default(Throwable error, String cardNumber, String balance, StringResolver stringResolver, boolean enableEmptyMessages, int mask, Object marker) {
      if ((mask & 16) != 0) {
         enableEmptyMessages = false;
      }

      return getGiftCardErrorMessages(error, cardNumber, balance, stringResolver, enableEmptyMessages);
   }

   /**
    * Builds checkout errors from a failed request. A 500 gives at most one generic message. A 4xx
    * gives a status-based message, only when enableEmptyMessages is set, and then one message for
    * the response code when there is one. A retry hint may be appended last.
    */
   /** getGiftCardErrorMessages with enableEmptyMessages false (the Kotlin callers' default). */
   public static final List<CheckoutError> getGiftCardErrorMessages(Throwable error, String cardNumber, String balance, StringResolver stringResolver) {
      return getGiftCardErrorMessages(error, cardNumber, balance, stringResolver, false);
   }

   public static final List<CheckoutError> getGiftCardErrorMessages(Throwable error, String cardNumber, String balance, StringResolver stringResolver, boolean enableEmptyMessages) {
      Intrinsics.checkNotNullParameter(stringResolver, "stringResolver");
      // Both halves of the pair can be null: the status code when none is found, and the body when
      // it was absent or unparsed.
      Pair<Integer, AddCardResponse> dataState = AlertProcessor.parseHttpError(error);
      List<String> messages = new ArrayList<>();
      boolean hasServerError = false;
      Integer code = dataState.getFirst();
      // With a 500 the response-code switch below is skipped entirely, but the field check after
      // it still runs, so a retry hint can still be added.
      if (code != null && code.intValue() == 500) {
         if (enableEmptyMessages) {
            messages.add(stringResolver.resolve(StringResources.gift_card_error_five_hundred));
         }
      } else {
         // The range is inclusive, 400 through 499. A null code or any other status, such as 503,
         // adds no message here.
         IntRange clientErrorRange = new IntRange(400, 499);
         if (code != null && clientErrorRange.contains(code.intValue())) {
            String message = null;
            if (enableEmptyMessages) {
               int messageId;
               Integer statusCode = dataState.getFirst();
               // With enableEmptyMessages set, a 409 maps to "already exists". A 400 whose body
               // message is exactly "SER-PAYMENT-BALANCE_NULL_ERROR" maps to "refresh failed";
               // ignoreCase is false, so the case must match. Every other 4xx, including a 400
               // with no message, maps to the generic other-errors text.
               if (statusCode != null && statusCode.intValue() == 409) {
                  messageId = StringResources.gift_card_already_exists;
               } else {
                  statusCode = dataState.getFirst();
                  if (statusCode != null && statusCode.intValue() == 400) {
                     AddCardResponse response = dataState.getSecond();
                     if ((response != null ? response.getMessage() : null) != null) {
                        AddCardResponse errorResponse = dataState.getSecond();
                        if (StringsKt.equals(errorResponse != null ? errorResponse.getMessage() : null, "SER-PAYMENT-BALANCE_NULL_ERROR", false)) {
                           messageId = StringResources.gift_card_refresh_failed;
                        } else {
                           messageId = StringResources.gift_card_other_errors;
                        }
                     } else {
                        messageId = StringResources.gift_card_other_errors;
                     }
                  } else {
                     messageId = StringResources.gift_card_other_errors;
                  }
               }

               messages.add(stringResolver.resolve(messageId));
            }

            // Runs whether or not enableEmptyMessages is set, so one 4xx can yield both a status
            // message and a code message.
            AddCardResponse response = dataState.getSecond();
            String responseCode = response != null ? response.getCode() : null;
            if (responseCode != null) {
               // Response codes are matched as exact strings. A code not listed here shows the
               // server's own message.
               switch(responseCode) {
               case "CHK-GIFT-CARD-ALREADY-APPLIED":
                  message = stringResolver.resolve(StringResources.chk_gift_card_already_applied, cardNumber);
                  break;
               case "CHK-GIFT-CARD-MAX-TEN-APPLIED":
                  message = stringResolver.resolve(StringResources.chk_gift_card_max_ten_applied);
                  break;
               case "CHK-GIFT-CARD-REMOVED":
                  message = stringResolver.resolve(StringResources.chk_gift_card_removed, cardNumber);
                  break;
               case "CHK-GIFT-CARD-BALANCE-RESPONSE":
                  // The resolved text for this code and for no-balance-due passes through
                  // InputValidator.sanitize before being added, and String.valueOf turns the
                  // result into a String.
                  message = String.valueOf(InputValidator.sanitize(stringResolver.resolve(StringResources.chk_gift_card_balance_response, cardNumber, balance)));
                  break;
               case "CHK-GIFT-CARD-ERROR":
                  message = stringResolver.resolve(StringResources.chk_gift_card_error);
                  // Marks a server-side failure so that the "try again" hint is withheld even when
                  // pin or number fields are listed.
                  hasServerError = true;
                  break;
               case "CHK-GIFT-CARD-NO-BALANCE-DUE-RESPONSE":
                  message = String.valueOf(InputValidator.sanitize(stringResolver.resolve(StringResources.chk_gift_card_no_balance_due_response, cardNumber)));
                  break;
               case "CHK-PAYMENT-COVERED-BY-GIFT-CARDS":
                  message = stringResolver.resolve(StringResources.chk_payment_covered_by_gift_cards);
                  break;
               case "CHK-GIFT-CARD-SERVICE-ERROR":
                  message = stringResolver.resolve(StringResources.chk_gift_card_service_error);
                  break;
               case "CHK-GIFT-CARD-ZERO-BALANCE":
                  message = stringResolver.resolve(StringResources.chk_gift_card_zero_balance, cardNumber);
                  break;
               case "CHK-GIFT-CARD-ONLY-PRODUCT-IN-BAG":
                  message = stringResolver.resolve(StringResources.chk_gift_card_only_product_in_bag);
                  break;
               case "CHK-GIFT-CARD-MAX-ATTEMPTS-ERROR-RESPONSE":
                  message = stringResolver.resolve(StringResources.chk_gift_card_max_attempts_error_response);
                  break;
               default:
                  // Falls back to the server's own text, which may be null; in that case the check
                  // below adds nothing.
                  message = response.getMessage();
                  break;
               }
            }

            // No text (no listed code, no server message) adds nothing, so the caller's empty-list
            // fallback (postError) can resolve the code, e.g. RECAPTCHA-INVALID-TOKEN.
            if (message != null) {
               messages.add(message);
            }
         }
      }

      // Suggest trying again when the rejected fields include the card number or PIN
      boolean needsRetry = false;
      // Checked for any status, including 500 and codes outside 4xx, as long as a body with a
      // field list exists.
      AddCardResponse fieldResponse = dataState.getSecond();
      if (fieldResponse != null) {
         List<String> fields = fieldResponse.getFields();
         if (fields != null && !fields.isEmpty()) {
            Iterator<String> fieldIterator = fields.iterator();

            while(fieldIterator.hasNext()) {
               String field = fieldIterator.next();
               // Only the exact lowercase names "pin" and "number" count, and the loop stops at
               // the first match.
               if (Intrinsics.areEqual(field, "pin") || Intrinsics.areEqual(field, "number")) {
                  needsRetry = true;
                  break;
               }
            }
         }
      }

      // Example: a 400 with code CHK-GIFT-CARD-ERROR and fields ["pin"] gets no hint, but the same
      // fields with code CHK-GIFT-CARD-REMOVED do.
      if (needsRetry && !hasServerError) {
         messages.add(stringResolver.resolve(StringResources.gift_card_error_try_again));
      }

      // distinct keeps the first occurrence and preserves order, so identical status and code
      // texts show once. Example: 409, flag on, code CHK-GIFT-CARD-REMOVED, fields ["number"]
      // gives already-exists, removed and try-again, in that order.
      Iterable resultMessages = CollectionsKt.distinct(messages);
      ArrayList<CheckoutError> errors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultMessages, 10));

      for (String message : (Iterable<String>)resultMessages) {
         // Each message becomes a CheckoutError that carries only the text; the other two
         // arguments are passed as null.
         errors.add(new CheckoutError(message, null, null, 6, null));
      }

      return errors;
   }
}
