// Stand-in for the fragment-creator annotations/exceptions (com.miderix.fragmentcreator, a renamed
// sys1yagi/fragment-creator, served by no registry), not the real library: only what this app and the
// in-tree runtime com/miderix/fragmentcreator/*.java use. The *Creator classes are written by hand in the
// tree (no annotation processor runs), so the annotations only mark the fields and classes.
package com.miderix.fragmentcreator.exception;

/** A required creator argument was missing. */
public class UnsupportedTypeException extends RuntimeException {
    public UnsupportedTypeException(String message) {
        super(message);
    }
}
