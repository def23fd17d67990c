/*
 * Declares an empty class with no fields, so an instance carries nothing but its type.
 */
package com.welnevia.motorcycle.mode;

public class BaoGuangSuccess {
}
