/*
 * Maps four constants to one-letter codes. toString returns that code, but valueOf still expects
 * the constant name, not the letter.
 */
package com.galdavan.accountcenter.network.model.response.common;

public enum BounceCode {
  GOOD("G"),
  YES("Y"),
  VALID("V"),
  BAD("X");


  public final String text;

  private BounceCode(final String text) {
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
