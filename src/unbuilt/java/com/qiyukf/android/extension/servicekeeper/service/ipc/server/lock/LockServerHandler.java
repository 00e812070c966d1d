/*
 * Serves cross-process lock requests: each request names a lock target in a StringParcel payload
 * and carries a ttl and a service unique id in the header extras, and its SkcSerial is passed on
 * as the owner. Locks are kept per skcName, then per target, as LockEntry objects taken from and
 * returned to a pool. tryLock creates the entry on demand and leaves the decision to it; release
 * unlocks, drops and recycles the entry. Both methods synchronize on the same per-target monitor,
 * so calls on one target run one at a time while different targets proceed in parallel.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.server.lock;

import android.os.BaseBundle;
import android.os.Parcelable;

import com.qiyukf.android.extension.function.MapFactory;
import com.qiyukf.android.extension.function.ObjectFactory;
import com.qiyukf.android.extension.servicekeeper.service.ipc.model.IpcHeader;
import com.qiyukf.android.extension.servicekeeper.service.ipc.model.IpcPacket;
import com.qiyukf.android.extension.servicekeeper.service.ipc.model.SkcSerial;
import com.qiyukf.android.extension.servicekeeper.service.ipc.parcel.StringParcel;
import com.qiyukf.android.extension.util.CollectionUtils;
import com.qiyukf.android.extension.util.MapUtils;
import com.qiyukf.android.extension.util.Pools;
import com.qiyukf.android.extension.util.StringUtils;

import java.util.concurrent.ConcurrentHashMap;

public class LockServerHandler implements LockService {

    private static final String TAG = "c";

    /**
     * Outer key is skcName, inner key is the lock target; an inner entry stays until release is
     * called for that skcName and target.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, LockEntry<String>>> locks = new ConcurrentHashMap<>();
    private final Pools.Pool<LockEntry<String>> lockPool = new Pools.Pool<>(new ObjectFactory<LockEntry<String>>() {
        @Override
        public LockEntry<String> create() {
            return new LockEntry<>();
        }
    });

    @Override
    public boolean tryLock(IpcPacket ipcPack) {
        IpcHeader ipcHeader = ipcPack.getHeader();
        SkcSerial serial = ipcHeader.getSerial();
        String skcName = serial.getSkcName();
        if (skcName == null) {
            throw new IllegalArgumentException("[" + TAG + "]tryLock, skcName is null !");
        }
        Parcelable ipcContent = ipcPack.getPayload();
        if (!(ipcContent instanceof StringParcel)) {
            throw new IllegalArgumentException("[" + TAG + "]tryLock, ipcPack content must instance of StringParcel !");
        }
        String lockTarget = ((StringParcel) ipcContent).getContent();
        if (StringUtils.isEmpty((CharSequence) lockTarget)) {
            throw new IllegalArgumentException("[" + TAG + "]tryLock, ipcPack content is null !");
        }
        BaseBundle paramExtra = ipcHeader.getExtras();
        if (paramExtra == null) {
            throw new IllegalArgumentException("[" + TAG + "]tryLock, ipcPack paramExtra is null !");
        }
        // 15000 is used when the extra is absent; the value is passed unchanged to
        // LockEntry.tryLock.
        int ttl = paramExtra.getInt("LOCK__TTL", 15000);
        String serviceUniqueId = paramExtra.getString("LOCK__SERVICE_UNIQUE_ID");
        if (StringUtils.isEmpty(serviceUniqueId)) {
            throw new IllegalArgumentException("[" + TAG + "]tryLock, ipcPack paramExtra serviceUniqueId is null !");
        }
        // 以驻留字符串作为按锁目标区分的同步对象
        synchronized (("d93165086cac17950237975e853d5116_" + lockTarget).intern()) {
            ConcurrentHashMap<String, LockEntry<String>> mkMap = MapUtils.getOrCreate(locks,
                    skcName,
                    new MapFactory<String, ConcurrentHashMap<String, LockEntry<String>>>() {
                        @Override
                        public ConcurrentHashMap<String, LockEntry<String>> create() {
                            return new ConcurrentHashMap<>();
                        }
                    });
            LockEntry<String> le = mkMap.get(lockTarget);
            // A pooled entry is installed for a new target and stays in the map even when tryLock
            // below returns false.
            if (le == null) {
                le = lockPool.acquire();
                mkMap.put(lockTarget, le);
            }
            return le.tryLock(serial, serviceUniqueId, ttl);
        }
    }

    @Override
    public boolean release(IpcPacket ipcPack) {
        IpcHeader ipcHeader = ipcPack.getHeader();
        SkcSerial serial = ipcHeader.getSerial();
        String skcName = serial.getSkcName();
        if (skcName == null) {
            throw new IllegalArgumentException("[" + TAG + "]release, skcName is null !");
        }
        Parcelable ipcContent = ipcPack.getPayload();
        if (!(ipcContent instanceof StringParcel)) {
            throw new IllegalArgumentException("[" + TAG + "]release, ipcPack content must instance of StringParcel !");
        }
        BaseBundle paramExtra = ipcHeader.getExtras();
        if (paramExtra == null) {
            throw new IllegalArgumentException("[" + TAG + "]release, ipcPack paramExtra is null !");
        }
        String serviceUniqueId = paramExtra.getString("LOCK__SERVICE_UNIQUE_ID");
        if (StringUtils.isEmpty(serviceUniqueId)) {
            throw new IllegalArgumentException("[" + TAG + "]release, ipcPack paramExtra serviceUniqueId is null !");
        }
        String lockTarget = ((StringParcel) ipcContent).getContent();
        if (StringUtils.isEmpty((CharSequence) lockTarget)) {
            throw new IllegalArgumentException("[" + TAG + "]release, ipcPack content is null !");
        }
        synchronized (("d93165086cac17950237975e853d5116_" + lockTarget).intern()) {
            ConcurrentHashMap<String, LockEntry<String>> mkMap = locks.get(skcName);
            // No map or no entry means there is nothing to release, reported as false without
            // touching the pool.
            if (CollectionUtils.isEmpty(mkMap)) {
                return false;
            }
            LockEntry<String> le = mkMap.get(lockTarget);
            if (le == null) {
                return false;
            }
            // After unlock the entry is removed and recycled whatever unlock did, so true only
            // reports that an entry for the target was found under this skcName; a later tryLock
            // on the target starts from a fresh pooled entry.
            le.unlock(serial, serviceUniqueId);
            mkMap.remove(lockTarget);
            lockPool.release(le);
            return true;
        }
    }

}
