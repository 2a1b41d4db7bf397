/*
 * Assigns fixed integer ids to data-binding variable names, _all through vm.
 */
package dravevel.com.baselib;

/**
 * 资源映射文件
 */
 public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int model = 2;
  public static final int view = 3;
  public static final int vm = 4;
}
