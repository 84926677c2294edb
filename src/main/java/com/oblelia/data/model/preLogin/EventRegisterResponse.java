/*
 * Adds nothing to BaseResponse, so only its code and message are read.
 */
package com.oblelia.data.model.preLogin;

public class EventRegisterResponse extends BaseResponse {
}
