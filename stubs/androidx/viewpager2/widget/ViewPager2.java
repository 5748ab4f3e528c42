// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX ViewPager2, an AAR): one page at a
// time from a RecyclerView adapter, rebound when the adapter's data changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder holder;
    private int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        removeAllViews();
        holder = null;
        // A null adapter throws here; the real ViewPager2 accepts null.
        adapter.o.register(this::bind);
        bind();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Clamped to the adapter's items, as the real pager does. */
    public void setCurrentItem(int item) {
        current = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        bind();
    }

    private void bind() {
        if (adapter.getItemCount() == 0) {
            return;
        }
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, 0);
            addView(holder.itemView);
        }
        adapter.onBindViewHolder(holder, current);
    }
}
