/*
 * Holds the generated integer resource ID for the application name string.
 */
package com.bellatix.rippleanimation;

public final class R$string {
  public static final int app_name = 2131755093;

  private R$string() {}
}
