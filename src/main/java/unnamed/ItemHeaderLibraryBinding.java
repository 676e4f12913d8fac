/*
 * Holds the views of the library header: a title, then two parallel entries, primary and
 * secondary. Each entry has its own layout, card, text and chevron text. All of them are looked up
 * once by id when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talrevio.radio80smusic.R;

public class ItemHeaderLibraryBinding extends BaseBinding {

    public final View layoutPrimary;
    public final View layoutSecondary;
    public final TextView tvPrimary;
    public final TextView tvSecondary;
    public final TextView tvTitle;
    public final TextView tvChevronPrimary;
    public final TextView tvChevronSecondary;
    public final CardView cardPrimary;
    public final CardView cardSecondary;

    /**
     * Each primary field has a secondary twin with the same role, so a change to one entry's ids
     * or types usually needs the same change to the other. A lookup gives null when the layout
     * lacks the id.
     */
    public ItemHeaderLibraryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutPrimary = root.findViewById(R.id.layout_primary);
        layoutSecondary = root.findViewById(R.id.layout_secondary);
        tvPrimary = root.findViewById(R.id.tv_primary);
        tvSecondary = root.findViewById(R.id.tv_secondary);
        tvTitle = root.findViewById(R.id.tv_title);
        tvChevronPrimary = root.findViewById(R.id.tv_chevron_primary);
        tvChevronSecondary = root.findViewById(R.id.tv_chevron_secondary);
        cardPrimary = root.findViewById(R.id.card_primary);
        cardSecondary = root.findViewById(R.id.card_secondary);
    }
}
