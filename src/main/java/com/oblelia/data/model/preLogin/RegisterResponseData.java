/*
 * Empty response type with no fields, methods or behaviour.
 */
package com.oblelia.data.model.preLogin;

public class RegisterResponseData {
}
