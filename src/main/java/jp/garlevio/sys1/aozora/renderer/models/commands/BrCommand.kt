/*
 * A command that carries only its raw text, with no parsed fields.
 */
package jp.garlevio.sys1.aozora.renderer.models.commands

class BrCommand(rawData: String) : Command(rawData)
