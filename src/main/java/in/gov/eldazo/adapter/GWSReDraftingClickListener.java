/*
 * Forwards a click to one of two static handlers on GWSReDraftingAdapter. Each handler receives
 * the adapter, the row's GroundSchemeValidation, its position and the clicked view. All of these
 * are fixed when the listener is built and are not looked up again at click time.
 */
package in.gov.eldazo.adapter;

import android.view.View;

import in.gov.eldazo.model.GroundSchemeValidation;

public final class GWSReDraftingClickListener implements View.OnClickListener {

    public final GroundSchemeValidation validation;
    public final GWSReDraftingAdapter adapter;
    public final int position;
    public final int selector;

    public GWSReDraftingClickListener(final GWSReDraftingAdapter adapter, final GroundSchemeValidation validation,
                                      final int position, final int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.validation = validation;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The selector picks which adapter handler this shared listener forwards to.
        switch(selector) {
            case 0:
                GWSReDraftingAdapter.onItemFirstButtonClick(adapter, validation, position, view);
                break;

            // Any selector other than 0, including negatives and values above 1, lands on the
            // second handler.
            default:
                GWSReDraftingAdapter.onItemSecondButtonClick(adapter, validation, position, view);
        }
    }

}
