package unnamed;

/** An alert of the order ({code, message, title}); AlertMessageResolver fills in the message for known codes. */
public class AlertItem extends CheckoutError {
    public static final Creator<AlertItem> CREATOR = JsonParcel.creator(AlertItem.class);

    public AlertItem(String message, String code, String title) {
        super(message, code, title);
    }
}
