/*
 * Static argument checks that throw unchecked exceptions: checkRequire rejects a null value and
 * names parameterName in the message, and isValid throws when the given Validator returns false.
 */
package com.miderix.fragmentcreator;

import com.miderix.fragmentcreator.exception.InvalidParameterException;
import com.miderix.fragmentcreator.exception.UnsupportedTypeException;

abstract public class FragmentCreator {

    public static void checkRequire(Object value, String parameterName) {
        if (value == null) {
            throw new UnsupportedTypeException(parameterName + "　is required.");
        }
    }

    public static <T> void isValid(T value, Validator<T> validator) {
        if (!validator.validate(value)) {
            throw new InvalidParameterException(value.getClass().getName() + " is invalid.");
        }
    }
}
