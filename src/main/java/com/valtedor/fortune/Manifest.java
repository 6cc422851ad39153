package com.valtedor.fortune;

/**
 * Exposes the app's single custom permission name as a string constant.
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.valtedor.fortune.permission.JPUSH_MESSAGE";
  }
}
