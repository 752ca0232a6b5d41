// Stand-in for the obfuscated WebSocket transport (org.a.a_2) of the STOMP client, which no registry
// serves: only passed as a class to b.a.a.c.a; it opens nothing.
package org.a;

public class a_2 {
}
