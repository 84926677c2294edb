/*
 * Declares no fields, so Gson writes an instance as an empty JSON object.
 */
package com.oblelia.data.model.preLogin;

public class PreLoginHomeLookUpRequest {

}
