/*
 * Identifies one participant in the service-keeper IPC by app, skcName, process id and deviceNum,
 * and carries that identity across processes as a Parcelable. Instances compare by value on all
 * four fields, so two instances built from the same values, or sent through a Parcel, are
 * interchangeable as map keys or owner markers.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * SKC序列化定义。
 */
public class SkcSerial implements Parcelable {

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * which must read fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SkcSerial> CREATOR = new Parcelable.Creator<SkcSerial>() {

        @Override
        public SkcSerial[] newArray(int size) {
            return new SkcSerial[size];
        }

        @Override
        public SkcSerial createFromParcel(Parcel in) {
            return new SkcSerial(in);
        }
    };

    private String app;
    private String skcName;
    private int pid;
    private String deviceNum;

    public SkcSerial(String app, String skcName, int pid) {
        // Callers outside the class always get deviceNum "0"; only the private constructor accepts
        // another value.
        this(app, skcName, pid, "0");
    }

    private SkcSerial(String app, String skcName, int pid, String deviceNum) {
        this.app = app;
        this.skcName = skcName;
        this.pid = pid;
        this.deviceNum = deviceNum;
    }

    /**
     * Reads app, skcName, pid, deviceNum in exactly the order writeToParcel uses; changing one
     * side without the other shifts every later field.
     */
    public SkcSerial(Parcel source) {
        app = source.readString();
        skcName = source.readString();
        pid = source.readInt();
        deviceNum = source.readString();
    }

    public final String getSkcName() {
        return skcName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SkcSerial that = (SkcSerial) o;
        if (pid != that.pid || !Objects.equals(app, that.app) ||
                !Objects.equals(skcName, that.skcName)) {
            return false;
        }
        //noinspection RedundantIfStatement
        if (!Objects.equals(deviceNum, that.deviceNum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal objects get equal hashes; pid is
        // boxed into the array.
        return Arrays.hashCode(new Object[]{app, skcName, pid, deviceNum});
    }

    @Override
    public String toString() {
        return ("SKCSerial{" +
                "app='" + app + '\'' +
                ", skcName='" + skcName + '\'' +
                ", pid=" + pid +
                ", deviceNum='" + deviceNum + '\'' +
                '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app);
        dest.writeString(skcName);
        dest.writeInt(pid);
        dest.writeString(deviceNum);
    }

}
