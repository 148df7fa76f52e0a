package app.callback.click;

import android.view.View;

/**
 * A click listener that hands the click to its binding with the id of the bound source.
 */
public final class ClickHandler implements View.OnClickListener {

    private final ClickCallback callback;

    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Passes the id fixed at construction, so one callback can tell apart the several sources
        // it serves.
        callback.handleClick(sourceId, view);
    }

    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }
}
