/*
 * Integer ids for the bindable variable names used by this module's bindings.
 */
package com.dravevel.verification.tools;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int view = 3;

  public static final int vm = 4;
}
