/*
 * Reports whether any network the system knows about is in the connected state, and logs the
 * outcome either way.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class NetworkChecker {

	public static boolean isNetworkConnected(Context mContext) {
		boolean isConnected = false;

		ConnectivityManager connectivity = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service or a missing network list counts as not connected.
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						Log.v("NetworkChangeReceiver",
								"Now you are connected to Internet!");
						isConnected = true;
						// One connected network is enough, so the scan stops at the first.
						break;
					}
				}
			}
		}
		if (!isConnected){
			Log.v("NetworkChangeReceiver", "You are not connected to Internet!");
		}
		return isConnected;
	}

}
