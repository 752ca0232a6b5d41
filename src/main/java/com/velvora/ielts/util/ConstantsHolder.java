/*
 * Declares an empty final class with no fields or methods.
 */
package com.velvora.ielts.util;

public final class ConstantsHolder {
}
