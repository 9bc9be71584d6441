/*
 * A process-wide Flags instance holds a registry that maps Flag objects to set values; a lookup
 * returns the set value or, when none is set, the flag's default.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Flags {
    public static final Flags instance = new Flags();

    public final Registry registry = new Registry();

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    // Values set for flags; an unset flag gives its default.
    public static final class Registry {
        public final Map<Flag, Object> values = new ConcurrentHashMap<>();

        public Object get(Flag flag) {
            // Flags match by identity, since Flag keeps Object's equals and hashCode.
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
