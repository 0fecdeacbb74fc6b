/*
 * Event object carrying a single int position, fixed by the constructor and returned unchanged.
 */
package jp.garlevio.sys1.aozora.events.context;

public class TabOpenEvent {
    int position;

    public TabOpenEvent(int position) {
        super();
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
