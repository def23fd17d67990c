package com.welnevia.motorcycle.mode;

/**
 * Posted after a login or logout so the screens refresh their login state.
 */
public class LoginSuccessInfo {
    private boolean successful;

    public LoginSuccessInfo(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
