package androidx.databinding;

/** What the data binding compiler generates in the app module: no binding adapter here needs an instance. */
public interface DataBindingComponent {
}
