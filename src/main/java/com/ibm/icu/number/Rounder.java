package com.ibm.icu.number;

import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.impl.number.MultiplierProducer;
import com.ibm.icu.impl.number.RoundingUtils;
import com.ibm.icu.util.Currency;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * An abstract base class for specifying settings related to number rounding. Obtain an instance from one of the
 * static factory methods.
 */
public abstract class Rounder implements Cloneable {

    /**
     * These are shared instances returned by the factories below; s copies rather than modifying
     * one, since every holder would see the change.
     */
    public static final PassThroughRounderImpl w = new PassThroughRounderImpl();

    public static final InfiniteRounderImpl l = new InfiniteRounderImpl();

    public static final FractionRounderImpl m = new FractionRounderImpl(0, 0);

    public static final FractionRounderImpl n = new FractionRounderImpl(2, 2);

    /**
     * BigDecimal.valueOf(0.05) has scale 2, and j compares increments against it with equals.
     */
    public static final IncrementRounderImpl t = new IncrementRounderImpl(BigDecimal.valueOf(0.05));

    public static final FractionRounderImpl o = new FractionRounderImpl(0, 6);

    public static final SignificantRounderImpl p = new SignificantRounderImpl(2, 2);
    public static final SignificantRounderImpl q = new SignificantRounderImpl(3, 3);

    public static final SignificantRounderImpl r = new SignificantRounderImpl(2, 3);

    public static final CurrencyRounderImpl u = new CurrencyRounderImpl(Currency.CurrencyUsage.STANDARD);
    public static final CurrencyRounderImpl v = new CurrencyRounderImpl(Currency.CurrencyUsage.CASH);

    /**
     * Fraction digits 0 to 0, at least 2 significant digits and no significant maximum (-1); see
     * FracSigRounderImpl.e.
     */
    public static final FracSigRounderImpl s = new FracSigRounderImpl(0, 0, 2, -1);

    /**
     * Does not round the number at all.
     */
    public static Rounder l() {
        return w;
    }

    /**
     * Shows all available digits to full precision.
     */
    public static Rounder k() {
        return l;
    }

    /**
     * Rounds to a maximum number of fraction places and pads with zeros up to a minimum number of fraction places.
     * Shared instances are returned for common settings.
     *
     * @param minFractionPlaces The minimum number of numerals to display after the decimal separator.
     * @param maxFractionPlaces The maximum number of numerals to display after the decimal separator.
     * @return A {@link FractionRounder}.
     */
    public static FractionRounder h(int minFractionPlaces, int maxFractionPlaces) {
        // Only these exact pairs get a shared instance; any other pair gets a new object, so
        // identity comparison holds only for these.
        if (minFractionPlaces == 0 && maxFractionPlaces == 0) {
            return m;
        } else if (minFractionPlaces == 2 && maxFractionPlaces == 2) {
            return n;
        } else if (minFractionPlaces == 0 && maxFractionPlaces == 6) {
            return o;
        }
        return new FractionRounderImpl(minFractionPlaces, maxFractionPlaces);
    }

    /**
     * Rounds to a maximum number of significant digits and pads with zeros up to a minimum number of significant
     * digits. Shared instances are returned for common settings.
     *
     * @param minSignificantDigits The minimum number of significant digits to display (digits beyond this number are zero-padded).
     * @param maxSignificantDigits The maximum number of significant digits to display (digits beyond this number are rounded).
     * @return A significant digits Rounder.
     */
    public static Rounder m(int minSignificantDigits, int maxSignificantDigits) {
        if (minSignificantDigits == 2 && maxSignificantDigits == 2) {
            return p;
        } else if (minSignificantDigits == 3 && maxSignificantDigits == 3) {
            return q;
        } else if (minSignificantDigits == 2 && maxSignificantDigits == 3) {
            return r;
        }
        return new SignificantRounderImpl(minSignificantDigits, maxSignificantDigits);
    }

    /**
     * Returns the currency rounder for the given currency usage.
     *
     * @return A {@link CurrencyRounder} that is resolved once the currency is known.
     */
    public static CurrencyRounder g(Currency.CurrencyUsage currencyUsage) {
        // Any other usage, including null, ends in AssertionError.
        if (currencyUsage == Currency.CurrencyUsage.STANDARD) {
            return u;
        } else if (currencyUsage == Currency.CurrencyUsage.CASH) {
            return v;
        } else {
            throw new AssertionError();
        }
    }

