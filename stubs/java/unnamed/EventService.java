// Stand-in for the analytics SDK's measurement service interface: analytics are not rebuilt here.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface EventService {
    void setConditionalBundle(Bundle bundle);
    void updateConsent(Bundle bundle);
    void beginExposure(String eventName);
    void logEvent(String origin, String name, Bundle params);
    void clearProperty(String appId, String name, Bundle bundle);
    List getPropertyList(String origin, String prefix);
    Map getProperties(String prefix, String suffix, boolean skipInternal);
    void endExposure(String userProperty);
    void updateDefaults(Bundle parameters);
    int getMaxProperties(String name);
    void setProperty(String path, String bundle, Object callback);
    void setScreen(Activity activity, String appId, String str);
    Bundle performAction(Bundle bundle);
    long nextEventId();
    String getOrigin();
    String getInstanceId();
    String getScreenClass();
    String getScreenName();
    String getAppId();
}
