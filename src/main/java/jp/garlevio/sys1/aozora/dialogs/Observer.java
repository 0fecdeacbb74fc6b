/*
 * Type accepted by DialogFragmentBase.register and unregister; implementers supply a key string.
 */
package jp.garlevio.sys1.aozora.dialogs;

public interface Observer {
    String key();
}
