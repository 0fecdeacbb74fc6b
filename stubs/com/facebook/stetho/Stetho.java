// Stand-in for Stetho (com.facebook.stetho:stetho; the versions the registry lists are not downloadable),
// not the real library: only the members this app calls (activities/AozoraViewer.kt). Written from the
// caller. There is no Chrome DevTools bridge here: initialize records what was enabled and logs it.
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public final class Stetho {
    private static final String TAG = "Stetho";
    private static volatile Initializer initialized;

    private Stetho() {
    }

    public static InitializerBuilder newInitializerBuilder(Context context) {
        return new InitializerBuilder(context);
    }

    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
        return new DumperPluginsProvider() {
        };
    }

    public static InspectorModulesProvider defaultInspectorModulesProvider(Context context) {
        return new InspectorModulesProvider() {
        };
    }

    /** Takes the settings; the stand-in has no debug bridge to start, so it only logs them. */
    public static void initialize(Initializer initializer) {
        if (initializer == null) throw new NullPointerException("initializer");
        initialized = initializer;
        Log.i(TAG, "Stetho stand-in initialized for " + initializer.context.getPackageName()
                + " (dumpapp " + (initializer.dumperPluginsProvider != null ? "on" : "off")
                + ", inspector " + (initializer.inspectorModulesProvider != null ? "on" : "off")
                + "); no debug bridge is started");
    }

    /** The settings of a Stetho start. */
    public static final class Initializer {
        final Context context;
        final DumperPluginsProvider dumperPluginsProvider;
        final InspectorModulesProvider inspectorModulesProvider;

        Initializer(InitializerBuilder builder) {
            context = builder.context;
            dumperPluginsProvider = builder.dumperPluginsProvider;
            inspectorModulesProvider = builder.inspectorModulesProvider;
        }
    }

    public static final class InitializerBuilder {
        final Context context;
        DumperPluginsProvider dumperPluginsProvider;
        InspectorModulesProvider inspectorModulesProvider;

        InitializerBuilder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public InitializerBuilder enableDumpapp(DumperPluginsProvider provider) {
            dumperPluginsProvider = provider;
            return this;
        }

        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider provider) {
            inspectorModulesProvider = provider;
            return this;
        }

        public Initializer build() {
            return new Initializer(this);
        }
    }
}
