/*
 * Event object carrying one timestamp value, given at construction.
 */
package jp.garlevio.sys1.aozora.common.global;

public class TimeEvent {

    long now;
    public TimeEvent(long now) {
        this.now = now;
    }

    public long getNow() {
        return now;
    }
}
