/*
 * Integer ids of the binding variables and properties; setVariable compares against them, e.g.
 * BR.vm selects setVm.
 */
package com.dalsavia.hwscan;

public class BR {
  public static final int _all = 0x0;

  public static final int icon = 0x1;

  public static final int m = 0x2;

  public static final int model = 0x3;

  public static final int text = 0x4;

  public static final int visible = 0x5;

  public static final int vm = 0x6;
}
