/*
 * Holds the views of a list screen's layout: a top container and the recycler view. Both are
 * looked up by id once, when the binding is built. A field stays null if the layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radio80smusic.R;

public class FragmentListBinding extends BaseBinding {

    public final LinearLayout layoutTop;
    public final RecyclerView recyclerView;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutTop = root.findViewById(R.id.layout_top);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
