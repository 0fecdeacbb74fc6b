// Stand-in for com.yatatsu:fragmentcreator's annotation (served by no registry), not the real library: only
// the @Arg that presentation/navigation/findbook/bookamountlist/BookAmountListFragment.kt imports. It only
// marks a field (no annotation processor runs in this build).
package com.yatatsu.fragmentcreator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Arg {
}
