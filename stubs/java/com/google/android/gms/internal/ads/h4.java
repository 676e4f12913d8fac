// Stand-in for the ad SDK's adapter base class: ads are not rebuilt here.
package com.google.android.gms.internal.ads;

public class h4 {
    protected h4(Object first, Object second) {
    }
}
