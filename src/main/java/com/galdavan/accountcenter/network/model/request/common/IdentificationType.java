/*
 * Names the three identification kinds; each text equals its constant name, so valueOf(toString())
 * returns the same constant.
 */
package com.galdavan.accountcenter.network.model.request.common;

public enum IdentificationType {

    SIN("SIN"),
    NIN("NIN"),
    SSN("SSN");

    public final String text;

    IdentificationType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
