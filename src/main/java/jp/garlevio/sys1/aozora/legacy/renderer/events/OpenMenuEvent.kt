/*
 * Payload-free event, distinguished solely by its type on the Bus.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

class OpenMenuEvent: Event
