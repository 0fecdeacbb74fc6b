/*
 * Adds nothing to Command; only its type sets it apart.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models.commands

class BrCommand(rawData: String) : Command(rawData)
