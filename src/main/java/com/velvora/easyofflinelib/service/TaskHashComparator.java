/*
 * Orders queued runnables by ascending hashCode. It never returns 0: equal hashes give -1, so
 * neither task counts as equal.
 */
package com.velvora.easyofflinelib.service;

import java.util.Comparator;

final class TaskHashComparator implements Comparator {
    final TaskExecutor executor;

    TaskHashComparator(TaskExecutor exexutor) {
        executor = exexutor;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Runnable first = (Runnable) o1;
        Runnable second = (Runnable) o2;
        if (first.hashCode() > second.hashCode()) {
            return 1;
        }
        return -1;
    }
}