    @Deprecated
    @Override
    public Object clone() {
        try {
            // Rounder implements Cloneable, so the catch cannot run; the copy is shallow and
            // shares e and any BigDecimal field.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Resolves a currency rounder using the rounding increment or, if there is none, the fraction digits of the
     * given currency.
     */
    public static Rounder i(CurrencyRounder parent, Currency currency) {
        // Throws ClassCastException for a CurrencyRounder that is not a CurrencyRounderImpl.
        CurrencyRounderImpl impl = (CurrencyRounderImpl) parent;
        double nickel = currency.p(impl.x);
        // A nonzero value from p becomes the rounding increment; zero falls back to a digit count
        // used as both minimum and maximum fraction places.
        if (nickel != 0) {
            return Rounder.j(BigDecimal.valueOf(nickel));
        } else {
            int minMaxFrac = currency.j(impl.x);
            return Rounder.h(minMaxFrac, minMaxFrac);
        }
    }

    public static Rounder j(BigDecimal increment) {
        // BigDecimal.equals also compares scale, so 0.050 does not match the shared 0.05 and gets
        // a new instance.
        if (increment.equals(t.x)) {
            return t;
        }
        return new IncrementRounderImpl(increment);
    }

    /**
     * Rounds the given value in place according to this strategy.
     */
    @Deprecated
    public abstract void e(DecimalQuantity value);

    /**
     * Applies the multiplier for the starting magnitude and rounds; if rounding moved the
     * magnitude, it switches to the multiplier for the next magnitude and rounds again. Returns
     * the multiplier in effect.
     */
    public int f(DecimalQuantity value, MultiplierProducer multiplier) {
        int magnitude = value.t();
        int multiplied = multiplier.a(magnitude);
        value.o(multiplied);
        e(value);
        if (value.g()) {
            // Number is zero
            return multiplied;
        }
        int newMagnitude = value.t();
        if (newMagnitude == magnitude + multiplied) {
            // Magnitude did not change upon rounding
            return multiplied;
        }
        // Rounding bumped the magnitude; retry with the multiplier for the next magnitude.
        int divided = multiplier.a(magnitude + 1);
        // Same multiplier at both magnitudes, so the value already rounded stands.
        if (multiplied == divided) {
            return multiplied;
        }
        // Passes the difference between the two multipliers, since multiplied was already passed
        // once above.
        value.o(divided - multiplied);
        e(value);
        return divided;
    }

    /**
     * Resolves this Rounder with the given currency if it is a currency rounder.
     */
    public Rounder r(Currency currency) {
        // Non-currency rounders come back unchanged; currency rounders go through
        // CurrencyRounder.t, which rejects a null currency.
        if (this instanceof CurrencyRounder) {
            return ((CurrencyRounder) this).t(currency);
        }
        return this;
    }

    /**
     * Associates a math context with this rounding strategy.
     *
     * @param mathContext The math context to use.
     * @return This Rounder if the math context is unchanged, otherwise a copy using the given math context.
     */
    @Deprecated
    public Rounder s(MathContext mathContext) {
        // An equal context returns this; otherwise the shared instance is left as it is and a copy
        // carries the new context.
        if (this.e.equals(mathContext)) {
            return this;
        } else {
            Rounder clone = (Rounder) this.clone();
            clone.e = mathContext;
            return clone;
        }
    }

    // Rounding magnitude for a maximum number of fraction digits; -1 means unlimited.
    public static int a(int fractionDigits) {
        return p(fractionDigits);
    }

    // Magnitude for a minimum number of fraction digits; 0 means none.
    public static int b(int fractionDigits) {
        return n(fractionDigits);
    }

    // Rounding magnitude for a maximum number of significant digits; -1 means unlimited.
    public static int c(DecimalQuantity value, int significantDigits) {
        return q(value, significantDigits);
    }

    // Magnitude for a minimum number of significant digits.
    public static int d(DecimalQuantity value, int significantDigits) {
        return o(value, significantDigits);
    }

    public MathContext e = RoundingUtils.d(RoundingUtils.a);

    /**
     * Zero maps to Integer.MAX_VALUE, whose negation does not overflow: n(0) is MAX_VALUE and n(2)
     * is -2, so Math.max(0, -n(x)) gives 0 and 2.
     */
    public static int n(int value) {
        return value == 0 ? Integer.MAX_VALUE : -value;
    }

    /**
     * p(-1) gives Integer.MIN_VALUE, so unlimited digits never cap rounding; p(3) gives -3.
     */
    public static int p(int value) {
        return value == -1 ? Integer.MIN_VALUE : -value;
    }

    /**
     * Example: magnitude 2 with 3 significant digits gives 2 - 3 + 1 = 0. A zero value uses
     * magnitude 0, and -1 digits means unlimited.
     */
    public static int q(DecimalQuantity value, int significantDigits) {
        if (significantDigits == -1) {
            return Integer.MIN_VALUE;
        } else {
            int magnitude = value.g() ? 0 : value.t();
            return magnitude - significantDigits + 1;
        }
    }

    /**
     * Same formula as q without the -1 case: magnitude -2 with 2 digits gives -2 - 2 + 1 = -3.
     */
    public static int o(DecimalQuantity value, int significantDigits) {
        int magnitude = value.g() ? 0 : value.t();
        return magnitude - significantDigits + 1;
    }

    public static class PassThroughRounderImpl extends Rounder {

        @Override
        public void e(DecimalQuantity value) {
            // Do nothing.
        }
    }

    public static class InfiniteRounderImpl extends Rounder {

        @Override
        public void e(DecimalQuantity value) {
            value.j();
            value.n(0, Integer.MAX_VALUE);
        }
    }

    public static class FractionRounderImpl extends FractionRounder {

        public final int x;
        public final int y;

        public FractionRounderImpl(int minFrac, int maxFrac) {
            this.x = minFrac;
            this.y = maxFrac;
        }

        @Override
        public void e(DecimalQuantity value) {
            value.q(a(y), e);
            value.n(Math.max(0, -b(x)), Integer.MAX_VALUE);
        }
    }

    public static class SignificantRounderImpl extends Rounder {

        public final int x;
        public final int y;

        public SignificantRounderImpl(int minSig, int maxSig) {
            this.x = minSig;
            this.y = maxSig;
        }

        @Override
        public void e(DecimalQuantity value) {
            // Each magnitude is computed from value at its own call, so the minimum is taken after
            // rounding has run.
            value.q(c(value, y), e);
            value.n(Math.max(0, -d(value, x)), Integer.MAX_VALUE);
        }

        public void t(DecimalQuantity value, int integerDigits) {
            value.n(x - integerDigits, Integer.MAX_VALUE);
        }
    }

    public static class IncrementRounderImpl extends Rounder {

        public final BigDecimal x;

        public IncrementRounderImpl(BigDecimal increment) {
            this.x = increment;
        }

        @Override
        public void e(DecimalQuantity value) {
            value.w(x, e);
            // Minimum and maximum both equal the increment's scale, for example 2 for 0.05.
            value.n(x.scale(), x.scale());
        }
    }

    public static class CurrencyRounderImpl extends CurrencyRounder {

        public final Currency.CurrencyUsage x;

        public CurrencyRounderImpl(Currency.CurrencyUsage usage) {
            this.x = usage;
        }

        @Override
        public void e(DecimalQuantity value) {
            // Currency rounders have to be resolved with t or r before rounding; reaching here is
            // an error.
            throw new AssertionError();
        }
    }

    public static class FracSigRounderImpl extends Rounder {

        public final int x;
        public final int y;
        public final int z;
        public final int A;

        public FracSigRounderImpl(int minFrac, int maxFrac, int minSig, int maxSig) {
            this.x = minFrac;
            this.y = maxFrac;
            this.z = minSig;
            this.A = maxSig;
        }

        @Override
        public void e(DecimalQuantity value) {
            int minPos = b(x);
            int maxPos = a(y);
            // With no significant minimum (z == -1) the looser of the fraction and significant
            // caps wins; otherwise the finer of the fraction cap and significant minimum. For s at
            // magnitude -2: min(0, -3) = -3, which keeps two significant digits.
            int roundingMagnitude = (z == -1)
                    ? Math.max(maxPos, c(value, A))
                    : Math.min(maxPos, d(value, z));
            value.q(roundingMagnitude, e);
            value.n(Math.max(0, -minPos), Integer.MAX_VALUE);
        }
    }

}
