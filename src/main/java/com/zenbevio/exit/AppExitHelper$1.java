package com.zenbevio.exit;

/**
 * Runnable whose only action is terminating the process with status zero.
 */
final class AppExitHelper$1 implements Runnable {
    AppExitHelper$1() {
    }

    public void run() {
        // Ends the whole process at once, so no activity lifecycle callbacks follow.
        System.exit(0);
    }
}
