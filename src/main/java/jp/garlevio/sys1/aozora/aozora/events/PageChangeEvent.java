/*
 * Carries the page index before and after a page change, in package-private fields with no
 * getters.
 */
package jp.garlevio.sys1.aozora.aozora.events;

public class PageChangeEvent {
    int oldPage;
    int newPage;

    public PageChangeEvent(int oldPage, int newPage) {
        this.oldPage = oldPage;
        this.newPage = newPage;
    }
}
