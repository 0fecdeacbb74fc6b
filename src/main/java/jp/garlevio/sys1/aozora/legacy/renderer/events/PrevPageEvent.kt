/*
 * Payload-free event; its type is its whole meaning on the Bus.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

class PrevPageEvent: Event
