// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the checked exception of
// database calls, declared and caught by the app's download records.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException() {
    }

    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
