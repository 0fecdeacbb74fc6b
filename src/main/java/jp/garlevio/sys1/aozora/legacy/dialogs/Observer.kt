/*
 * Key-bearing type that DialogFragmentBase's register and unregister helpers accept.
 */
package jp.garlevio.sys1.aozora.legacy.dialogs

interface Observer {
    fun key(): String
}
