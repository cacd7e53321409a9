/*
 * Serializable result base with a shared Companion. exceptionOrNull returns the exception held by
 * a ResultFailure, and null for any other value, including null.
 */
package app.result;

import java.io.Serializable;

public abstract class ResultWrapper implements Serializable {

    public ResultWrapper() {
    }

    public static final ResultCompanion Companion = new ResultCompanion();

    public static final Throwable exceptionOrNull(Object value) {
        return (value instanceof ResultFailure) ? ((ResultFailure) value).exception : null;
    }
}
