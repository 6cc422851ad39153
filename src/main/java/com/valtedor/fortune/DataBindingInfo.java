/*
 * Declares an empty public class with no fields or methods.
 */
package com.valtedor.fortune;

public class DataBindingInfo {
}
