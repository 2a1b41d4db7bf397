// Stand-in for the absent PinPadType of the Landi idcard reader lib: built-in (IPP) or external
// (COM_EPP) pinpad; the name is the pinpad device name.
package com.landicorp.idcard.reader.lib.util;

public enum PinPadType { IPP, COM_EPP }
