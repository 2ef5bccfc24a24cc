/*
 * Permission name strings kept as constants for code that refers to them.
 */
package com.dradalin;

public final class Manifest {
  public static final class permission {
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String JPUSH_MESSAGE = "com.dradalin.permission.JPUSH_MESSAGE";
  }
}
