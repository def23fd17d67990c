package com.welnevia.motorcycle.mode;

/**
 * 用户更新
 */

public class UpdateSuccess {
}
