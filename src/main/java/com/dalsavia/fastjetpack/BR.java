/*
 * Assigns fixed integer ids to binding property names, with 0 given to _all.
 */
package com.dalsavia.fastjetpack;

public class BR {
  public static final int _all = 0;

  public static final int icon = 1;

  public static final int m = 2;

  public static final int model = 3;

  public static final int text = 4;

  public static final int visible = 5;

  public static final int vm = 6;
}
