/*
 * Holds the app's C2D_MESSAGE permission name as a constant string.
 */
package com.dalvemex.contactpro;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.dalvemex.contactpro.permission.C2D_MESSAGE";
  }
}
