package app.concurrent;

import java.util.HashMap;
import java.util.Map;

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
        // Both maps of this object must be non-null here, while hashCode treats a null map as 0.
        return this.keyMap.equals(dualMap.keyMap) && this.valueMap.equals(dualMap.valueMap);
    }

    @Override
    public final int hashCode() {
        Map map = this.keyMap;
        Map other = this.valueMap;
        // HashMap hashes follow their contents, so equal DualMaps always hash equally.
        return (map != null ? map.hashCode() : 0) + (other != null ? other.hashCode() : 0);
    }
}
