/*
 * Phone type codes whose toString returns the short wire code rather than the constant name, so
 * CELL_PHONE prints as "CP".
 */
package com.galdavan.accountcenter.network.model.request.mobile;

public enum PhoneType {

    CELL_PHONE("CP");

    public final String text;

    private PhoneType(final String text) {
        this.text = text;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return text;
    }

}
