/*
 * Declares an empty public class with no fields or methods.
 */
package com.prinenor.agriculture;

public class DataBindingInfo {}
