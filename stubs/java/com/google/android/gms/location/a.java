// Stand-in for the location SDK's fused location client: location is not rebuilt here.
package com.google.android.gms.location;

public interface a {
}
