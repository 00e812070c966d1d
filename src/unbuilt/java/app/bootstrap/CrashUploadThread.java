/*
 * Background thread that runs one of three jobs chosen by its type code, with target holding the
 * object that job works on. Type 0 reads stored records, saves any stored device value and
 * restores a cached strategy into the DateStepClickListener target. It then pushes that strategy's
 * timing values to StatLogger and notifies the listeners. Type 1 takes a file lock, loads up to 30
 * SLA rows, drops those older than seven days, prunes and filters stored crash records, uploads at
 * most 20 of them and then releases the lock. Any other type invokes target as a ClickAction.
 */
package app.bootstrap;

import app.concurrent.ScanTask;
import app.camera.TaggedWrapper;
import app.action.ClickAction;
import app.strategy.StrategyObserver;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class CrashUploadThread extends Thread {
    /**
     * The expected class of target depends on type: DateStepClickListener for 0, ComponentHolder
     * for 1 and ClickAction otherwise. A mismatch raises ClassCastException when the job casts it.
     */
    public final Object target;
    public final int type;

    public CrashUploadThread(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                try {
                    StrategyBean strategyBean = null;

                    SlaDatabase slaDatabase = SlaDatabase.getInstance();
                    HashMap hashMap = null;
                    try {
                        // Builds a key-to-payload map from the returned records. Records with a
                        // null payload are skipped, and a later record with a duplicate key
                        // replaces the earlier one through HashMap.put.
                        ArrayList arrayList = slaDatabase.queryRecords(1000);
                        if (arrayList != null) {
                            hashMap = new HashMap();
                            Iterator iterator = arrayList.iterator();
                            while (iterator.hasNext()) {
                                DbRecord record = (DbRecord) iterator.next();
                                byte[] value = record.payload;
                                if (value != null) {
                                    hashMap.put(record.key, value);
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        // If reading fails, the map may be null or only partly filled. The
                        // strategy restore below still runs, because this catch stays inside the
                        // outer try.
                        if (!StatLogger.report(2, throwable)) {
                            throwable.printStackTrace();
                        }
                    }

                    if (hashMap != null) {
                        byte[] device = (byte[]) hashMap.get("device");
                        byte[] gateway = (byte[]) hashMap.get("gateway");
                        if (device != null) {
                            // The device payload is decoded with the platform default charset
                            // before it is saved.
                            RequestCallback2.getInstance((Context) ((DateStepClickListener) target).context).saveDevice(new String(device));
                        }
                        if (gateway != null) {
                            RequestCallback2 requestCallback = RequestCallback2.getInstance((Context) ((DateStepClickListener) target).context);
                            new String(gateway);
                            // the gateway value is decoded but not kept
                            synchronized (requestCallback) {
                            }
                        }
                    }


                    DateStepClickListener holder;
                    holder = (DateStepClickListener) target;
                    SlaDatabase slaDatabase1 = SlaDatabase.getInstance();
                    // Only the first type-2 record is used. If there is none, or its payload is
                    // null, strategyBean stays null and holder.strategy is set to null.
                    ArrayList<DbRecord> records = slaDatabase1.queryRecordsByType(2);
                    if (records != null && records.size() > 0) {
                        byte[] bytes = records.get(0).payload;
                        if (bytes != null) {
                            strategyBean = (StrategyBean) StatLogger.parse(bytes, StrategyBean.CREATOR);
                        }
                    }
                    holder.strategy = strategyBean;

                    // Fields m and n of the restored bean are replaced by StrategyBean's static t
                    // and u, so the stored copy never supplies those two values.
                    strategyBean = (StrategyBean) ((DateStepClickListener) target).strategy;
                    if (strategyBean != null) {
                        strategyBean.m = StrategyBean.t;
                        strategyBean.n = StrategyBean.u;
                    }
                } catch (Throwable e) {
                    // A failure anywhere in the restore is reported and swallowed, so the
                    // notification below still runs with whatever holder.strategy holds at that
                    // point, possibly an older value.
                    if (!StatLogger.report(2, e)) {
                        e.printStackTrace();
                    }
                }


                // Notification runs even when the strategy is null: StatLogger's own listener is
                // told first, then each listener in holder.listeners.
                DateStepClickListener holder = (DateStepClickListener) target;
                StrategyBean strategyBean = (StrategyBean) holder.strategy;
                StatLogger.log(1, "[Strategy] Notify %s", StatLogger.class.getName());
                StrategyObserver listener = StatLogger.listener;
                if (listener != null) {
                    listener.notifyChanged();
                }

                // Only positive values replace StatLogger's timeout, retry count and interval;
                // zero or negative fields keep the current settings. For example, l = 0, q = 3 and
                // r = 5000 leave timeoutMillis unchanged, set retryCount to 3 and set
                // intervalMillis to 5000.
                if (strategyBean != null) {
                    long l = strategyBean.l;
                    if (l > 0L) {
                        StatLogger.timeoutMillis = l;
                    }
                    int q = strategyBean.q;
                    if (q > 0) {
                        StatLogger.retryCount = q;
                    }
                    l = strategyBean.r;
                    if (l > 0L) {
                        StatLogger.intervalMillis = l;
                    }
                }

                ArrayList<StrategyListener> listeners = (ArrayList<StrategyListener>) holder.listeners;
                // Each listener is called in its own try, so one throwing listener does not stop
                // the rest. Listeners receive null when no strategy was restored.
                for (StrategyListener listener2 : listeners) {
                    try {
                        StatLogger.log(1, "[Strategy] Notify %s", listener2.getClass().getName());
                        listener2.onStrategyChanged(strategyBean);
                    } catch (Throwable t) {
                        if (!StatLogger.report(2, t)) {
                            t.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 1: {
                uploadLocalCrashes();
                return;
            }
            default: {
                ((ClickAction) target).invoke();
                return;
            }
        }
    }

    /**
     * Uploads crash records left from earlier runs. The named file lock guards the whole job so
     * that only one holder of local_crash_lock runs it at a time; if the lock cannot be taken, the
     * method logs and does nothing.
     */
    private final void uploadLocalCrashes() {
        ComponentHolder holder = ((ComponentHolder) target);
        if (!StatLogger.tryLock((Context) holder.context, "local_crash_lock")) {
            StatLogger.log(1, "Failed to lock file for uploading local crash.");
            return;
        }

        String[] columns = {"_id", "_tm", "_dt"};
        Cursor cursor;
        // The query holds the SlaDatabase singleton's monitor, so it does not interleave with
        // other code synchronised on it. It reads at most 30 rows of t_sla, ordered by _tm
        // ascending, so the oldest rows come first.
        synchronized (SlaDatabase.getInstance()) {
            try {
                SQLiteDatabase database = SlaDatabase.openHelper.getWritableDatabase();
                cursor = database != null
                        ? database.query(false, "t_sla", columns, null, null, null, null, "_tm", "30") : null;
            } catch (Throwable throwable) {
                // A failed query is treated like an empty table and yields a null list.
                if (!StatLogger.report(2, throwable)) {
                    throwable.printStackTrace();
                }
                cursor = null;
            }
        }
        ArrayList<SlaData> slaDataList;
        // An empty cursor is closed at once and gives a null list, while a non-empty cursor is
        // closed in finally. A row that throws while being read ends the loop, but the rows
        // already added are kept.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                slaDataList = new ArrayList<>();
                try {
                    while (cursor.moveToNext()) {
                        SlaData slaData = new SlaData();
                        slaData.uuid = cursor.getString(cursor.getColumnIndex("_id"));
                        slaData.time = cursor.getLong(cursor.getColumnIndex("_tm"));
                        slaData.data = cursor.getString(cursor.getColumnIndex("_dt"));
                        StatLogger.log(1, slaData.toString());
                        slaDataList.add(slaData);
                    }
                } catch (Throwable throwable) {
                    StatLogger.report(3, throwable);
                } finally {
                    cursor.close();
                }
            } else {
                cursor.close();
                slaDataList = null;
            }
        } else {
            slaDataList = null;
        }

        if (slaDataList != null && !slaDataList.isEmpty()) {
            StatLogger.log(1, "sla load local data list size:%s", slaDataList.size());
            Iterator<SlaData> iterator = slaDataList.iterator();
            ArrayList<SlaData> expiredList = new ArrayList<>();
            while (iterator.hasNext()) {
                SlaData slaData = iterator.next();
                // Rows older than seven days (7 × 86,400,000 = 604,800,000 ms, which still fits in
                // an int) are moved out of the list for deletion. For example, with now() =
                // 1,000,000,000 the cutoff is 395,200,000, so a row at 300,000,000 is expired.
                if (slaData.time < StatLogger.now() - 86400000 * 7) {
                    StatLogger.log(1, "sla local data is expired:%s", slaData.data);
                    expiredList.add(slaData);
                    iterator.remove();
                }
            }
            // Expired rows are deleted in one batch. The remaining rows go to persistSla directly
            // when off the main thread, or are posted to MainDispatcher as a ScanTask of type 13
            // when running on the main looper.
            TaggedWrapper.deleteSlaBatch(expiredList);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                MainDispatcher.instance().post(new ScanTask(13, slaDataList));
            } else {
                TaggedWrapper.persistSla(slaDataList);
            }
        } else {
            StatLogger.log(1, "sla local data is null");
        }

        ArrayList v2 = null;
        int crashCount = CrashManager.crashCount;
        // Without a synced strategy no crashes are loaded, so nothing is uploaded. When strategy.b
        // is false the upload is also skipped and warnings are logged.
        StrategyBean strategy = DateStepClickListener.getInstance().getStrategy();
        if (strategy == null) {
            StatLogger.log(2, "have not synced remote!");
        } else if (strategy.b) {
            // Two clocks are used: now, from System.currentTimeMillis, for the one-day checks, and
            // now2, from StatLogger.now, for the seven-day check.
            long now = System.currentTimeMillis();
            long now2 = StatLogger.now();
            ArrayList<TimedEntry> list = CrashManager.loadCrashes();
            StatLogger.log(1, "Size of crash list loaded from DB: %s", list.size());
            ArrayList deletes = null;
            ArrayList originals = null;
            // list2 collects entries to delete from storage, starting with those findStale
            // returns. deletes holds only the entries past seven days, which also produce expired
            // SLA events.
            if (list.size() > 0) {
                ArrayList list2 = new ArrayList();
                deletes = new ArrayList();
                list2.addAll(CrashManager.findStale(list));
                list.removeAll(list2);

                // An entry older than seven days is deleted and reported. A cancelled entry older
                // than one day is deleted only when inactive, and one from the last day is dropped
                // from the upload without being deleted. A non-cancelled entry with priority 3 or
                // more is deleted once older than one day. Every other entry stays in list for
                // upload.
                Iterator<TimedEntry> iterator = list.iterator();
                while (true) {
                    while (iterator.hasNext()) {
                        TimedEntry original = iterator.next();
                        if (original.timestamp < now2 - 86400000 * 7) {
                            // 超过7天
                            deletes.add(original);
                            iterator.remove();
                            list2.add(original);
                        } else {
                            // 未超过7天
                            if (original.cancelled) {
                                if (original.timestamp < now - 86400000) {
                                    if (!original.active) {
                                        iterator.remove();
                                        list2.add(original);
                                    }
                                } else {
                                    iterator.remove();
                                }
                            } else if (original.priority >= 3L) {
                                if (original.timestamp < now - 86400000) {
                                    iterator.remove();
                                    list2.add(original);
                                }
                            }
                        }
                    }
                    break;
                }

                // Each expired crash detail whose b field maps to a non-empty entry in eventTypes
                // yields an SLA event marked "expired". All such events are saved in one call.
                originals = CrashManager.toCrashDetails(deletes);
                if (originals != null && !originals.isEmpty()) {
                    ArrayList list3 = new ArrayList();
                    Iterator<CrashDetailBean> crash = originals.iterator();
                    while (crash.hasNext()) {
                        CrashDetailBean bean = crash.next();
                        String eventType = (String) CrashManager.eventTypes.get(bean.b);
                        if (!TextUtils.isEmpty(eventType)) {
                            StatLogger.log(1, "find expired data,crashId:%s eventType:%s", bean.c, eventType);
                            RawSlaEvent slaEvent = new RawSlaEvent(bean.c, eventType, bean.r, false, 0L, "expired", null);
                            list3.add(slaEvent);
                        }
                    }
                    SlaHolder.slaStore.saveSlaEvents(list3);
                }

                // Removes in one call every entry gathered in list2: the stale, seven-day-expired,
                // old inactive cancelled and old high-priority entries.
                if (list2.size() > 0) {
                    CrashManager.deleteCrashes(list2);
                }

                // originals is reused here to collect crash details whose f field differs from the
                // current processName. Those details are taken out of v2, so only the current
                // process's crashes are uploaded.
                originals = new ArrayList();
                v2 = CrashManager.toCrashDetails(list);
                if (v2 != null && v2.size() > 0) {
                    String u = RequestCallback2.current().processName;
                    Iterator crashIterator = v2.iterator();
                    while (crashIterator.hasNext()) {
                        CrashDetailBean crashBean = (CrashDetailBean) crashIterator.next();
                        if (!u.equals(crashBean.f)) {
                            crashIterator.remove();
                            originals.add(crashBean);
                        }
                    }
                }

                if (originals.size() > 0) {
                    // crashes of other processes are removed from the table
                    try {
                        // The where clause adds " or _id = x" for each entry, then substring(4)
                        // cuts the leading " or ". For example, ids 5 and 9 give " or _id = 5 or
                        // _id = 9", which becomes "_id = 5 or _id = 9".
                        if (originals.size() != 0) {
                            StringBuilder builder = new StringBuilder();
                            for (CrashDetailBean detail : (ArrayList<CrashDetailBean>) originals) {
                                builder.append(" or _id = ");
                                builder.append(detail.a);
                            }
                            String where = builder.toString();
                            String condition = where.length() > 0 ? where.substring(4) : where;
                            builder.setLength(0);
                            StatLogger.log(1, "deleted %s data %d", "t_cr", SlaDatabase.getInstance().delete("t_cr", condition));
                        }
                    } catch (Throwable e) {
                        if (!StatLogger.report(2, e)) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            StatLogger.log(2, "Crashreport remote closed, please check your APP ID correct and Version available, then uninstall and reinstall your app.");
            StatLogger.log(5, "[init] WARNING! Crashreport closed by server, please check your APP ID correct and Version available, then uninstall and reinstall your app.");
        }

        // When more than 20 crashes remain, v2 is sorted by its natural order and the last 20
        // elements are taken from the end backwards. For example, 25 sorted entries keep indices
        // 24 down to 5.
        if (v2 != null && v2.size() > 0) {
            StatLogger.log(1, "Size of crash list: %s", v2.size());
            int size = v2.size();
            long maxInterval = 20L;
            if ((long) size > maxInterval) {
                ArrayList list = new ArrayList();
                Collections.sort(v2);
                for (int i = 0; (long) i < maxInterval; ++i) {
                    list.add(v2.get(size - 1 - i));
                }
                v2 = list;
            }
            ComponentHolder component = (ComponentHolder) target;
            ((CrashManager) component.bridge).upload(v2, 0L, false, false, false);
        } else {
            StatLogger.log(1, "no crash need to be uploaded at this start");
        }

        // Reached on every path that took the lock and did not throw, including when nothing was
        // uploaded.
        StatLogger.unlock((Context) ((ComponentHolder) target).context, "local_crash_lock");
    }
}
