/*
 * The README's start command: starts the app in its host. Robolectric is the host here: it is to launch
 * ArrCtrlApp and MainActivity (optionally with the intent given by -Dintent=...), run the steps given by
 * -Dsteps=... and print the screen's text after each, then write target/screen.png. Until MainActivity and
 * ArrCtrlApp come into the build it says plainly that it can't start the app yet, and why.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dintent=URI] [-Dsteps=...]
 */
package com.raldevex.arrctrl;

import org.junit.Test;

public class AppStart {
    @Test
    public void start() {
        for (String name : new String[] {"com.raldevex.arrctrl.ArrCtrlApp", "com.raldevex.arrctrl.MainActivity"}) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println("Can't start the app yet: " + name + " is not in the build"
                        + " (it is left out until the classes it needs exist; README.md lists them).");
                return;
            }
        }
        System.out.println("ArrCtrlApp and MainActivity are in the build; the launcher is the next step (README).");
    }
}
