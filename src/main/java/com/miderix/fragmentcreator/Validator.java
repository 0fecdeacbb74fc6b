/*
 * Single-method predicate; FragmentCreator.isValid throws when validate returns false.
 */
package com.miderix.fragmentcreator;

public interface Validator<T> {
    boolean validate(T target);
}
