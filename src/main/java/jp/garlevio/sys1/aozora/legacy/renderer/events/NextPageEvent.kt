/*
 * Payload-free event; subscribers recognise it only by its type.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

class NextPageEvent: Event
