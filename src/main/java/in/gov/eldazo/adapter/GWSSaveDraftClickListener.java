/*
 * Forwards a click to one of four static handlers on GWSSaveDraftAdapter, passing the adapter, the
 * row's Gson JsonObject, its position and the clicked view. The constructor stores the JsonObject
 * reference without copying it, so changes a handler makes to it affect that same object.
 */
package in.gov.eldazo.adapter;

import android.view.View;

import com.google.gson.JsonObject;

public final class GWSSaveDraftClickListener implements View.OnClickListener {

    public final GWSSaveDraftAdapter adapter;
    public final int position;
    public final JsonObject data;
    public final int selector;

    public GWSSaveDraftClickListener(final GWSSaveDraftAdapter adapter, final JsonObject data,
                                     final int position, final int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The selector picks which adapter handler this shared listener forwards to.
        switch (selector) {
            case 0:
                GWSSaveDraftAdapter.onItemFirstButtonClick(adapter, data, position, view);
                break;

            case 1:
                GWSSaveDraftAdapter.onItemSecondButtonClick(adapter, data, position, view);
                break;

            case 2:
                GWSSaveDraftAdapter.onItemThirdButtonClick(adapter, data, position, view);
                break;

            // Selectors 0, 1 and 2 each have their own case; 3 and every other value, negatives
            // included, go to the fourth handler.
            default:
                GWSSaveDraftAdapter.onItemFourthButtonClick(adapter, data, position, view);
                break;
        }
    }

}
