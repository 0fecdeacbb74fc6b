/*
 * Creates the NavDirections for five actions out of a find-book destination. Four carry no
 * arguments and return an ActionOnlyNavDirections that wraps their action id. The search-result
 * action needs a query string and returns its own NavDirections type, whose getArguments puts the
 * query into a Bundle under the key "query". Callers can obtain instances only through the static
 * methods, because every constructor here is private.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.garlevio.sys1.aozora.R;

public class FindBookFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private FindBookFragmentDirections() {
  }

  @NonNull
  public static ActionFindbookFragmentToSearchResultActivity actionFindbookFragmentToSearchResultActivity(
      @NonNull String query) {
    // A null query throws IllegalArgumentException from the constructor before any instance
    // exists.
    return new ActionFindbookFragmentToSearchResultActivity(query);
  }

  @NonNull
  public static NavDirections actionFindbookFragmentToAuthorActivity() {
    // Only the action id selects the destination. ActionOnlyNavDirections supplies an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_findbook_fragment_to_authorActivity);
  }

  @NonNull
  public static NavDirections actionFindbookFragmentToBookActivity() {
    return new ActionOnlyNavDirections(R.id.action_findbook_fragment_to_bookActivity);
  }

  @NonNull
  public static NavDirections actionFindbookFragmentToBookAmountMenuActivity() {
    return new ActionOnlyNavDirections(R.id.action_findbook_fragment_to_bookAmountMenuActivity);
  }

  @NonNull
  public static NavDirections actionFindbookFragmentToLargeCategoryActivity() {
    return new ActionOnlyNavDirections(R.id.action_findbook_fragment_to_largeCategoryActivity);
  }

  public static class ActionFindbookFragmentToSearchResultActivity implements NavDirections {
    /**
     * Holds the "query" entry. The constructor and setQuery both reject null, so the entry is
     * always present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFindbookFragmentToSearchResultActivity(@NonNull String query) {
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFindbookFragmentToSearchResultActivity setQuery(@NonNull String query) {
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Creates a fresh Bundle on each call, so changes to a returned bundle do not alter this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_findbook_fragment_to_searchResultActivity;
    }

    @SuppressWarnings({"unchecked", "StringEquality"})
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @Override
    @SuppressWarnings({"unchecked", "StringEquality"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFindbookFragmentToSearchResultActivity that = (ActionFindbookFragmentToSearchResultActivity) object;
      // Equality requires the same query presence, the same query value and the same action id.
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "StringEquality"})
    public int hashCode() {
      int result = 1;
      // For example, query "a" (hash 97) gives 31*1+97 = 128, and the final value is 31*128 plus
      // the action id.
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings({"unchecked", "StringEquality"})
    public String toString() {
      return "ActionFindbookFragmentToSearchResultActivity(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + "}";
    }
  }
}
