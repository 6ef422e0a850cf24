/*
 * Turns HTTP client errors whose body parses as a RestError into DetailedRestException, leaving
 * every other error as the default Spring handler reports it.
 */
package com.meldalio.android.net;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meldalio.logbook.common.network.api.RestError;
import com.meldalio.android.util.MLog;

import java.io.IOException;
import java.nio.charset.Charset;

import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResponseErrorHandler;

public class RestResponseErrorHandler extends DefaultResponseErrorHandler {
    private final static String TAG = ResponseErrorHandler.class.getSimpleName();

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        try {
            // The default handler throws HttpClientErrorException for 4xx statuses, which is
            // caught below; server errors and any other exception pass through unchanged.
            super.handleError(response);
        } catch (HttpClientErrorException e) {

            ObjectMapper mapper = new ObjectMapper(); // can reuse, share globally
            // With UNWRAP_ROOT_VALUE the body has to be an object whose single root property holds
            // the RestError fields.
            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);

            RestError restError = null;
            try {
                restError = mapper.readValue(e.getResponseBodyAsByteArray(), RestError.class);
            } catch (IOException e1) {
                MLog.e(TAG, "Rest response error does not contain a detailed error message.", e1);
            }
            // The charset stays null when the response has no Content-Type or the type names no
            // charset.
            Charset charset = null;
            final MediaType bodyMediaType = response.getHeaders().getContentType();
            if (bodyMediaType != null) {
                charset = bodyMediaType.getCharSet();
            }

            if (restError != null) {
                throw new DetailedRestException(e.getStatusCode(), e.getStatusText(), restError,
                        e.getResponseBodyAsByteArray(), charset);
            } else {
                throw e;
            }
        }

    }
}
