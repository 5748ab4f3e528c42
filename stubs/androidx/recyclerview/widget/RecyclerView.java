// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView, an AAR): a
// scrolling column with one row per adapter item, rebuilt when the adapter's data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored: rows always stack vertically, whereas RecyclerView lays out through its layout
     * manager.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.o.register(this::rebind);
        rebind();
    }

    private void rebind() {
        for (ViewHolder holder : holders) {
            adapter.f(holder);
        }
        holders.clear();
        rows.removeAllViews();
        // Every item gets a new holder and view at once, unlike RecyclerView, which binds only
        // visible rows and reuses holders.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type is always 0; RecyclerView passes getItemViewType(position).
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The adapter's data observers. */
        public final AdapterDataObservable o = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            o.b();
        }

        /** onViewRecycled */
        public void f(VH holder) {
        }
    }

    public static class AdapterDataObservable {
        private final List<Runnable> observers = new ArrayList<>();

        public void register(Runnable observer) {
            observers.add(observer);
        }

        /** notifyChanged */
        public void b() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
