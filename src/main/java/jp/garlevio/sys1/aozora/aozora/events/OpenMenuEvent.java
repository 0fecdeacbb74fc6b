/*
 * Empty marker event that BookView posts when a tap is released in the middle third of a page.
 */
package jp.garlevio.sys1.aozora.aozora.events;

public class OpenMenuEvent {
}
