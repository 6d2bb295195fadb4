/*
 * Asks for payment help to be shown under the given title string, which the setter can replace.
 */
package com.galdavan.accountcenter.bus;

/**
 * Simple pojo class for requesting payment help
 */

public class ShowPaymentHelpRequest {
    public String helptitle;

    public ShowPaymentHelpRequest(String helptitle){
        this.helptitle = helptitle;
    }

    public String getHelptitle() {
        return helptitle;
    }

    public void setHelptitle(String helptitle) {
        this.helptitle = helptitle;
    }
}
