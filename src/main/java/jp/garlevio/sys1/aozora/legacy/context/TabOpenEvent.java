/*
 * Event carrying the position of an opened tab, held in a public, mutable field.
 */
package jp.garlevio.sys1.aozora.legacy.context;

/**
 * タブが開かれたことを通知する Event。
 */
public class TabOpenEvent {

    public int position;

    public TabOpenEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }
}
