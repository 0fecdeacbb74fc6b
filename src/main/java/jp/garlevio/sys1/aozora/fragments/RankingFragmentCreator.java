/*
 * Creates a RankingFragment with an empty argument Bundle. There is nothing to pass, so newBuilder
 * takes no parameters and read only fetches the arguments.
 */
package jp.garlevio.sys1.aozora.fragments;

import android.os.Bundle;

import com.miderix.fragmentcreator.FragmentCreator;

public final class RankingFragmentCreator extends FragmentCreator {
  public static void read(RankingFragment target) {
    // The result is ignored, so the target is left unchanged.
    target.getArguments();
  }
  public static Builder newBuilder() {
    Builder builder = new Builder();
    return builder;
  }
  public static final class Builder {
    
    Builder() {
    }

    public RankingFragment build() {
      RankingFragment fragment = new RankingFragment();
      Bundle args = new Bundle();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
