package android.databinding;

/**
 * The component interface the data binding compiler generates per app: binding classes reach the
 * instance binding adapters of AppComponent through it.
 */
public interface DataBindingComponent {
    com.norvario.chd.AppComponent.ImageAdapter getImageAdapter();
}
