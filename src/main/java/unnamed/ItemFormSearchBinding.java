/*
 * Holds the views of the search form: a title, the text field, the search icon and its surrounding
 * layout. Each is looked up by id once when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrevio.radio80smusic.R;

public class ItemFormSearchBinding extends BaseBinding {

    public final TextView tvSearchTitle;
    public final EditText edtSearch;
    public final ImageView iconSearch;
    public final View layoutSearch;

    /**
     * Each findViewById result is null when the inflated layout has no view with that id.
     */
    public ItemFormSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvSearchTitle = root.findViewById(R.id.tv_search_title);
        edtSearch = root.findViewById(R.id.edt_search);
        iconSearch = root.findViewById(R.id.icon_search);
        layoutSearch = root.findViewById(R.id.layout_search);
    }
}
