/*
 * An empty request body type with no fields, so Gson serializes it to an empty JSON object.
 */
package com.oblelia.data.model.postLogin;

public class MemberPointsSummaryRequest {}
