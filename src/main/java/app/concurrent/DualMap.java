/*
 * Value pair of two raw HashMaps compared field by field, so instances can serve as keys in hashed
 * collections. Either map may be null, and equality and hash code both treat the two maps as a
 * unit.
 */
package app.concurrent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class DualMap {
    public HashMap keyMap;
    public HashMap valueMap;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DualMap dualMap = (DualMap) obj;
        // Either map may be null here, as hashCode also accepts a null map.
        return Objects.equals(this.keyMap, dualMap.keyMap) && Objects.equals(this.valueMap, dualMap.valueMap);
    }

    @Override
    public final int hashCode() {
        Map map = this.keyMap;
        Map other = this.valueMap;
        // A null map contributes 0. Because the two hashes are added, swapping keyMap and valueMap
        // gives the same hash even though equals then fails.
        return (map != null ? map.hashCode() : 0) + (other != null ? other.hashCode() : 0);
    }
}
