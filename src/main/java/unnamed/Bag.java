/*
 * Order bag type with its own CREATOR, so unparcelling gives back a Bag.
 */
package unnamed;

/** The order's bag: its line items and charges (see OrderTotals). */
public class Bag extends OrderTotals {
    public static final Creator<Bag> CREATOR = JsonParcel.creator(Bag.class);

    public Bag() {
    }
}
