/*
 * Process-wide cache of SatelliteEntry objects keyed by long sample keys, with two independent
 * channels, primary and secondary. Each update builds a fresh map from the incoming samples,
 * carries over unchanged entries from the active map and then swaps the two maps. Keys absent from
 * a batch are dropped. getAgeValue reads an active map to encode an entry's age and flag as a
 * signed short.
 */
package app.concurrent;

import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.ArrayList;

public final class SatelliteCache {
    /**
     * Lazily created by getInstance with double-checked locking on instanceLock; volatile makes
     * the fully built cache visible to other threads.
     */
    public static volatile SatelliteCache instance;
    public static final Object instanceLock = new Object();

    public final Object primaryLock = new Object();
    public final Object secondaryLock = new Object();

    /**
     * Each channel holds an active map that readers query and a spare map that the next update
     * fills before the two are swapped.
     */
    public LongSparseArray primaryActiveMap;
    public LongSparseArray primarySpareMap;

    public LongSparseArray secondaryActiveMap;
    public LongSparseArray secondarySpareMap;

    public SatelliteCache() {
        primaryActiveMap = new LongSparseArray<>();
        primarySpareMap = new LongSparseArray<>();
        secondaryActiveMap = new LongSparseArray<>();
        secondarySpareMap = new LongSparseArray<>();
    }

    public static SatelliteCache getInstance() {
        SatelliteCache cache = instance;
        if (cache == null) {
            synchronized (instanceLock) {
                cache = instance;
                if (cache == null) {
                    cache = new SatelliteCache();
                    instance = cache;
                }
            }
        }
        return cache;
    }

    /**
     * Fills spareMap with one entry per sample and leaves activeMap's contents unchanged. Callers
     * hold the monitors of both maps.
     */
    public static void updateEntries(ArrayList samples, LongSparseArray activeMap, LongSparseArray spareMap) {
        long now = SystemClock.elapsedRealtime();
        // With nothing active yet, every sample gets a new entry with the flag false and the
        // current time.
        if (activeMap.size() == 0) {
            for (Object o : samples) {
                SatelliteSample sample = (SatelliteSample) o;
                SatelliteEntry entry = new SatelliteEntry();
                entry.constellationType = sample.getConstellationType();
                entry.timestampMillis = now;
                entry.usedInFix = false;
                spareMap.put(sample.getKey(), entry);
            }
            return;
        }

        for (Object o : samples) {
            SatelliteSample sample = (SatelliteSample) o;
            long key = sample.getKey();
            SatelliteEntry entry = (SatelliteEntry) activeMap.get(key);
            if (entry == null) {
                entry = new SatelliteEntry();
                entry.constellationType = sample.getConstellationType();
                entry.timestampMillis = now;
                entry.usedInFix = true;
            } else if (entry.constellationType != sample.getConstellationType()) {
                entry.constellationType = sample.getConstellationType();
                entry.timestampMillis = now;
                entry.usedInFix = true;
            }
            // The same entry object is shared by both maps until the old active map is cleared
            // after the swap.
            spareMap.put(key, entry);
        }
    }

    /** Age of the entry in seconds (1..32767), negated when the flag is not set; 0 when absent. */
    public static short getAgeValue(LongSparseArray activeMap, long key) {
        synchronized (activeMap) {
            SatelliteEntry entry = (SatelliteEntry) activeMap.get(key);
            if (entry == null) {
                return 0;
            }
            long age = SystemClock.elapsedRealtime() - entry.timestampMillis;
            // Whole seconds clamped to 1..32767. An age of 5500 ms gives 5 and an age of 200 ms
            // gives 1; a false flag turns these into -5 and -1.
            int value = (int) Math.max(1L, Math.min(32767L, age / 1000L));
            return (short) (entry.usedInFix ? value : -value);
        }
    }

    public void updatePrimary(ArrayList samples) {
        if (samples.isEmpty()) {
            return;
        }
        // Locks are taken in the order channel lock, active map, spare map. An empty batch returns
        // early, so it never swaps and never wipes the active map.
        synchronized (primaryLock) {
            synchronized (primaryActiveMap) {
                synchronized (primarySpareMap) {
                    updateEntries(samples, primaryActiveMap, primarySpareMap);
                }
            }
            // swap the maps and reuse the old one as the next spare
            LongSparseArray old = primaryActiveMap;
            primaryActiveMap = primarySpareMap;
            primarySpareMap = old;
            // Clearing happens under the old map's own monitor, the same one getAgeValue takes
            // when it is handed that map.
            synchronized (old) {
                old.clear();
            }
        }
    }

    public void updateSecondary(ArrayList samples) {
        if (samples.isEmpty()) {
            return;
        }
        // Same sequence as updatePrimary, applied to the secondary pair under secondaryLock.
        synchronized (secondaryLock) {
            synchronized (secondaryActiveMap) {
                synchronized (secondarySpareMap) {
                    updateEntries(samples, secondaryActiveMap, secondarySpareMap);
                }
            }
            // swap the maps and reuse the old one as the next spare
            LongSparseArray old = secondaryActiveMap;
            secondaryActiveMap = secondarySpareMap;
            secondarySpareMap = old;
            synchronized (old) {
                old.clear();
            }
        }
    }
}
