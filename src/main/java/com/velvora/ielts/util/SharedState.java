/*
 * Holds a page width and height as static fields shared by all code that sets or reads them.
 */
package com.velvora.ielts.util;

public final class SharedState {
	
	public static int pageWidth;
	public static int pageHeight;
	
}
