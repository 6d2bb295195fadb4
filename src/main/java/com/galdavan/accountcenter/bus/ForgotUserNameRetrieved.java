/*
 * Carries a retrieved user name string to subscribers; the setter can replace the value.
 */
package com.galdavan.accountcenter.bus;

public class ForgotUserNameRetrieved {
   public String userNameRetrieved;

   public ForgotUserNameRetrieved (String userNameRetrieved) {
      this.userNameRetrieved=userNameRetrieved;
   }
   public String getUserNameRetrieved () {
      return this.userNameRetrieved;
   }

   public void setUserNameRetrieved (String userNameRetrieved) {
      this.userNameRetrieved = userNameRetrieved;
   }
}
