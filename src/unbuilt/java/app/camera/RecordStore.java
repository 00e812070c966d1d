/*
 * Contract for a store of records keyed by RecordKey, each with an OverrideMode policy and a set
 * of targets, plus an enabled check and adapter registration.
 */
package app.camera;

import app.holder.MultiTaskAdapter;

import java.util.Set;

public interface RecordStore {

    Object getRecord(RecordKey disabledRecord);

    Set getKeys();

    OverrideMode getPolicy(RecordKey disabledRecord);

    Set getTargets(RecordKey disabledRecord);

    Object applyPolicy(RecordKey disabledRecord, OverrideMode captureType);

    Object updateRecord(RecordKey disabledRecord, Object disabledRecord1);

    boolean isEnabled(RecordKey pair);

    void register(MultiTaskAdapter adapter);
}
