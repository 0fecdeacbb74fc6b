/*
 * Marker type for everything posted on a Bus; it declares no members.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

interface Event{

}
