/*
 * Forwards a row click to the static onItemClick of one of four adapter types, chosen by the
 * selector. The adapter and holder are stored under general types and cast only inside onClick. A
 * listener built with a selector that does not match its adapter and holder types therefore throws
 * ClassCastException when clicked, not when constructed.
 */
package in.gov.eldazo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.eldazo.model.ScheduleData;

public final class SerialNumberClickListener implements View.OnClickListener {

    /**
     * Usually a view holder, but for selector 2 it must be a ScheduleData item.
     */
    public final Object holder;
    public final int position;
    public final RecyclerView.Adapter adapter;
    public final int selector;

    public SerialNumberClickListener(final RecyclerView.Adapter adapter, final Object holder, final int position, final int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The selector tells which adapter type and holder type this listener was built with.
        switch (selector) {
            case 0:
                GWSSerialNumberAdapter.onItemClick((GWSSerialNumberAdapter) adapter, (GWSSerialNumberAdapter.DataViewHolder) holder, position, view);
                break;

            case 1:
                SwsSerialNoAdapter.onItemClick((SwsSerialNoAdapter) adapter, (SwsSerialNoAdapter.DataViewHolder) holder, position, view);
                break;

            case 2:
                UploadImageAdapter.onItemClick((UploadImageAdapter) adapter, (ScheduleData) holder, position, view);
                break;

            // Selector 3 and any value not in 0 to 2 expect a WbsSerialNoAdapter paired with its
            // DataViewHolder.
            default:
                WbsSerialNoAdapter.onItemClick((WbsSerialNoAdapter) adapter, (WbsSerialNoAdapter.DataViewHolder) holder, position, view);
        }
    }

}
