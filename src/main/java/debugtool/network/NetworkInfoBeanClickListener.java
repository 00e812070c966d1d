/*
 * Binds one NetworkInfoBean and its NetworkInfoAdapter to a click. It forwards both, plus the
 * clicked view, to one of two static copy handlers chosen by the action code.
 */
package debugtool.network;

import android.view.View;

import com.rallalor.debugtool.network.NetworkInfoAdapter;
import com.rallalor.network.model.NetworkInfoBean;

/**
 * Click listener for the items of {@link NetworkInfoAdapter}.
 */
public final class NetworkInfoBeanClickListener implements View.OnClickListener {

    public final NetworkInfoBean bean;

    public final NetworkInfoAdapter adapter;

    public final int clickAction;

    public NetworkInfoBeanClickListener(NetworkInfoBean bean, NetworkInfoAdapter adapter, int clickAction) {
        this.clickAction = clickAction;
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 copies the parameters. Any other code, not just 1, copies the response body.
        switch (this.clickAction) {
            case 0:
                NetworkInfoAdapter.copyParametersOnClick(this.bean, this.adapter, v);
                break;
            default:
                NetworkInfoAdapter.copyResponseBodyOnClick(this.bean, this.adapter, v);
                break;
        }
    }
}
