package com.dravevel.provider;

/**
 * Binding variable ids; the numbering is shared by every module's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int view = 3;

  public static final int vm = 4;
}
