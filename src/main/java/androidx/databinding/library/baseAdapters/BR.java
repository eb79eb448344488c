/*
 * Holds one constant, _all; the property id 0 stands for all properties.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Binding ids of the adapters library, as the data-binding compiler generates them; only "_all".
 */
public class BR {
  public static final int _all = 0;
}
