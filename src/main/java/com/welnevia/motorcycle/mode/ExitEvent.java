package com.welnevia.motorcycle.mode;

/**
 * Posted when the session ended because the account signed in on another device.
 */
public class ExitEvent {
    private boolean exit;

    public ExitEvent(boolean exit) {
        this.exit = exit;
    }
}
