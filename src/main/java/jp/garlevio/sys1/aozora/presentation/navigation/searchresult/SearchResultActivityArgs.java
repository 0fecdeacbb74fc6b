/*
 * Carries the search query string, under the key "query", between a Bundle and the getQuery
 * getter. fromBundle validates a received Bundle, and the Builder takes the query in code. Both
 * fill one private map that getQuery reads and toBundle writes. Both reject a missing or null
 * query, so every instance holds one; an empty string passes every check.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.searchresult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of this destination, each required and non-null, carried in the Bundle under
 * its own name: query.
 */
public class SearchResultActivityArgs implements NavArgs {
  /**
   * Written only at construction, so getQuery can cast without a check.
   */
  private final HashMap arguments = new HashMap();

  private SearchResultActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchResultActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchResultActivityArgs fromBundle(@NonNull Bundle bundle) {
    SearchResultActivityArgs __result = new SearchResultActivityArgs();
    bundle.setClassLoader(SearchResultActivityArgs.class.getClassLoader());
    if (bundle.containsKey("query")) {
      String query;
      // getString also returns null when the key holds a non-String value; that fails below as a
      // null argument.
      query = bundle.getString("query");
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("query", query);
    } else {
      throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuery() {
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.putString("query", query);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String query) {
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
    }

    @NonNull
    public SearchResultActivityArgs build() {
      SearchResultActivityArgs result = new SearchResultActivityArgs(arguments);
      return result;
    }
  }
}
