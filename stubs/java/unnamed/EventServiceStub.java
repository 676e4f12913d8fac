// Stand-in for the analytics SDK's binder stub (the remote side, objects wrapped): analytics are not rebuilt here.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract class EventServiceStub {
    public abstract void setConditionalBundle(Bundle bundle) throws RemoteException;
    public abstract void updateConsent(Bundle bundle) throws RemoteException;
    public abstract void beginExposure(String eventName) throws RemoteException;
    public abstract void logEvent(String origin, String name, Bundle params) throws RemoteException;
    public abstract void clearProperty(String appId, String name, Bundle bundle) throws RemoteException;
    public abstract List getPropertyList(String origin, String prefix) throws RemoteException;
    public abstract Map getProperties(String prefix, String suffix, boolean skipInternal) throws RemoteException;
    public abstract void endExposure(String userProperty) throws RemoteException;
    public abstract void updateDefaults(Bundle parameters) throws RemoteException;
    public abstract int getMaxProperties(String name) throws RemoteException;
    public abstract void setProperty(String path, String bundle, WrappedObject callback) throws RemoteException;
    public abstract void setScreen(WrappedObject activity, String appId, String str) throws RemoteException;
    public abstract Bundle performAction(Bundle bundle) throws RemoteException;
    public abstract long nextEventId() throws RemoteException;
    public abstract String getOrigin() throws RemoteException;
    public abstract String getInstanceId() throws RemoteException;
    public abstract String getScreenClass() throws RemoteException;
    public abstract String getScreenName() throws RemoteException;
    public abstract String getAppId() throws RemoteException;
}
