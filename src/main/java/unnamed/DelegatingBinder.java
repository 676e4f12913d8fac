/*
 * Forwards every call of the binder stub unchanged to a wrapped EventService and passes the
 * delegate's return values and RemoteExceptions straight back. Only setProperty and setScreen do
 * any work of their own. They unwrap their WrappedObject argument with Wrappers.unwrap before
 * forwarding. A null argument is forwarded as null, so unwrap is never called with null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public final class DelegatingBinder extends EventServiceStub {
    /**
     * Set once in the constructor and used for every call. A null delegate would make every method
     * throw NullPointerException.
     */
    private final EventService delegate;

    /**
     * Package-private, so only code in this package can wrap a service.
     */
    DelegatingBinder(EventService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setConditionalBundle(Bundle bundle) throws RemoteException {
        delegate.setConditionalBundle(bundle);
    }

    @Override
    public final void updateConsent(Bundle bundle) throws RemoteException {
        delegate.updateConsent(bundle);
    }

    @Override
    public final void beginExposure(String eventName) throws RemoteException {
        delegate.beginExposure(eventName);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) throws RemoteException {
        delegate.logEvent(origin, name, params);
    }

    @Override
    public final void clearProperty(String appId, String name, Bundle bundle) throws RemoteException {
        delegate.clearProperty(appId, name, bundle);
    }

    @Override
    public final List getPropertyList(String origin, String prefix) throws RemoteException {
        return delegate.getPropertyList(origin, prefix);
    }

    @Override
    public final Map getProperties(String prefix, String suffix, boolean skipInternal) throws RemoteException {
        return delegate.getProperties(prefix, suffix, skipInternal);
    }

    @Override
    public final void endExposure(String userProperty) throws RemoteException {
        delegate.endExposure(userProperty);
    }

    @Override
    public final void updateDefaults(Bundle parameters) throws RemoteException {
        delegate.updateDefaults(parameters);
    }

    @Override
    public final int getMaxProperties(String name) throws RemoteException {
        return this.delegate.getMaxProperties(name);
    }

    @Override
    public final void setProperty(String path, String bundle, WrappedObject callback) throws RemoteException {
        // The callback is forwarded as the unwrapped plain object, with no cast.
        this.delegate.setProperty(path, bundle, callback != null ? Wrappers.unwrap(callback) : null);
    }

    @Override
    public final void setScreen(WrappedObject activity, String appId, String str) throws RemoteException {
        // The unwrapped object is cast to Activity, so a wrapper holding anything else fails with
        // ClassCastException before the delegate is called.
        this.delegate.setScreen(activity != null ? (Activity) Wrappers.unwrap(activity) : null, appId, str);
    }

    /**
     * Returns whatever bundle the delegate returns, including null.
     */
    @Override
    public final Bundle performAction(Bundle bundle) throws RemoteException {
        return this.delegate.performAction(bundle);
    }

    @Override
    public final long nextEventId() throws RemoteException {
        return this.delegate.nextEventId();
    }

    @Override
    public final String getOrigin() throws RemoteException {
        return this.delegate.getOrigin();
    }

    @Override
    public final String getInstanceId() throws RemoteException {
        return this.delegate.getInstanceId();
    }

    @Override
    public final String getScreenClass() throws RemoteException {
        return this.delegate.getScreenClass();
    }

    @Override
    public final String getScreenName() throws RemoteException {
        return this.delegate.getScreenName();
    }

    @Override
    public final String getAppId() throws RemoteException {
        return this.delegate.getAppId();
    }
}
