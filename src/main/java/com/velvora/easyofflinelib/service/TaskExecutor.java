/*
 * Holds a single thread pool whose core and maximum size are both twice the processor count.
 * Queued tasks wait in a priority queue ordered by TaskHashComparator. With 4 processors, for
 * example, the pool has 8 threads and the queue starts at a capacity of 400, which grows as
 * needed.
 */
package com.velvora.easyofflinelib.service;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    private static TaskExecutor instance = new TaskExecutor();
    public int poolSize = Runtime.getRuntime().availableProcessors();
    private PriorityBlockingQueue<Runnable> taskQueue;
    private ThreadPoolExecutor executor;

    private TaskExecutor() {
        TaskHashComparator comparator = new TaskHashComparator(this);
        taskQueue = new PriorityBlockingQueue(poolSize * 100, comparator);
        // Since core equals maximum, the 8-second keep-alive never removes idle threads.
        // CallerRunsPolicy runs a rejected task on the submitting thread.
        executor = new ThreadPoolExecutor(poolSize * 2, poolSize * 2, 8L, TimeUnit.SECONDS, taskQueue, new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }
}
