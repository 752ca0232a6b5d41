/*
 * Turns the reader's state field i into another state by a fixed table: 13 becomes 9, 12 becomes 8
 * and 14 becomes 10. A reader that is a g skips the table and calls its own o instead.
 */
package com.a.a.d;

import com.a.a.b.a.g;
import com.a.a.b.u_2;

final class b extends u_2 {

    @Override
    public final void a(a reader) {
        if (reader instanceof g) {
            ((g) reader).o();
            return;
        }
        int i = reader.i;
        // A zero i is refilled through a.access$5200 first; any value outside the table throws.
        if (i == 0) {
            i = a.access$5200(reader);
        }
        if (i == 13) {
            reader.i = 9;
        } else if (i == 12) {
            reader.i = 8;
        } else if (i == 14) {
            reader.i = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + reader.f() + "  at line " + a.access$5300(reader) + " column " + reader.t());
        }
    }
}
