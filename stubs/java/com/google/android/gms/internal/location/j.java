// Stand-in for the location SDK's connected client: location is not rebuilt here.
package com.google.android.gms.internal.location;

import android.os.RemoteException;

import com.google.android.gms.location.LastLocationRequest;

import unnamed.LastLocationCallback;

public interface j {
    void j(LastLocationRequest request, LastLocationCallback callback) throws RemoteException;
}
