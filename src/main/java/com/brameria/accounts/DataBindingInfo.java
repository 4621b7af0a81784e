/*
 * Declares an empty public class in the application's root package.
 */
package com.brameria.accounts;

public class DataBindingInfo {
}
