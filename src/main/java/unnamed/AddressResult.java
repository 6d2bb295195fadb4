/*
 * Holds one address lookup result as an immutable value: a required string id plus five optional
 * character sequences for address, city, state, country and postal code. Only the id is
 * null-checked, in both the constructor and copy, so the other parts may be null. Equality,
 * hashing and the text form all cover the same six fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddressResult {

  public final String id;

  public final CharSequence address;

  public final CharSequence city;

  public final CharSequence state;

  public final CharSequence country;

  public final CharSequence postalCode;

  /**
   * Intrinsics.checkNotNullParameter throws at once when id is null and names the parameter; the
   * five sequences are stored as given, with no check.
   */
  public AddressResult(String id, CharSequence address, CharSequence city, CharSequence state,
    CharSequence country, CharSequence postalCode) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.address = address;
    this.city = city;
    this.state = state;
    this.country = country;
    this.postalCode = postalCode;
  }

  public final CharSequence getAddress() {
    return address;
  }

  public final CharSequence getCity() {
    return city;
  }

  public final String getId() {
    return id;
  }

  public final CharSequence getPostalCode() {
    return postalCode;
  }

  public final CharSequence getState() {
    return state;
  }

  /**
   * Each set bit in mask keeps this instance's own value instead of the argument: 1 id, 2 address,
   * 4 city, 8 state, 16 country, 32 postalCode. For example, mask 6 keeps address and city and
   * takes the other four from the arguments; the trailing Object is not read.
   */
  public static AddressResult copy$default(AddressResult addressResult, String id, CharSequence address,
    CharSequence city, CharSequence state, CharSequence country, CharSequence postalCode, int mask, Object o) {
    return addressResult.copy((mask & 1) != 0 ? addressResult.id : id, (mask & 2) != 0 ? addressResult.address : address, (mask & 4) != 0 ? addressResult.city : city, (mask & 8) != 0 ? addressResult.state : state, (mask & 16) != 0 ? addressResult.country : country, (mask & 32) != 0 ? addressResult.postalCode : postalCode);
  }

  public final AddressResult copy(String id, CharSequence address, CharSequence city, CharSequence state,
    CharSequence country, CharSequence postalCode) {
    Intrinsics.checkNotNullParameter(id, "id");
    return new AddressResult(id, address, city, state, country, postalCode);
  }

  /**
   * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so sequences of
   * different types with the same text, such as a String and a StringBuilder, do not match.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AddressResult) {
        AddressResult that = (AddressResult) other;
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.postalCode, that.postalCode)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the six field hashes in declaration order by multiplying by 31 and adding the next
    // one, with 0 for a null part, so equal instances get equal hashes.
    String id = this.id;
    int result = (id != null ? id.hashCode() : 0) * 31;
    CharSequence address = this.address;
    result = (result + (address != null ? address.hashCode() : 0)) * 31;
    CharSequence city = this.city;
    result = (result + (city != null ? city.hashCode() : 0)) * 31;
    CharSequence state = this.state;
    result = (result + (state != null ? state.hashCode() : 0)) * 31;
    CharSequence country = this.country;
    result = (result + (country != null ? country.hashCode() : 0)) * 31;
    CharSequence postalCode = this.postalCode;
    return result + (postalCode != null ? postalCode.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AddressResult(id=" + this.id + ", address=" + this.address + ", city=" + this.city + ", state=" + this.state + ", country=" + this.country + ", postalCode=" + this.postalCode + ")";
  }
}
