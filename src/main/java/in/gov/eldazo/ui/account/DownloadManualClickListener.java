/*
 * Serves six click actions of DownloadManualActivity from one listener class. Each instance
 * carries a type and a string captured at construction, and that string goes to the handler with
 * the view. For example, type 2 calls onShareClick with the stored value.
 */
package in.gov.eldazo.ui.account;

import android.view.View;

public final class DownloadManualClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final DownloadManualActivity activity;
    /**
     * This string is fixed per listener instance, so each button needs its own listener to act on
     * a different item.
     */
    public final String value;

    public DownloadManualClickListener(DownloadManualActivity downloadManualActivity, String value, int type) {
        this.type = type;
        this.activity = downloadManualActivity;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        String str = this.value;
        DownloadManualActivity downloadManualActivity = this.activity;
        switch (i) {
            case 0:
                DownloadManualActivity.onDownloadClick(downloadManualActivity, str, view);
                return;
            case 1:
                DownloadManualActivity.onOpenClick(downloadManualActivity, str, view);
                return;
            case 2:
                DownloadManualActivity.onShareClick(downloadManualActivity, str, view);
                return;
            case 3:
                DownloadManualActivity.onViewClick(downloadManualActivity, str, view);
                return;
            case 4:
                DownloadManualActivity.onSaveClick(downloadManualActivity, str, view);
                return;
            // Any type outside 0 to 4 falls through to the preview handler.
            default:
                DownloadManualActivity.onPreviewClick(downloadManualActivity, str, view);
                return;
        }
    }
}
