/*
 * Module identifier constants, each a single distinct bit: bits 0 through 17, then bit 19 for FSK,
 * with bit 18 unassigned. Any set of them can therefore be OR-ed into one int and tested with AND,
 * for example LCD|SAM = 1 + 64 = 65.
 */
package com.landicorp.android.eptapi.tms;

public class ModuleIDs {
	public final static int EM_CID_LCD  = 1<<0;
	public final static int EM_CID_PRINTERTYPE = 1<<1;
	public final static int EM_CID_MAGCARDTYPE = 1<<2;
	public final static int EM_CID_USBD = 1<<3;
	public final static int EM_CID_USBH = 1<<4;
	public final static int EM_CID_ICCARD = 1<<5;
	public final static int EM_CID_SAM = 1<<6;
	public final static int EM_CID_PINPAD = 1<<7;
	public final static int EM_CID_UART = 1<<8;
	public final static int EM_CID_KEYBOARD = 1<<9;
	public final static int EM_CID_MODEM = 1<<10;
	public final static int EM_CID_WIRELESS = 1<<11;
	public final static int EM_CID_ETHERNET = 1<<12;
	public final static int EM_CID_RFCARD = 1<<13;
	public final static int EM_CID_WIFI = 1<<14;
	public final static int EM_CID_SDCARD = 1<<15;
	public final static int EM_CID_AUDIO = 1<<16;
	public final static int EM_CID_PRODUCT = 1<<17 ;
	public final static int EM_CID_FSK = 1<<19 ;
}
