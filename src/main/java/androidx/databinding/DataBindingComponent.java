package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes into every app. It would carry a
 * getter for each binding-adapter class with instance methods; this app's layouts use none, so it
 * is empty. The runtime's ViewDataBinding, DataBindingUtil and DataBinderMapper name it.
 */
public interface DataBindingComponent {
}
