package androidx.compose.ui.tooling.preview.animation

import android.util.Log
import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation

/**
 * Creates a [ComposeAnimation] that parses and calculates the given [Transition] object.
 */
fun Transition<Any>.a(): ComposeAnimation {
  Log.d("ComposeAnimationParser", "Transition subscribed")
  val state = c().a()
  return object : ComposeAnimation {
    // Enum state types list every constant as a possible state. Any other type yields a
    // one-element set holding only the current state.
    override val states =
      state
        .javaClass
        .enumConstants // This enumConstants returns the possible values the state object can take
        ?.toSet() // The states set should be the list of possible states in an animation
        ?: setOf<Any>(state)
    // Falls back to the state's class name when no label is given.
    override val label = b() ?: state.javaClass.kotlin.simpleName
  }
}
