/*
 * Holds the views of the search header: a title, a subtitle, and a horizontal block whose layout
 * wraps a recycler of countries. Each is looked up once by id when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radio80smusic.R;

public class ItemHeaderSearchBinding extends BaseBinding {

    public final TextView tvHeaderTitle;
    public final TextView tvHeaderSubtitle;
    public final RecyclerView recyclerCountries;
    public final View layoutCountries;

    public ItemHeaderSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvHeaderTitle = root.findViewById(R.id.tv_header_title);
        tvHeaderSubtitle = root.findViewById(R.id.tv_header_subtitle);
        recyclerCountries = root.findViewById(R.id.recycler_countries);
        layoutCountries = root.findViewById(R.id.layout_countries);
    }
}
