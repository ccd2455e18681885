/*
 * Declares an empty public class whose unused warning is suppressed.
 */
package com.prinenor.agriculture;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
