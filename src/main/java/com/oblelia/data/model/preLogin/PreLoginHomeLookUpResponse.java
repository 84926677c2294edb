/*
 * Declares no fields, so Gson reads nothing into it from any JSON object.
 */
package com.oblelia.data.model.preLogin;

public class PreLoginHomeLookUpResponse {

}
