/*
 * Fixed integer ids for bindable variables; setVariable matches against them, and field-change
 * handlers accept _all.
 */
package com.dravevel.civilization.travel;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int view = 3;

  public static final int vm = 4;
}
