// Stand-in for the Google Mobile Ads internal remote ad manager (IAdManager binder interface).
package app.ads;

import android.os.RemoteException;

public interface AdManager {
    void setAdOptions(AdOptions options) throws RemoteException;

    void setAdListener(AdListenerWrapper listener) throws RemoteException;

    void setAdRequest(Object request) throws RemoteException;
}
