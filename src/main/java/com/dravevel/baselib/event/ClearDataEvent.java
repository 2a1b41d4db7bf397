/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.dravevel.baselib.event;

public class ClearDataEvent {
}
