// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: applies @ContentView,
// @ViewInject and @OnClick by reflection.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** Sets the @ContentView layout, then fills the fields and click methods from the activity's views. */
    public static void inject(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            ContentView contentView = c.getAnnotation(ContentView.class);
            if (contentView != null) {
                activity.setContentView(contentView.value());
                break;
            }
        }
        injectObject(activity, activity.getWindow().getDecorView());
    }

    /** Fills the fields and click methods of handler (a fragment, a view holder...) from the views under view. */
    public static void inject(Object handler, View view) {
        injectObject(handler, view);
    }

    private static void injectObject(Object handler, View root) {
        // Annotations on superclasses count too; the walk stops at the framework's own classes.
        for (Class<?> c = handler.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            // Only @ViewInject and @OnClick are read here; xUtils also handles @ResInject,
            // @PreferenceInject and other event annotations such as @OnLongClick.
            for (Field field : c.getDeclaredFields()) {
                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                if (viewInject != null) {
                    injectField(handler, field, root.findViewById(viewInject.value()));
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick != null) {
                    injectClick(handler, method, root, onClick.value());
                }
            }
        }
    }

    private static void injectField(Object handler, Field field, View view) {
        if (view == null) {
            return; // no such view in this layout: the field keeps its value
        }
        // A field whose type does not fit its view stops the whole injection with an exception
        // here; xUtils catches such failures, logs them and goes on with the other fields.
        if (!field.getType().isInstance(view)) {
            throw new IllegalStateException("@ViewInject field " + field.getDeclaringClass().getName() + "."
                    + field.getName() + " is a " + field.getType().getName() + " but the view is a "
                    + view.getClass().getName());
        }
        try {
            field.setAccessible(true);
            field.set(handler, view);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot set " + field, e);
        }
    }

    private static void injectClick(final Object handler, final Method method, View root, int[] ids) {
        final Class<?>[] params = method.getParameterTypes();
        if (params.length > 1 || (params.length == 1 && !params[0].isAssignableFrom(View.class))) {
            throw new IllegalStateException("@OnClick method " + method + " must take no argument or a View");
        }
        method.setAccessible(true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (params.length == 0) {
                        method.invoke(handler);
                    } else {
                        method.invoke(handler, v);
                    }
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot call " + method, e);
                }
            }
        };
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("androidx.")
                || name.startsWith("java.") || name.startsWith("javax.");
    }
}
