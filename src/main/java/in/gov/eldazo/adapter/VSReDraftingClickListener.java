/*
 * Forwards a click to one of two static handlers on VSReDraftingAdapter. Each handler receives the
 * adapter, the row's VillageScheduleValidation, its position and the clicked view. All four values
 * are set in the constructor and cannot change afterwards.
 */
package in.gov.eldazo.adapter;

import android.view.View;

import in.gov.eldazo.model.VillageScheduleValidation;

public final class VSReDraftingClickListener implements View.OnClickListener {

    public final VillageScheduleValidation validation;
    public final VSReDraftingAdapter adapter;
    public final int position;
    public final int selector;

    public VSReDraftingClickListener(final VSReDraftingAdapter adapter, final VillageScheduleValidation validation,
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
                VSReDraftingAdapter.onItemFirstButtonClick(adapter, validation, position, view);
                break;

            // Every selector except 0, including negatives and values above 1, goes to the second
            // handler.
            default:
                VSReDraftingAdapter.onItemSecondButtonClick(adapter, validation, position, view);
        }
    }

}
