/*
 * Plain holder for one SLA row: its id, its timestamp in milliseconds and its data text, plus a
 * readable toString.
 */
package app.bootstrap;

public final class SlaData {

    public String uuid;
    public long time;
    public String data;

    @Override
    public final String toString() {
        return "SLAData{" +
                "uuid='" + uuid + '\'' +
                ", time=" + time +
                ", data='" + data + '\'' +
                '}';
    }
}
