/*
 * Exposes the app's custom permission name as a constant for code references.
 */
package com.norvario.chd;

public final class Manifest {
  public static final class permission {
    public static final String chd = "getui.permission.GetuiService.com.norvario.chd";
  }
}
