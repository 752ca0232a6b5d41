// Stand-in for the Wilddog realtime-data SDK (com.wilddog.client), which no registry serves: a
// location in the service; nothing connects, so listeners are never called.
package com.wilddog.client;

public class SyncReference {

    public void removeEventListener(ChildEventListener listener) {
    }
}
