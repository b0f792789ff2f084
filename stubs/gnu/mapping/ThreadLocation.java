// Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation (see README): the one location of a dynamic
// (fluid) variable; this app never rebinds one per thread, so all threads share its value.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
    private static final ConcurrentHashMap<Symbol, ThreadLocation> table = new ConcurrentHashMap<>();

    private ThreadLocation(Symbol name) {
        super(name);
    }

    public static ThreadLocation getInstance(Symbol name, Object property) {
        return table.computeIfAbsent(name, ThreadLocation::new);
    }
}
