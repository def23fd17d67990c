package com.welnevia.motorcycle.mode;

/**
 * Posted after a comment was sent.
 */
public class PingLunSuccess {
}
