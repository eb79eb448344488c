/*
 * Empty class in the baseui package, with no members.
 */
package com.evnevio.baseui;

public class Readme {}
