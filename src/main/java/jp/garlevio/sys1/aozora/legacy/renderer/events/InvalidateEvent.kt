/*
 * Payload-free event, told apart from others by its type alone.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

class InvalidateEvent: Event
