package com.ibm.icu.number;

/**
 * An abstract base class for specifying rounding strategies based on minima or maxima of fraction digits.
 *
 * @see Rounder
 */
public abstract class FractionRounder extends Rounder {
    // Do not need to override any methods.
}
