/*
 * Declares an empty class with no fields or methods.
 */
package com.dravevel.verification.tools;

public class DataBindingTriggerClass {
}
