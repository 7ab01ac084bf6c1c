/*
 * Holds a custom permission name, scoped under the application package, as a constant.
 */
package com.veldero;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.veldero.permission.JPUSH_MESSAGE";
  }
}
