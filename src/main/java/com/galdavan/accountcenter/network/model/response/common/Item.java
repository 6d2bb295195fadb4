/*
 * Holds one payload line as Gson fills it: a description, an amount and a quantity, each marked
 * @Expose with a plain getter and setter.
 */
package com.galdavan.accountcenter.network.model.response.common;

import ads.com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * Account API payload part (JSON field names as the account API sends them).
 */
public class Item implements Serializable {
    @Expose public String description;
    /**
     * Amount and quantity are boxed, so a value missing from the JSON stays null instead of zero,
     * and unboxing it unchecked throws NullPointerException.
     */
    @Expose public Double amount;
    @Expose public Integer quantity;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
