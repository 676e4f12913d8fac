// Stand-in for the location SDK's last-location request: location is not rebuilt here.
package com.google.android.gms.location;

public final class LastLocationRequest {
    private LastLocationRequest() {
    }

    /** Builder; a() builds the request. */
    public static final class a {
        public LastLocationRequest a() {
            return new LastLocationRequest();
        }
    }
}
