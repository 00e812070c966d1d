/*
 * Lets one listener class serve several buttons of a NetworkInfoAdapter.DebugViewHolder. The
 * action code given at construction picks which static NetworkInfoAdapter handler receives the
 * holder and the clicked view.
 */
package debugtool.network;

import android.view.View;

import com.rallalor.debugtool.network.NetworkInfoAdapter;

/**
 * Click listener for the view holders of {@link NetworkInfoAdapter}.
 */
public final class NetworkInfoAdapterClickListener implements View.OnClickListener {

    public final NetworkInfoAdapter.DebugViewHolder holder;

    public final int clickAction;

    public NetworkInfoAdapterClickListener(NetworkInfoAdapter.DebugViewHolder holder, int clickAction) {
        this.clickAction = clickAction;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 4 each map to their own handler. The default branch catches every other
        // value, so 5, 7 or -1 all reach hideDetailOnClickNine, and a new code needs its own case
        // placed before default.
        switch (this.clickAction) {
            case 0:
                NetworkInfoAdapter.toggleDetailOnClick(this.holder, v);
                break;
            case 1:
                NetworkInfoAdapter.hideDetailOnClickOne(this.holder, v);
                break;
            case 2:
                NetworkInfoAdapter.hideDetailOnClickSix(this.holder, v);
                break;
            case 3:
                NetworkInfoAdapter.hideDetailOnClick(this.holder, v);
                break;
            case 4:
                NetworkInfoAdapter.hideDetailOnClickEight(this.holder, v);
                break;
            default:
                NetworkInfoAdapter.hideDetailOnClickNine(this.holder, v);
                break;
        }
    }
}
