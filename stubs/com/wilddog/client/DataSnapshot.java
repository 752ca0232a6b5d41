// Stand-in for the Wilddog realtime-data SDK (com.wilddog.client), which no registry serves: a
// value read from the service; none ever arrives.
package com.wilddog.client;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "DataSnapshot{value=" + value + "}";
    }
}
