/*
 * Remembers the newValue of the latest onValueChanged call and ignores the other arguments; it
 * reads 1 until the first call.
 */
package unnamed;

public class IntValueListener implements ValueChangeListener {
    public int value = 1;

    @Override
    public void onValueChanged(String toggleName, int newValue, boolean isExpert, final String certificationLevel) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }
}
