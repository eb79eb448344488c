/*
 * Holds a single public, mutable name string with no accessors.
 */
package com.evnevio.bady.brarolin.entey;

public class NameChange {
    public String name;
}
