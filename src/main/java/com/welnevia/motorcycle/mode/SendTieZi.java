/*
 * Wraps a single boolean, given at construction and changeable afterwards through setSend.
 */
package com.welnevia.motorcycle.mode;

public class SendTieZi {
  private   boolean send;

    public SendTieZi(boolean send) {
        this.send = send;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
}
