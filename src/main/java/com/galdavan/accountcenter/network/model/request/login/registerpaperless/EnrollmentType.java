/*
 * Paperless enrollment choices, each carrying the text that toString returns; for example,
 * NOT_ENROLLED gives "notEnrolled". Code that turns a value into a string therefore gets this
 * text, not the constant name.
 */
package com.galdavan.accountcenter.network.model.request.login.registerpaperless;

public enum EnrollmentType {
    ENROLLED ("enrolled"),
    ENROLL ("enroll"),
    NOT_ENROLLED ("notEnrolled"),
    UNENROLL ("unEnroll"),
    REMIND_LATER ("remindLater");

    public final String text;

    EnrollmentType(final String text) {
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
