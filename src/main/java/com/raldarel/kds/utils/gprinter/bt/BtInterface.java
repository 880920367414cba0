/*
 * Declares callbacks for Bluetooth broadcast events, each given the raw Intent: adapter state,
 * discovery start and end, device found, pairing, bonding.
 */
package com.raldarel.kds.utils.gprinter.bt;

import android.content.Intent;

public interface BtInterface {
    public void btStatusChanged(Intent intent);
    public void btStartDiscovery(Intent intent);
    public void btFinishDiscovery(Intent intent);
    public void btFoundDevice(Intent intent);
    public void btPairingRequest(Intent intent);
    public void btBondStatusChange(Intent intent);
}
