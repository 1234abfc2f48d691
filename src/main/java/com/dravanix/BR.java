/*
 * Integer ids for the data binding variables; they match the names in the mapper's BR lookup.
 */
package com.dravanix;

public class BR {
  public static final int _all = 0;

  public static final int driver = 1;

  public static final int manufacture = 2;
}
