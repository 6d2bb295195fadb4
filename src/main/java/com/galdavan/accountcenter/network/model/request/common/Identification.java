/*
 * Stores one identification number under the field that matches its kind, SIN, NIN or SSN, and
 * keeps the kind's text in type; getValue reads it back from the same field.
 */
package com.galdavan.accountcenter.network.model.request.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Locale;

public class Identification implements Serializable {

    @Expose
    public String type;
    @Expose
    public String ssnValue;
    @Expose
    public String sinValue;
    @Expose
    public String ninValue;

    public Identification(IdentificationType type, String value) {
        // A null type leaves the type field null and files the value as SSN. getValue mirrors this
        // by returning ssnValue when type is null.
        if (type != null) {
            //set the value to the proper type
            this.type = type.toString();
            switch (type) {
                case SIN:
                    sinValue = value;
                    break;
                case NIN:
                    ninValue = value;
                    break;
                case SSN:
                default:
                    ssnValue = value;
                    break;
            }
        } else {
            //default to SSN
            this.ssnValue = value;
        }
    }


    public String getNinValue() {
        return ninValue;
    }

    public String getSinValue() {
        return sinValue;
    }

    public String getSsnValue() {
        return ssnValue;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        if (type == null) {
            return ssnValue;
        }
        // type may have been replaced through setType, so it is upper-cased with Locale.US to
        // avoid locale-specific case rules. For example, "sin" becomes SIN and returns sinValue,
        // while text naming no constant makes valueOf throw IllegalArgumentException.
        switch (IdentificationType.valueOf(type.toUpperCase(Locale.US))) {
            case SIN:
                return sinValue;
            case NIN:
                return ninValue;
            case SSN:
            default:
                return ssnValue;
        }
    }

    public void setNinValue(String ninValue) {
        this.ninValue = ninValue;
    }

    public void setSinValue(String sinValue) {
        this.sinValue = sinValue;
    }

    public void setSsnValue(String ssnValue) {
        this.ssnValue = ssnValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public Identification withSsnValue(String ssnValue) {
        this.ssnValue = ssnValue;
        return this;
    }
}
