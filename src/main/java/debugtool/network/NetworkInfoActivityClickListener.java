/*
 * Routes clicks from views in NetworkInfoActivity to one of two static handlers, chosen by an
 * integer fixed at construction. The activity and the clicked view are passed through unchanged.
 */
package debugtool.network;

import android.view.View;

import com.rallalor.debugtool.network.NetworkInfoActivity;

/**
 * Click listener for {@link NetworkInfoActivity}.
 */
public final class NetworkInfoActivityClickListener implements View.OnClickListener {

    public final NetworkInfoActivity activity;

    public final int clickAction;

    public NetworkInfoActivityClickListener(NetworkInfoActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects the back handler. Every other value, negative ones included, selects the
        // clear handler.
        switch (this.clickAction) {
            case 0:
                NetworkInfoActivity.onBackClick(this.activity, v);
                break;
            default:
                NetworkInfoActivity.onClearClick(this.activity, v);
                break;
        }
    }
}
