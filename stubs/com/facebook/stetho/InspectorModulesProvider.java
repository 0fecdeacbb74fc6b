// Stand-in for Stetho (com.facebook.stetho:stetho; the versions the registry lists are not downloadable),
// not the real library: only the members this app calls (activities/AozoraViewer.kt). Written from the
// caller. There is no Chrome DevTools bridge here: initialize records what was enabled and logs it.
package com.facebook.stetho;

/** Supplies the modules of the WebKit (Chrome DevTools) inspector. */
public interface InspectorModulesProvider {
}
