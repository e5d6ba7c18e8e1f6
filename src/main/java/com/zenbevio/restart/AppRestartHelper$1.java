package com.zenbevio.restart;

/**
 * Runnable whose only action is terminating the process with status zero.
 */
final class AppRestartHelper$1 implements Runnable {
    AppRestartHelper$1() {
    }

    public void run() {
        // Ends the whole process at once, so no activity lifecycle callbacks follow.
        System.exit(0);
    }
}
