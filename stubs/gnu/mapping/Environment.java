// Stand-in for Kawa 1.x's gnu.mapping.Environment (see README): a named table of bindings.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class Environment {
    private final String name;
    private final ConcurrentHashMap<Symbol, Location> bindings = new ConcurrentHashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol symbol, Object value) {
        bindings.computeIfAbsent(symbol, Location::make).set(value);
    }

    public boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol);
    }

    public Object get(Symbol symbol) {
        Location location = bindings.get(symbol);
        if (location == null) {
            throw new UnboundLocationException(symbol);
        }
        return location.get();
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
