// Stand-in for the vivo push SDK, which cannot be had here.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
