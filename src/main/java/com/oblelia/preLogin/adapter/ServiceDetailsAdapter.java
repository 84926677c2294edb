/*
 * Declares an empty public class that has no members of its own.
 */
package com.oblelia.preLogin.adapter;

public class ServiceDetailsAdapter {

}
