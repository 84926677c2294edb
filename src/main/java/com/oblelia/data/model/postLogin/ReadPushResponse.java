/*
 * Adds nothing to BaseResponse, so only its code and message are read.
 */
package com.oblelia.data.model.postLogin;

import com.oblelia.data.model.preLogin.BaseResponse;

public class ReadPushResponse extends BaseResponse {
}
