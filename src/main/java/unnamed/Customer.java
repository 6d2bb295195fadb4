/*
 * Holds the shopper's name, contact details and guest flag as Gson fills them from JSON keys of
 * the same names. Equality and hashing cover all five fields. toString renders the object as JSON.
 * Parcelling goes through JsonParcel in both directions: writeToParcel writes the object and
 * CREATOR reads it back, so the two must stay paired.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/** Checkout model filled by Gson from the shop API; parcelled as its JSON. */
public class Customer implements Parcelable {
    public static final Creator<Customer> CREATOR = JsonParcel.creator(Customer.class);

    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("email")
    public String email;
    @SerializedName("phone")
    public String phone;
    /**
     * This is a boxed Boolean, so when the JSON has no guest key the field stays null rather than
     * false.
     */
    @SerializedName("guest")
    public Boolean guest;

    /**
     * Gson uses this no-argument constructor when it creates instances.
     */
    public Customer() {
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final Boolean getGuest() {
        return guest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Customer)) return false;
        Customer other = (Customer) o;
        // Every field is compared with Objects.equals, so null fields match only null fields. Two
        // customers whose fields are all null are equal.
        return Objects.equals(firstName, other.firstName) && Objects.equals(lastName, other.lastName) && Objects.equals(email, other.email) && Objects.equals(phone, other.phone) && Objects.equals(guest, other.guest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, email, phone, guest);
    }

    @Override
    public String toString() {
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
