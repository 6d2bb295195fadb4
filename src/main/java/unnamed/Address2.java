/*
 * Models a checkout address that Gson fills from the shop API and that passes between screens as a
 * Parcelable through JsonParcel. The eleven constructor fields make up its value: equals, hashCode
 * and copy cover exactly those, and type, countryCode and addressId stay outside them. copy works
 * like a Kotlin data-class copy, with a bit mask choosing each field from either the source or the
 * argument, and copy$default only forwards to it. The derived getters combine fields: getAddress
 * aliases the first street line, getAddressId prefers addressId over id, and getName joins the
 * trimmed names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A shipping or billing address of the shop API (a saved one has an id). */
public final class Address2 implements Parcelable {
    /**
     * The CREATOR and writeToParcel both go through JsonParcel for this class.
     */
    public static final Creator<Address2> CREATOR = JsonParcel.creator(Address2.class);

    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    /**
     * The JSON key "address" maps to streetAddress1 and "address2" to streetAddress2; getAddress
     * and setAddress use the same field.
     */
    @SerializedName("address")
    public String streetAddress1;
    @SerializedName("address2")
    public String streetAddress2;
    @SerializedName("city")
    public String city;
    @SerializedName("state")
    public String state;
    @SerializedName("postalCode")
    public String postalCode;
    @SerializedName("region")
    public String region;
    @SerializedName("id")
    public String id;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    /** The order address's payment type as the server names it, e.g. "Credit Card" (the thank-you header shows it); not copied. */
    @SerializedName("type")
    public String type;
    /** The two-letter country (ISO 3166), e.g. "US"; not copied. */
    @SerializedName("countryCode")
    public String countryCode;
    /** The saved address this one edits (not sent). */
    public transient String addressId;

    /**
     * Leaves every field null.
     */
    public Address2() {
    }

    public Address2(String firstName, String lastName, String streetAddress1, String streetAddress2, String city, String state, String postalCode, String region, String id, String phone, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.streetAddress1 = streetAddress1;
        this.streetAddress2 = streetAddress2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.region = region;
        this.id = id;
        this.phone = phone;
        this.email = email;
    }

    /** Kotlin-style copy: each set bit of mask keeps this field of the source; a clear bit takes the argument. */
    public static Address2 copy(Address2 source, String firstName, String lastName, String streetAddress1, String streetAddress2, String city, String state, String postalCode, String region, String id, String phone, String email, int mask, Object marker) {
        // The bits run from 1 for firstName to 1024 for email, in parameter order. Worked: mask 1
        // | 16 = 17 keeps the source's firstName and city and takes the other nine from the
        // arguments, and mask 2047 reproduces all eleven source fields. The result's type,
        // countryCode and addressId are always null, and marker is unused.
        return new Address2((mask & 1) != 0 ? source.firstName : firstName, (mask & 2) != 0 ? source.lastName : lastName, (mask & 4) != 0 ? source.streetAddress1 : streetAddress1, (mask & 8) != 0 ? source.streetAddress2 : streetAddress2, (mask & 16) != 0 ? source.city : city, (mask & 32) != 0 ? source.state : state, (mask & 64) != 0 ? source.postalCode : postalCode, (mask & 128) != 0 ? source.region : region, (mask & 256) != 0 ? source.id : id, (mask & 512) != 0 ? source.phone : phone, (mask & 1024) != 0 ? source.email : email);
    }

    /**
     * Forwards every argument unchanged to copy.
     */
    public static Address2 copy$default(Address2 source, String firstName, String lastName, String streetAddress1, String streetAddress2, String city, String state, String postalCode, String region, String id, String phone, String email, int mask, Object marker) {
        return copy(source, firstName, lastName, streetAddress1, streetAddress2, city, state, postalCode, region, id, phone, email, mask, marker);
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getStreetAddress1() {
        return streetAddress1;
    }

    public final String getStreetAddress2() {
        return streetAddress2;
    }

    public final String getCity() {
        return city;
    }

    public final String getState() {
        return state;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getRegion() {
        return region;
    }

    public final String getId() {
        return id;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getEmail() {
        return email;
    }

    /**
     * Returns the same field as getStreetAddress1.
     */
    public final String getAddress() {
        return streetAddress1;
    }

    /** The checkout form's single address line is the first street line. */
    public final void setAddress(String address) {
        this.streetAddress1 = address;
    }

    public final String getType() {
        return type;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    /**
     * Falls back to id, so an address with no addressId still reports its server id; when both are
     * null the result is null.
     */
    public final String getAddressId() {
        return addressId != null ? addressId : id;
    }

    /** First and last name joined by a space, without the missing parts. */
    public final String getName() {
        // Worked: firstName " Ann " and lastName null give "Ann" + " " + "", trimmed to "Ann".
        // Both null give an empty string, never null.
        String first = firstName != null ? firstName.trim() : "";
        String last = lastName != null ? lastName.trim() : "";
        return (first + " " + last).trim();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Address2)) return false;
        Address2 other = (Address2) o;
        // addressId, type and countryCode are left out, so two addresses that differ only in those
        // are equal.
        return Objects.equals(firstName, other.firstName) && Objects.equals(lastName, other.lastName) && Objects.equals(streetAddress1, other.streetAddress1) && Objects.equals(streetAddress2, other.streetAddress2) && Objects.equals(city, other.city) && Objects.equals(state, other.state) && Objects.equals(postalCode, other.postalCode) && Objects.equals(region, other.region) && Objects.equals(id, other.id) && Objects.equals(phone, other.phone) && Objects.equals(email, other.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, streetAddress1, streetAddress2, city, state, postalCode, region, id, phone, email);
    }

    @Override
    public String toString() {
        // Prints the JSON form from JsonParcel rather than a list of fields.
        return JsonParcel.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JsonParcel.write(parcel, this);
    }
}
