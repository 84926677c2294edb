/*
 * Turns the error body of a failed Retrofit response into an APIError, using the Gson converter
 * from the Retrofit instance RetroClient builds.
 */
package com.oblelia.data.remote;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {
    public static APIError parseError(Response<?> response) {
        Converter<ResponseBody, APIError> converter =
                RetroClient.getRetroClient().responseBodyConverter(APIError.class, new Annotation[0]);

        APIError error;

        try {
            // With no error body the result is null. If reading the body throws an IOException, an
            // empty APIError is returned instead, with status 0 and a null message.
            if (response.errorBody() != null)
                error = converter.convert(response.errorBody());
            else
                error = null;
        } catch (IOException e) {
            return new APIError();
        }

        return error;
    }
}
