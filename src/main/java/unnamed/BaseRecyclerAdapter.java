/*
 * Base adapter for the station lists. Position 0 is the header view when one is given, and every
 * other position maps to listModels shifted by the header count. Each bind paints the row in the
 * current dark or light colours, lets the subclass fill it through onBindModel, and sends a click
 * to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrevio.radio80smusic.R;

import java.util.ArrayList;

/**
 * An adapter of models, with an optional header view as its first row; a tap on a model reaches
 * the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnItemClickListener<T> {
        void onItemClick(T model);
    }

    protected final Context context;
    protected final ArrayList<T> listModels;
    private final View headerView;
    private final int itemLayout;
    private OnItemClickListener<T> onItemClickListener;

    protected BaseRecyclerAdapter(Context context, ArrayList<T> listModels, View headerView, int itemLayout) {
        this.context = context;
        // A null list becomes an empty one, so counts and lookups never meet null.
        this.listModels = listModels != null ? listModels : new ArrayList<>();
        this.headerView = headerView;
        this.itemLayout = itemLayout;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int headerCount() {
        return headerView != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // With a header and 20 models, the count is 21.
        return listModels.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header is one view for the adapter's whole life; a View can have only one parent, so
        // it is detached from any old parent before it is handed out again.
        View view = headerView;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        } else if (headerView.getParent() != null) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row is left as built, and nothing is bound to it.
        if (position < headerCount()) {
            return;
        }
        // With a header, position 1 reads model 0; without one, it reads model 1.
        T model = listModels.get(position - headerCount());
        View view = holder.itemView;
        // Each item takes the colours of the dark or light setting, whatever its list's background.
        boolean dark = SettingManager.isDarkMode(context);
        view.setBackgroundColor(ContextCompat.getColor(context, dark ? R.color.dark_background : R.color.light_list_bg_color));
        // Every item layout must hold TextViews tv_name and tv_info, which both get this colour.
        int textColor = ContextCompat.getColor(context, dark ? R.color.dark_text_main_color : R.color.light_text_main_color);
        ((TextView) view.findViewById(R.id.tv_name)).setTextColor(textColor);
        ((TextView) view.findViewById(R.id.tv_info)).setTextColor(textColor);
        onBindModel(view, model);
        view.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after binding still gets the
            // click.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model);
            }
        });
    }

    /**
     * Shows the model in the views of its item layout.
     */
    protected abstract void onBindModel(View view, T model);

    protected void bindTexts(View view, String name, String info) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_info)).setText(info);
    }

    protected void bindImage(View view, String url) {
        // The placeholder shows while the image loads and stays there if loading fails.
        Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into((ImageView) view.findViewById(R.id.img));
    }
}
