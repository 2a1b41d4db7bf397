// Stand-in for the Quanetia biometric SDK TransportType: how a module is attached.
package com.quanetia.android.biometric.core.device;

public enum TransportType { SERIALPORT, USB }
