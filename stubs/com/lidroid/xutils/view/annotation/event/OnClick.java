// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: marks a method that
// ViewUtils.inject sets as the click listener of the views with the given ids.
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    /** View ids; the method takes either no argument or the clicked View. */
    int[] value();
}
