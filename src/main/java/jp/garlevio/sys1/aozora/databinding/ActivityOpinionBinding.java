package jp.garlevio.sys1.aozora.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_opinion: the message field, the send button and the progress shown
 * while the opinion is posted.
 */
public abstract class ActivityOpinionBinding extends ViewDataBinding {
  @NonNull
  public final EditText bodyEdit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button sendButton;

  public ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bodyEdit, ProgressBar progress, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyEdit = bodyEdit;
    this.progress = progress;
    this.sendButton = sendButton;
  }
}
