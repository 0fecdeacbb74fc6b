/*
 * Base dialog fragment that obtains a Bus from ContextBus for its context on attach and posts
 * events through it. The static register and unregister methods pass an Observer to the bus for a
 * given context, without needing a dialog instance. post relies on onAttach having run first.
 */
package jp.garlevio.sys1.aozora.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.squareup.otto.Bus;

import jp.garlevio.sys1.aozora.common.tools.ContextBus;

public class DialogFragmentBase extends DialogFragment {

    private Bus contextBus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextBus = ContextBus.getContextBus(context);
    }

    protected void post(Object event) {
        contextBus.c(event);
    }

    public static void register(@NonNull Context context, @NonNull Observer observer) {
        ContextBus.getContextBus(context)
                .a(observer);
    }

    public static void unregister(@NonNull Context context, @NonNull Observer observer) {
        ContextBus.getContextBus(context)
                .b(observer);
    }

}
