package com.ibm.icu.number;

import com.ibm.icu.util.Currency;

/**
 * An abstract base class for specifying currency rounding strategies.
 *
 * @see Rounder
 */
public abstract class CurrencyRounder extends Rounder {

    /**
     * Associates a currency with this rounding strategy.
     *
     * @param currency The currency with which to resolve this rounding strategy.
     * @return A Rounder resolved for the given currency.
     */
    public Rounder t(Currency currency) {
        // Null is rejected here because Rounder.i reads values from the currency without checking
        // it.
        if (currency == null) {
            throw new IllegalArgumentException("Currency must not be null");
        }
        return Rounder.i(this, currency);
    }
}
