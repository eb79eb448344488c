/*
 * Binding variable ids for this module; only _all, with id 0, exists.
 */
package com.evnevio.baseui;

public class BR {
  public static final int _all = 0;
}
