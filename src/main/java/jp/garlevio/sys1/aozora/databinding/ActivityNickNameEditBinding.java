/*
 * Declares the nickname-edit screen's binding as typed, final references to its form views and to
 * the binding of the included progress card. The constructor fills every field once. A concrete
 * subclass finds these views in the inflated tree and passes them in, so callers use the fields
 * instead of looking views up by id.
 */
package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_nick_name_edit: the nickname form, its remaining-length label, the
 * cancel and update buttons, and the progress message card included from card_wikipedia
 * (progressBar).
 */
public abstract class ActivityNickNameEditBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout editForm;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final TextView editNickNameLimit;

  /**
   * A nested binding, not a View: the included card keeps its own views and its own rebind state.
   */
  @NonNull
  public final CardWikipediaBinding progressBar;

  @NonNull
  public final Button update;

  /**
   * The local field count is passed to the base class, which sizes its list of observed objects
   * from it.
   */
  public ActivityNickNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, LinearLayout editForm, EditText editNickName, TextView editNickNameLimit,
      CardWikipediaBinding progressBar, Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editForm = editForm;
    this.editNickName = editNickName;
    this.editNickNameLimit = editNickNameLimit;
    this.progressBar = progressBar;
    this.update = update;
  }
}
