// Stand-in for the Landi eptapi Beeper (vendor SDK): the terminal buzzer, sounded through the
// platform tone generator.
package com.landicorp.android.eptapi.device;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class Beeper {

    public static void startBeep(int msec) {
        new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100).startTone(ToneGenerator.TONE_PROP_BEEP, msec);
    }
}
