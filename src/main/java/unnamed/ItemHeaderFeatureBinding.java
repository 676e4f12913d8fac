/*
 * Holds the container of the feature header, looked up once by id when the binding is built, so
 * callers can add or remove child views in it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.talrevio.radio80smusic.R;

public class ItemHeaderFeatureBinding extends BaseBinding {

    public final LinearLayout layoutContainer;

    public ItemHeaderFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutContainer = root.findViewById(R.id.layout_container);
    }
}
