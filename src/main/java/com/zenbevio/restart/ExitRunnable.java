/*
 * Runnable that ends the JVM process with exit status zero.
 */
package com.zenbevio.restart;

final class ExitRunnable implements Runnable {

    public void run() {
        System.exit(0);
    }
}
