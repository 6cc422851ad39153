/*
 * Callback base with separate hooks for I/O failures and JSON parsing failures.
 */
package library;

import java.io.IOException;

import org.json.JSONException;

public abstract class ExceptionCallback {

    public abstract void onIOException(IOException e);

    public abstract void onJSONException(JSONException e);

}
