package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvinix.app.services.network.NetworkChangeIntentService;

/**
 * CONNECTIVITY_ACTION receiver. With a listener (the network job service) it reports the state to
 * it; registered alone (MainActivity below API 24) it hands the state to NetworkChangeIntentService,
 * which re-broadcasts it locally as "networkStateChanged".
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface NetworkStateListener {
        void onNetworkStateChanged(boolean isConnected);
    }

    public final NetworkStateListener listener;

    public NetworkChangeReceiver() {
        this(null);
    }

    public NetworkChangeReceiver(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (listener != null) {
            listener.onNetworkStateChanged(connected);
        } else {
            Intent service = new Intent(context, NetworkChangeIntentService.class);
            service.putExtra("currentNetworkStatus", connected ? 1 : 0);
            context.startService(service);
        }
    }
}
