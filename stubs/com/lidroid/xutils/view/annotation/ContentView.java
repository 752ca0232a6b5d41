// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: layout of an activity,
// applied by ViewUtils.inject(Activity).
package com.lidroid.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentView {
    /** Layout resource id passed to setContentView. */
    int value();
}
