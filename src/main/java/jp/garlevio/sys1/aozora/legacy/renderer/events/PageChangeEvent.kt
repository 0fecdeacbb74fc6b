/*
 * Event carrying the previous and current page numbers; only this module may reassign them.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

class PageChangeEvent(prev: Int, current: Int): Event {
    var prev: Int = prev
        internal set

    var current: Int = current
        internal set
}
